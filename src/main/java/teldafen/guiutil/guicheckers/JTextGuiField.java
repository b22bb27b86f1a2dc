/*
 * Adapts a JTextField to IGuiField by forwarding each call to the wrapped field. Key and focus
 * listeners added through this wrapper are also recorded in two lists, which is what lets
 * removeAllListeners detach those registrations later without touching listeners added to the
 * field some other way.
 */
package teldafen.guiutil.guicheckers;

import java.awt.Color;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.util.ArrayList;

import javax.swing.JTextField;

import org.openide.awt.UndoRedo;

public class JTextGuiField implements IGuiField {

    private final JTextField field;
    /**
     * Records key listeners in the order they were added through this wrapper, duplicates
     * included.
     */
    private ArrayList<KeyListener> keyListeners = new ArrayList<KeyListener>();
    private ArrayList<FocusListener> focusListeners = new ArrayList<FocusListener>();

    public JTextGuiField(JTextField tf) {
        this.field = tf;
    }

    public JTextField getField() {
        return field;
    }

    @Override
    public String getText() {
        return field.getText();
    }

    @Override
    public void setText(String t) {
        field.setText(t);
    }

    @Override
    public void setToolTipText(String text) {
        field.setToolTipText(text);
    }

    @Override
    public void setBackground(Color color) {
        field.setBackground(color);
    }

    @Override
    public void addUndoableEditListener(UndoRedo.Manager undoManager) {
        // The undo manager is attached to the field's Document, so it sees changes to the text
        // content rather than keystrokes.
        field.getDocument().addUndoableEditListener(undoManager);
    }

    @Override
    public void addKeyListener(KeyListener keyListener) {
        field.addKeyListener(keyListener);
        keyListeners.add(keyListener);
    }

    @Override
    public void addFocusListener(FocusListener focusListener) {
        field.addFocusListener(focusListener);
        focusListeners.add(focusListener);
    }

    @Override
    public void selectAll() {
        field.selectAll();
    }

    @Override
    public void removeKeyListener(KeyListener myKeyListener) {
        field.removeKeyListener(myKeyListener);
        keyListeners.remove(myKeyListener);
    }

    @Override
    public void removeFocusListener(FocusListener focusListener) {
        field.removeFocusListener(focusListener);
        focusListeners.remove(focusListener);
    }

    @Override
    public void removeAllListeners() {
        // Removing via get(0) goes through removeFocusListener, which updates both the field and
        // this list, so the loop ends once every recorded listener has been detached.
        while (!focusListeners.isEmpty()) {
            removeFocusListener(focusListeners.get(0));
        }
        while (!keyListeners.isEmpty()) {
            removeKeyListener(keyListeners.get(0));
        }
    }
}
