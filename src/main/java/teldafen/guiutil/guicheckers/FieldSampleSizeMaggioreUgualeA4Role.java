/*
 * Tightens the sample-size rule to at least four, with a dedicated message for wrong input.
 */
package teldafen.guiutil.guicheckers;

import formattazione.numeri.MyNumberFormatter;

import javax.swing.JTextField;

import org.openide.util.NbBundle;

public class FieldSampleSizeMaggioreUgualeA4Role extends FieldSampleSizeRole{

   
    public FieldSampleSizeMaggioreUgualeA4Role(JTextField source, Integer initValue,MyNumberFormatter myNumberFormatter) {
        super(source, initValue,myNumberFormatter);
    }
    
     /**
      * In the wrong state this message replaces the sample-size message from the parent; the other
      * states use the shared texts.
      */
     @Override
     public String getCorrectStateTooltip() {
        if (this.getState()==wrongContentState){
            return NbBundle.getMessage(FieldSampleSizeMaggioreUgualeA4Role.class, "samplesize.maggioreDi4.wrongToolType.text");
        }  else {
            return super.getCorrectStateTooltip();
        }
    } 
    /**
     * The parent's at-least-one test runs first, so values from 1 to 3 pass there but fail here,
     * while 4 passes both.
     */
    @Override
     protected boolean isCorrect() {
        if (!super.isCorrect()) return false;
        
        if (this.getIntegerValue()<4){
           return false;
         } else {
           return true;
         } 
          
   }
    
}
