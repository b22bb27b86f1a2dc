/*
 * Keeps the inherited rule that the number must be present and greater than zero, and changes only
 * the tooltip shown for wrong input.
 */
package teldafen.guiutil.guicheckers;

import formattazione.numeri.MyNumberFormatter;

import javax.swing.JTextField;

import org.openide.util.NbBundle;

public class FieldDeviazioneStandardRole extends FieldDoubleMaggioreDiZeroRole{

    public FieldDeviazioneStandardRole(JTextField source, Double initValue,MyNumberFormatter myNumberFormatter) {
        super(source, initValue,myNumberFormatter);
    }

    /**
     * Only the wrong state gets its own message; the right and corrected states fall back to the
     * shared texts.
     */
    @Override
     public String getCorrectStateTooltip() {
        if (this.getState()==wrongContentState){
            return NbBundle.getMessage(FieldDeviazioneStandardRole.class, "deviazionestandard.wrongToolType.text");
        }  else {
            return super.getCorrectStateTooltip();
        }
}
}
