/*
 * Holds an optional whole number: empty text is valid, and any other text must match the
 * formatter's integer form.
 */
package teldafen.guiutil.guicheckers;

import formattazione.numeri.MyNumberFormatter;

import javax.swing.JTextField;

public class FieldIntegerRole extends FieldNumericalAndNullRole {

    public FieldIntegerRole(JTextField source, Integer initValue,MyNumberFormatter myNumberFormatter) {
        super(source, initValue,myNumberFormatter);
    }

    @Override
    public boolean controllaAggiustamentiDopoParsing() {
         // Returning true for empty text means intValue is never read when nothing was typed.
         if (getStringValue().equals("")){
            return true;
        } else {
        
            return getStringValue().equals(myNumberFormatter.formatInLang(getIntegerValue().intValue()));
        }

    }

}
