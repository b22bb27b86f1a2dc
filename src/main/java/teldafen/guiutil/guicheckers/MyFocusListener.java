/*
 * Focus listener tied to one role's field: when the field gains focus it optionally selects the
 * whole text so that typing replaces it, and when focus leaves it asks the checker to validate and
 * fix that field.
 */
package teldafen.guiutil.guicheckers;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

public class MyFocusListener implements FocusListener {

    private final GuiChecker guiChecker;
    private final AbstractRole role;
    private final boolean autoselect;

    public MyFocusListener(GuiChecker guiChecker,
            AbstractRole role,
            boolean autoselect) {
        this.guiChecker = guiChecker;
        this.role = role;
        this.autoselect = autoselect;
    }

    @Override
    public void focusGained(FocusEvent e) {
        if (autoselect) {
            role.getSource().selectAll();
        }
    }

    @Override
    public void focusLost(FocusEvent e) {
        guiChecker.checkAndFixField(role.getSource());
    }
}
