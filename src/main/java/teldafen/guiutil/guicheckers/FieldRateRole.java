/*
 * Accepts a required number from zero to one, both ends included, with its own tooltip when the
 * content is wrong.
 */
package teldafen.guiutil.guicheckers;

import formattazione.numeri.MyNumberFormatter;

import javax.swing.JTextField;

import org.openide.util.NbBundle;

public class FieldRateRole extends FieldDoubleNotNullRole{

    public FieldRateRole(JTextField source, Double initValue,MyNumberFormatter myNumberFormatter) {
        super(source, initValue,myNumberFormatter);
    }

     /**
      * After the inherited presence and parse checks, 0 and 1 both pass, while -0.1 and 1.01 fail
      * because the range is closed at both ends.
      */
     @Override
     protected boolean isCorrect() {
        if (!super.isCorrect()) {
            return false;
        } else {
           if (getDoubleValue()<0 || getDoubleValue()>1){
               return false;
           } else {
            return true;
           }
        }
    }

        
    
    @Override
     public String getCorrectStateTooltip() {
        if (this.getState()==wrongContentState){
            return NbBundle.getMessage(FieldRateRole.class, "rate.wrongToolType.text");
        }  else {
            return super.getCorrectStateTooltip();
        }
}
}
