package teldafen.guiutil.guicheckers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.openide.awt.UndoRedo;

/**
 * Classe che controlla le form ed effettul il controllo.
 * Grazie a questa classe possiamo; Colorare ogni JTextfield a seconda del suo contenuto.
 * Controllare gli input anche quando si spostano altrove; Correggere eventaulmente gli input.
 */
public class GuiChecker {

    //Oggetti GUI da disabilitare se i campi di testo non sono corretti
    List<JComponent> eligibleObjects = new ArrayList<>();

    /**
     * Keyed by each role's own source wrapper. The JTextField and JTextArea lookups cannot use the
     * key directly, so they scan every role and compare the wrapped component by identity.
     */
    private Map<IGuiField, AbstractRole> textFields = new HashMap<>();
   
    private UndoRedo.Manager manager;

    private final boolean autoselectContentEnable;

    public Map<IGuiField, AbstractRole> getIGuiFields() {
        return textFields;
    }

    /**
     * Da usare quando non ci serve il manager.
     */
    public GuiChecker(boolean autoselectContentEnable) {
        this.manager = null;
        this.autoselectContentEnable=autoselectContentEnable;
    }

    public GuiChecker(UndoRedo.Manager manager,boolean autoselectContentEnable) {
        this.manager = manager;
        this.autoselectContentEnable=autoselectContentEnable;
        
    }

    public List<JComponent> getEligibleObjects() {
        return eligibleObjects;
    }

    /**
     * The checker keeps the passed list itself. Later changes the caller makes to that list affect
     * which components get toggled.
     */
    public void setEligibleObjects(List<JComponent> eligibleObjects) {
        this.eligibleObjects = eligibleObjects;
    }
    
    public boolean checkWhitoutFix() {
        return checkFields(false);
    }
    
    public boolean checkAndFix() {
        return checkFields(true);
    }
    
    /**
     * Quando a far cambiare stato è stata la digitazione verrà richiamata questa.
     * @param field il campo modificato
     */
    public void fieldChange(IGuiField field) {
        // Recolors just this field without fixing it, then rechecks every field so the eligible
        // components reflect the whole form.
        this.getRole(field).checkInTyping();
        checkWhitoutFix();
    }
    
    public void fieldChange(JTextField field) {
        this.getRole(field).checkInTyping();
        checkWhitoutFix();
    }
    
    public void fieldChange(JTextArea field) {
        this.getRole(field).checkInTyping();
        checkWhitoutFix();
    }
    
    public void checkAndFixField(IGuiField field) {
        // Fixes only this field. The eligible components are not updated here.
        this.getRole(field).check(true);
    }
    
    public void checkAndFixField(JTextField field) {
        this.getRole(field).check(true);
    }
    
    public void checkAndFixField(JTextArea field) {
        this.getRole(field).check(true);
    }

    /**
     * Esegue i controlli su tutti i campi di testo. (Non controlla se abilitato o visibile).
     * @param fix : se si devono fare dei tentativi di riparazione oppure no.
     * @return   : Se tutti i controlli sono soddisfatti.
    */
    private boolean checkFields(boolean fix) {
        boolean ok=true;
        // Every role is checked even after a failure, so all fields get their color. An empty map
        // yields true and enables the components.
        for (AbstractRole role : this.textFields.values()) {
            if (!role.check(fix)){
                ok=false;
            }
        }

        if (!ok){
            // On failure the components are disabled but kept visible, because hide is never
            // requested here.
            disableEligibleObjects(false);
        } else {
            enableEligibleObjects();
        }
        return ok;


    }

  
 public AbstractRole getRole(IGuiField field) {
      return this.textFields.get(field);
  }    
    
  /**
   * Returns null when no registered role wraps this exact component.
   */
  public AbstractRole getRole(JTextField field) {
         for (IGuiField f : this.textFields.keySet())
      {
          if (this.textFields.get(f).getSource() instanceof JTextGuiField ){
          JTextGuiField guiField=(JTextGuiField)this.textFields.get(f).getSource();
          if (guiField.getField()==field) return this.textFields.get(f);
          }
      }
      return null;
  }

  public AbstractRole getRole(JTextArea field) {
      for (IGuiField f : this.textFields.keySet())
      {
          if (this.textFields.get(f).getSource() instanceof JTextAreaGuiField ){
          JTextAreaGuiField guiArea=(JTextAreaGuiField)this.textFields.get(f).getSource();
          if (guiArea.getField()==field) return this.textFields.get(f);
          }
      }
      return null;
  }
  
    public void addRole(AbstractRole role) {
        addRole(role, true);
    }

    public void addRole(AbstractRole role, boolean listener) {
        // A role whose source equals an existing key replaces the earlier role in the map.
        // Listeners already attached to the field stay in place.
        this.textFields.put(role.getSource(), role);
        if (listener) {
            // With listener set to false, the role still takes part in checkFields, but the field
            // does not react to keys or focus.
            role.getSource().addKeyListener(new MyKeyListener(this, role,manager));
            role.getSource().addFocusListener(new MyFocusListener(this, role,autoselectContentEnable));
        }
        if (manager!=null){
            role.getSource().addUndoableEditListener(manager);
        }
    }
    
    public void removeRole(AbstractRole role) {
        // Removes every listener added through the field's wrapper, not only the ones added by addRole.
        role.getSource().removeAllListeners();
        this.textFields.remove(role.getSource());
    }

    /**
     * Also empties the eligible list. Components keep whatever enabled and visible state they had.
     */
    public void svuota() {
        for (AbstractRole tmp : this.textFields.values()) {
           tmp.getSource().removeAllListeners();
        }
        this.textFields.clear();
        this.eligibleObjects.clear();
    }
    
    public void enableEligibleObjects(){
        
        // Enabling also forces visibility, which undoes disableEligibleObjects(true).
        for (JComponent c : getEligibleObjects()) {
            c.setEnabled(true);
            c.setVisible(true);
        }
    }
    
    public void disableEligibleObjects(boolean hide){
        for (JComponent c : getEligibleObjects()) {
            c.setEnabled(false);
            if (hide){
                c.setVisible(false);
            } else {c.setVisible(true);}
        }
    }
   
}
