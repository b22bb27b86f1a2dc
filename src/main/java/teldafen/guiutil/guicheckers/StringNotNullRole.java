/*
 * Role whose field is correct only when its text is non-empty; it never fixes a wrong value.
 */
package teldafen.guiutil.guicheckers;

import javax.swing.JTextField;

public class StringNotNullRole extends AbstractRole {

    public StringNotNullRole(JTextField source, String initValue) {
        super(source);
        this.source.setText(initValue);
    }

    @Override
    protected boolean isCorrect() {
        // Only the exact empty string fails; text made only of spaces passes.
        if (this.source.getText().equals("")) {
            return false;
        }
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
