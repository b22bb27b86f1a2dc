package formattazione.numeri;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Formats and parses numbers in one locale. The roles take a text as right only when it equals
 * formatInLang of its parsed value.
 */
public class MyNumberFormatter {

    private final Locale locale;

    public MyNumberFormatter(Locale locale) {
        this.locale = locale;
    }

    /**
     * A new format on each call, because callers change it (setParseIntegerOnly).
     */
    public NumberFormat getNumberFormat(int maximumFractionDigits) {
        NumberFormat numberFormat = NumberFormat.getInstance(locale);
        numberFormat.setMaximumFractionDigits(maximumFractionDigits);
        return numberFormat;
    }

    public String formatInLang(double value) {
        NumberFormat numberFormat = getNumberFormat(15);
        numberFormat.setGroupingUsed(false);
        return numberFormat.format(value);
    }

    public String formatInLang(int value) {
        return formatInLang((double) value);
    }
}
