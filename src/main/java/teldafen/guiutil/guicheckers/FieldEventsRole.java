/*
 * Accepts an optional whole number that is not negative, with its own tooltip when the content is
 * wrong.
 */
package teldafen.guiutil.guicheckers;

import formattazione.numeri.MyNumberFormatter;

import javax.swing.JTextField;

import org.openide.util.NbBundle;

public class FieldEventsRole extends FieldIntegerRole {

    public FieldEventsRole(JTextField source, Integer initValue,MyNumberFormatter myNumberFormatter) {
        super(source, initValue,myNumberFormatter);
    }

    @Override
     public String getCorrectStateTooltip() {
        if (this.getState()==wrongContentState){
            return NbBundle.getMessage(FieldEventsRole.class, "events.wrongToolType.text");
        }  else {
            return super.getCorrectStateTooltip();
        }
    }    
    
    /**
     * The parent accepts an empty field, and the null test keeps that case valid. Only values
     * below zero, such as -1, are rejected; 0 passes.
     */
    @Override
     protected boolean isCorrect() {
        if (!super.isCorrect()) return false;
        
        if (this.getIntegerValue()!=null && this.getIntegerValue()<0){
           return false;
         } else {
           return true;
         } 
          
   }
    
}
