/*
 * Accepts a required number strictly greater than zero, with its own tooltip when the content is
 * wrong.
 */
package teldafen.guiutil.guicheckers;

import formattazione.numeri.MyNumberFormatter;

import javax.swing.JTextField;

import org.openide.util.NbBundle;

public class FieldDoubleMaggioreDiZeroRole extends FieldDoubleNotNullRole {

    public FieldDoubleMaggioreDiZeroRole(JTextField source, Double initValue,MyNumberFormatter myNumberFormatter) {
        super(source, initValue,myNumberFormatter);
    }

    /**
     * The bound test runs only after the parent has confirmed non-empty, fully parsed, canonically
     * formatted text. Zero itself fails, so 0 is wrong and 0.01 is right.
     */
    @Override
     protected boolean isCorrect() {
        if (!super.isCorrect()) {
            return false;
        } else {
           if (getDoubleValue()<=0){
               return false;
           } else {
            return true;
           }
        }    
    }

    @Override
     public String getCorrectStateTooltip() {
        if (this.getState()==wrongContentState){
            return NbBundle.getMessage(FieldDoubleMaggioreDiZeroRole.class, "double.wrongToolType.text");
        }  else {
            return super.getCorrectStateTooltip();
        }
}
}
