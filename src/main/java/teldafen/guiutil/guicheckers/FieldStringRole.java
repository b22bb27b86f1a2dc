/*
 * Wraps a free-text field whose content is always accepted, so checks always report success and
 * never attempt a fix.
 */
package teldafen.guiutil.guicheckers;

import javax.swing.JTextField;

public class FieldStringRole extends AbstractRole {
    
    public FieldStringRole(JTextField source, String initValue) {
        super(source);
        this.source.setText(initValue);
    }
    
    @Override
    protected boolean isCorrect() {
        return true;
    }
    
    @Override
    protected boolean tryToFix() {
        return false;
    }

    @Override
    public boolean controllaAggiustamentiDopoParsing() {
       return true;
    }
    
}
