/*
 * Base for roles holding numbers: text in the source field is parsed with the role's formatter
 * into a Number and read back as a Double or Integer, while numbers set on the role are written
 * back as text formatted by the same formatter.
 */
package teldafen.guiutil.guicheckers;

import formattazione.numeri.MyNumberFormatter;

import java.text.NumberFormat;
import java.text.ParsePosition;

import javax.swing.JTextArea;
import javax.swing.JTextField;

public abstract class NumericalAbstractRole extends AbstractRole {

    protected final MyNumberFormatter myNumberFormatter;

    public NumericalAbstractRole(JTextField source, MyNumberFormatter myNumberFormatter) {
        super(source);
        this.myNumberFormatter = myNumberFormatter;
    }

    public NumericalAbstractRole(JTextArea source, MyNumberFormatter myNumberFormatter) {
        super(source);
        this.myNumberFormatter = myNumberFormatter;
    }

    public NumericalAbstractRole(IGuiField source, MyNumberFormatter myNumberFormatter) {
        super(source);
        this.myNumberFormatter = myNumberFormatter;
    }

    public MyNumberFormatter getMyNumberFormatter() {
        return myNumberFormatter;
    }

    /**
     * Returns null for empty text or when no number can be read from the start. Parsing stops at
     * the first unusable character, so trailing text after a valid number is ignored rather than
     * rejected.
     */
    protected final Number parse(boolean integerOnly) {
        if (source.getText().equals("")) {
            return null;
        }
        ParsePosition pp = new ParsePosition(0);
        NumberFormat numberFormat = myNumberFormatter.getNumberFormat(15);
        numberFormat.setParseIntegerOnly(integerOnly);
        Number parse = numberFormat.parse(source.getText(), pp);
        if (parse != null) {
            return parse;
        }
        return null;
    }

    @Override
    public final Double getDoubleValue() {
        Number parse = parse(false);
        if (parse == null) {
            return null;
        }
        return parse.doubleValue();
    }

    @Override
    public final Integer getIntegerValue() {
        // Parses in full rather than integer-only mode, then intValue truncates toward zero: a
        // parsed 12.7 yields 12.
        Number parse = parse(false);
        if (parse == null) {
            return null;
        }
        return parse.intValue();
    }

    public void setValue(double value) {
        source.setText(myNumberFormatter.formatInLang(value));
    }

    public void setValue(int value) {
        source.setText(myNumberFormatter.formatInLang(value));
    }
}
