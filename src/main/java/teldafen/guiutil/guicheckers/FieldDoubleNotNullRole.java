/*
 * Requires a non-empty field holding a decimal written exactly as the formatter would write it.
 */
package teldafen.guiutil.guicheckers;

import formattazione.numeri.MyNumberFormatter;

import javax.swing.JTextField;

public class FieldDoubleNotNullRole extends FieldNumericalNotNullRole {

    public FieldDoubleNotNullRole(JTextField source, Double initValue,MyNumberFormatter myNumberFormatter) {
        super(source, initValue,myNumberFormatter);
    }

    /**
     * Text that parses but differs from its reformatted value fails here, so check(true) goes on
     * to tryToFix and rewrites it.
     */
    @Override
    public boolean controllaAggiustamentiDopoParsing() {
        return getStringValue().equals(myNumberFormatter.formatInLang(getDoubleValue().doubleValue()));
    }
    
}
