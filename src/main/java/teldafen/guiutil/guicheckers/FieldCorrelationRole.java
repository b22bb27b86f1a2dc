/*
 * Accepts a required number strictly between -1 and 1 and gives wrong input its own tooltip.
 */
package teldafen.guiutil.guicheckers;

import formattazione.numeri.MyNumberFormatter;

import javax.swing.JTextField;

import org.openide.util.NbBundle;

public class FieldCorrelationRole  extends FieldDoubleNotNullRole{

    public FieldCorrelationRole(JTextField source, Double initValue,MyNumberFormatter myNumberFormatter) {
        super(source, initValue,myNumberFormatter);
    }

    /**
     * The inherited not-null, full-parse and canonical-form checks run first, so the bound test
     * only sees text that parsed. Both ends are excluded: 0.5 passes, while 1 and -1 fail.
     */
    @Override
    protected boolean isCorrect() {
        if (!super.isCorrect()) {
            return false;
        } else {
           if (getDoubleValue()<=-1 || getDoubleValue()>=1){
               return false;
           } else {
            return true;
           }
        }
    }

    @Override
    public String getCorrectStateTooltip() {
        if (this.getState()==wrongContentState){
            return NbBundle.getMessage(FieldCorrelationRole.class, "correlation.wrongToolType.text");
        }  else {
            return super.getCorrectStateTooltip();
        }
    }

}
