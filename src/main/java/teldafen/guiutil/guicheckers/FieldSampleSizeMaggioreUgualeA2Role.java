/*
 * Tightens the sample-size rule to at least two, with a dedicated message for wrong input.
 */
package teldafen.guiutil.guicheckers;

import formattazione.numeri.MyNumberFormatter;

import javax.swing.JTextField;

import org.openide.util.NbBundle;

public class FieldSampleSizeMaggioreUgualeA2Role extends FieldSampleSizeRole{

   
    public FieldSampleSizeMaggioreUgualeA2Role(JTextField source, Integer initValue,MyNumberFormatter myNumberFormatter) {
        super(source, initValue,myNumberFormatter);
    }
    
     /**
      * In the wrong state this message replaces the sample-size message from the parent; the other
      * states use the shared texts.
      */
     @Override
     public String getCorrectStateTooltip() {
        if (this.getState()==wrongContentState){
            return NbBundle.getMessage(FieldSampleSizeMaggioreUgualeA2Role.class, "samplesize.maggioreDi2.wrongToolType.text");
        }  else {
            return super.getCorrectStateTooltip();
        }
    } 
    /**
     * The parent's at-least-one test runs first, so a value of 1 passes there but fails here,
     * while 2 passes both.
     */
    @Override
     protected boolean isCorrect() {
        if (!super.isCorrect()) return false;
        
        if (this.getIntegerValue()<2){
           return false;
         } else {
           return true;
         } 
          
   }
    
}
