/*
 * Accepts a required number of zero or more, with its own tooltip when the content is wrong.
 */
package teldafen.guiutil.guicheckers;

import formattazione.numeri.MyNumberFormatter;

import javax.swing.JTextField;

import org.openide.util.NbBundle;

public class FieldDoubleMaggioreOUgualeAZeroRole extends FieldDoubleNotNullRole {

    public FieldDoubleMaggioreOUgualeAZeroRole(JTextField source, Double initValue,MyNumberFormatter myNumberFormatter) {
        super(source, initValue,myNumberFormatter);
    }

    /**
     * Once the inherited presence and parse checks pass, only negatives are rejected: 0 passes,
     * and -0.5 fails and turns the field to the wrong state.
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

    @Override
     public String getCorrectStateTooltip() {
        if (this.getState()==wrongContentState){
            return NbBundle.getMessage(FieldDoubleMaggioreOUgualeAZeroRole.class, "double.wrongToolType.maggioreougualeazero.text");
        }  else {
            return super.getCorrectStateTooltip();
        }
}
}
