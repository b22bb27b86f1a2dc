/*
 * Base for numeric fields that may be left empty. It fills the field from an initial value, checks
 * that the whole text parses, and leaves the canonical-form test to subclasses through
 * controllaAggiustamentiDopoParsing.
 */
package teldafen.guiutil.guicheckers;

import formattazione.numeri.MyNumberFormatter;

import java.text.ParsePosition;

import javax.swing.JTextField;

public abstract class FieldNumericalAndNullRole extends NumericalAbstractRole {

    public FieldNumericalAndNullRole(JTextField source, Double initValue,MyNumberFormatter myNumberFormatter) {
        super(source, myNumberFormatter);
        // A null initial value leaves the field empty, which this class treats as valid.
        if (initValue == null) {
            this.source.setText("");
        } else {
            this.source.setText(this.myNumberFormatter.formatInLang(initValue.doubleValue()));
        }
    }

    public FieldNumericalAndNullRole(JTextField source, Integer initValue,MyNumberFormatter myNumberFormatter) {
        super(source, myNumberFormatter);
        if (initValue == null) {
            this.source.setText("");
        } else {
            this.source.setText(this.myNumberFormatter.formatInLang(initValue.intValue()));
        }
    }

    @Override
    protected boolean isCorrect() {
        if (source.getText().equals("")) {
            return true;
        } else {
            // Parsing starts at index 0 and must consume the whole text. For "12abc" it stops at
            // index 2 of 5, so the text is rejected before the subclass check runs.
            ParsePosition pp = new ParsePosition(0);
            Number parse = myNumberFormatter.getNumberFormat(15).parse(source.getText(), pp);
            if (source.getText().length() == pp.getIndex() && parse!=null) {
                return controllaAggiustamentiDopoParsing();
            } else {
                return false;
            }
        }

    }

 

    @Override
    protected boolean tryToFix() {
        // A non-null parse result is written back in the formatter's decimal form. isCorrect then
        // runs again, so the subclass range checks still decide the outcome; a null result means
        // no fix.
        Number n = parse(false);
        if (n != null) {
            source.setText(myNumberFormatter.formatInLang(n.doubleValue()));
            return isCorrect();
        }
        return false;

    }
}
