/*
 * Holds an optional decimal: an empty field is valid, and any other text must be in the
 * formatter's own form.
 */
package teldafen.guiutil.guicheckers;

import formattazione.numeri.MyNumberFormatter;

import javax.swing.JTextField;

public class FieldDoubleRole extends FieldNumericalAndNullRole {

    public FieldDoubleRole(JTextField source, Double initValue,MyNumberFormatter myNumberFormatter) {
        super(source, initValue,myNumberFormatter);
    }

    @Override
    public boolean controllaAggiustamentiDopoParsing() {
        // Empty text counts as already adjusted, so the value is never read for an empty field,
        // even when this public method is called directly.
        if (getStringValue().equals("")){
            return true;
        } else {
        
        return getStringValue().equals(myNumberFormatter.formatInLang(getDoubleValue().doubleValue()));
        }

    }

}
