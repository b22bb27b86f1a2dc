package metaanalysis.application.style;

import java.awt.Color;

/**
 * Backgrounds of a checked field: right as typed, wrong, or corrected.
 */
public class StyleProvider {

    public static Color rightColor = Color.WHITE;
    public static Color wrongColor = new Color(255, 200, 200);
    public static Color correctColor = new Color(255, 255, 190);
}
