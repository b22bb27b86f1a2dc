/*
 * Narrows the nullable numeric base so that an empty field is wrong, while keeping the base's
 * parse and fix behaviour.
 */
package teldafen.guiutil.guicheckers;

import formattazione.numeri.MyNumberFormatter;

import javax.swing.JTextField;

public abstract class FieldNumericalNotNullRole extends FieldNumericalAndNullRole {

    public FieldNumericalNotNullRole(JTextField source, Double initValue, MyNumberFormatter myNumberFormatter) {
        super(source, initValue, myNumberFormatter);
    }

    public FieldNumericalNotNullRole(JTextField source, Integer initValue, MyNumberFormatter myNumberFormatter) {
        super(source, initValue, myNumberFormatter);
    }

    /**
     * The parent returns true for empty text, so that case has to be rejected here once the parent
     * check has passed; "" fails, and "3" passes if it parsed.
     */
    @Override
    protected boolean isCorrect() {
        if (!super.isCorrect()) {
            return false;
        } else {
            if (source.getText().equals("")) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    protected boolean tryToFix() {

        return super.tryToFix();
    }
}
