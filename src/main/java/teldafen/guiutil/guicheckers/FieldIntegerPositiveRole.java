/*
 * Requires a whole number of zero or more in a non-empty, canonically formatted field.
 */
package teldafen.guiutil.guicheckers;

import formattazione.numeri.MyNumberFormatter;

import javax.swing.JTextField;

public class FieldIntegerPositiveRole extends FieldIntegerNotNullRole {

    public FieldIntegerPositiveRole(JTextField source, Integer initValue, MyNumberFormatter myNumberFormatter) {
        super(source, initValue, myNumberFormatter);
    }

    /**
     * After the inherited checks, the bound is tested through getDoubleValue. Only negatives fail:
     * 0 and 5 pass, and -3 fails.
     */
    @Override
    protected boolean isCorrect() {
        if (!super.isCorrect()) {
            return false;
        } else {
           if (getDoubleValue()<0){
               return false;
           } else {
            return true;
           }
        }
    }
    
}
