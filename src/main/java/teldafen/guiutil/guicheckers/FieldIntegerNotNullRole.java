/*
 * Requires a non-empty field holding a whole number written exactly as the formatter writes
 * integers.
 */
package teldafen.guiutil.guicheckers;

import formattazione.numeri.MyNumberFormatter;

import javax.swing.JTextField;

public class FieldIntegerNotNullRole extends FieldNumericalNotNullRole {

    public FieldIntegerNotNullRole(JTextField source, Integer initValue, MyNumberFormatter myNumberFormatter) {
        super(source, initValue, myNumberFormatter);
    }

    /**
     * Any parsed text whose integer formatting differs from what was typed fails, so check(true)
     * will try to rewrite it.
     */
    @Override
    public boolean controllaAggiustamentiDopoParsing() {
        return getStringValue().equals(myNumberFormatter.formatInLang(getIntegerValue().intValue()));
    }
}
