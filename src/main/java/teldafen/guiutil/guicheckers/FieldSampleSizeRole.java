/*
 * Accepts a required whole number of at least one and gives wrong input its own tooltip; the
 * stricter sample-size roles build on it.
 */
package teldafen.guiutil.guicheckers;

import formattazione.numeri.MyNumberFormatter;

import javax.swing.JTextField;

import org.openide.util.NbBundle;

public class FieldSampleSizeRole extends FieldIntegerNotNullRole{

    public FieldSampleSizeRole(JTextField source, Integer initValue,MyNumberFormatter myNumberFormatter) {
        super(source, initValue,myNumberFormatter);
    }
    
     @Override
     public String getCorrectStateTooltip() {
        if (this.getState()==wrongContentState){
            return NbBundle.getMessage(FieldSampleSizeRole.class, "samplesize.wrongToolType.text");
        }  else {
            return super.getCorrectStateTooltip();
        }
    } 
    /**
     * The parent rejects empty or unparsable text before the value is compared, so 0 fails and 1
     * passes.
     */
    @Override
     protected boolean isCorrect() {
        if (!super.isCorrect()) return false;
        
        if (this.getIntegerValue()<1){
           return false;
         } else {
           return true;
         } 
          
   }
    
}
