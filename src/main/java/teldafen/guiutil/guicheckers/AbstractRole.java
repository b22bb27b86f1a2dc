package teldafen.guiutil.guicheckers;

import javax.swing.JTextArea;
import javax.swing.JTextField;

import metaanalysis.application.style.StyleProvider;

import org.openide.util.NbBundle;

/**
 * Un questo modo si migliora rendendo più localizzata l'attività.
 * Ad esempio si aggiunge un campo logicamente come nel caso del numero di eventi (anche se questo è un Integer ma l'idea è la stessa),
 * bisognarebbe modificare tutta la struttura. Invece in questo modo si crea un oggetto specializzato.
 */
public abstract class AbstractRole {

    /**
     * These three values drive both the tooltip and the background. Right means valid as typed,
     * correct means valid only after tryToFix rewrote the text, and wrong means invalid.
     */
    public static int wrongContentState = 0;
    public static int rightContentState = 1;
    public static int correctContentState = 2;

    protected IGuiField source;

    public AbstractRole(JTextField source) {
        this.source = new JTextGuiField(source);
    }

    public AbstractRole(JTextArea source) {
        this.source = new JTextAreaGuiField(source);
    }

    public AbstractRole(IGuiField iGuiField){
        this.source=iGuiField;
    }

    
    public final String getStringValue(){
        return getSource().getText();
    }
    
    public void setValue(String value){
        source.setText(value);
    }

    public IGuiField getSource() {
        return source;
    }

    protected abstract boolean isCorrect();

    protected abstract boolean tryToFix();

    /**
     * Cambia il background del suo campo in base a se il contenuto è corretto.
     * Notare che non viene compiuta la procedura fix.
     */
    public final void checkInTyping() {
        // This never calls tryToFix, so typing can only reach right or wrong, never correct.
        if (isCorrect()) {
            goToState(rightContentState);
        } else {
            goToState(wrongContentState);
        }


    }

    /**
     * The base class returns null. Subclasses that compare the value numerically depend on an
     * override of this.
     */
    public Double getDoubleValue() {
        return null;
    }

    public Integer getIntegerValue() {
        return null;
    }

    /**
     * Controlla e cambia il colore in base lo stato trovato.
     * @param fix se tentare la correzione del contenuto
     * @return true se il contenuto è (o è stato reso) corretto
     */
    public final boolean check(boolean fix) {
        if (!isCorrect()) {
            if (fix && tryToFix()) {
                goToState(correctContentState);
                return true;
            }
            goToState(wrongContentState);
            return false;     
        } else {
            if (fix) {
                goToState(rightContentState);
                return true;
            } else {
                // Without fix, a field already marked correct keeps that state. A plain check
                // after an earlier fix therefore does not wipe the corrected mark.
                if (state == correctContentState) {
                    return true;
                } else {
                    goToState(rightContentState);
                    return true;
                }
            }
        }
    }

    public abstract boolean controllaAggiustamentiDopoParsing();

    /**
     * State must be assigned before the tooltip and background are refreshed, because both read
     * it.
     */
    protected final void goToState(int newState) {
        this.state = newState;
        source.setToolTipText(getCorrectStateTooltip());
        refreshBackground();
    }


    /**
     * -1 matches no state, so the field keeps its original background and no state test passes
     * until the first goToState.
     */
    private int state = -1;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getCorrectStateTooltip() {
        if (state == correctContentState) {
            return NbBundle.getMessage(AbstractRole.class, "correctedToolType.text");
        } else if (state == rightContentState) {
            return NbBundle.getMessage(AbstractRole.class, "rightToolType.text");
        } else {
            return NbBundle.getMessage(AbstractRole.class, "wrongToolType.text");
        }
    }

    /**
     * Any state outside 0..2, such as the initial -1, leaves the background unchanged.
     */
    private void refreshBackground() {
        if (getState() == rightContentState) {
            source.setBackground(StyleProvider.rightColor);
        } else if (getState() == wrongContentState) {
            source.setBackground(StyleProvider.wrongColor);
        } else if (getState() == correctContentState) {
            source.setBackground(StyleProvider.correctColor);
        }
    }
}
