package teldafen.guiutil.guicheckers;

import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Questo ruolo permette l'inclusione del campo nel pannello,
 * ma simula un campo non presente: il valore e' sempre considerato corretto.
 */
public class NoRole extends AbstractRole {

    public NoRole(JTextField source, String initValue) {
        super(source);
        this.source.setText(initValue);
    }

    /**
     * Without an initial value the field is cleared, so any text it already held is discarded.
     */
    public NoRole(JTextField source) {
        super(source);
        this.source.setText("");
    }

    public NoRole(JTextArea source, String initValue) {
        super(source);
        this.source.setText(initValue);
    }

    public NoRole(JTextArea source) {
        super(source);
        this.source.setText("");
    }

    @Override
    protected boolean isCorrect() {
        return true;
    }

    /**
     * Nothing needs repair, because isCorrect never fails.
     */
    @Override
    protected boolean tryToFix() {
        return false;
    }

    /**
     * Always reports success for the same reason.
     */
    @Override
    public boolean controllaAggiustamentiDopoParsing() {
        return true;
    }
}
