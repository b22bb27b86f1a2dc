/*
 * Accepts a required number above zero and up to one, with its own tooltip when the content is
 * wrong.
 */
package teldafen.guiutil.guicheckers;

import formattazione.numeri.MyNumberFormatter;

import javax.swing.JTextField;

import org.openide.util.NbBundle;

public class FieldPValueRole extends FieldDoubleNotNullRole{

    public FieldPValueRole(JTextField source, Double initValue,MyNumberFormatter myNumberFormatter) {
        super(source, initValue,myNumberFormatter);
    }

    @Override
    public String getCorrectStateTooltip() {
        if (this.getState()==wrongContentState){
            return NbBundle.getMessage(FieldPValueRole.class, "pvalue.wrongToolType.text");
        }  else {
            return super.getCorrectStateTooltip();
        }
    }

    /**
     * Zero is excluded and one is included: 0 fails, 1 passes and 1.2 fails. The test runs only
     * once the inherited presence and parse checks have passed.
     */
    @Override
    protected boolean isCorrect() {
        if (!super.isCorrect()) {
            return false;
        } else {
           if (getDoubleValue()>1 || getDoubleValue()<=0){
               return false;
           } else {
            return true;
           }
        }
    }

}
