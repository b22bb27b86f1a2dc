/*
 * Accepts a required whole number of at least one, with its own tooltip when the content is wrong.
 */
package teldafen.guiutil.guicheckers;

import formattazione.numeri.MyNumberFormatter;

import javax.swing.JTextField;

import org.openide.util.NbBundle;

public class FieldPersonsYearRole extends FieldIntegerNotNullRole{

    public FieldPersonsYearRole(JTextField source, Integer initValue,MyNumberFormatter myNumberFormatter) {
        super(source, initValue,myNumberFormatter);
    }
    
    @Override
     public String getCorrectStateTooltip() {
        if (this.getState()==wrongContentState){
            return NbBundle.getMessage(FieldPersonsYearRole.class, "personyear.wrongToolType.text");
        }  else {
            return super.getCorrectStateTooltip();
        }
    } 
    
    /**
     * The parent has already rejected empty or unparsable text before the value is unboxed here. A
     * value of 0 fails and 1 passes.
     */
    @Override
     protected boolean isCorrect() {
        if (!super.isCorrect()) return false;
        
        if ((this.getIntegerValue()<1)){
           return false;
         } else {
           return true;
         } 
          
   }
    
    
}
