/*
 * Adapts a JTextArea to IGuiField by forwarding each call to the wrapped area. Key and focus
 * listeners added through it are also kept in two lists, so removeAllListeners can later detach
 * exactly those and leave any listener registered on the area directly untouched.
 */
package teldafen.guiutil.guicheckers;

import java.awt.Color;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.util.ArrayList;

import javax.swing.JTextArea;

import org.openide.awt.UndoRedo;

public class JTextAreaGuiField implements IGuiField {

    private final JTextArea field;
    /**
     * Mirrors the key listeners registered through addKeyListener; a listener added twice appears
     * twice.
     */
    private ArrayList<KeyListener> keyListeners = new ArrayList<KeyListener>();
    private ArrayList<FocusListener> focusListeners = new ArrayList<FocusListener>();

    public JTextAreaGuiField(JTextArea tf) {
        this.field = tf;
    }

    public JTextArea getField() {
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
        // Listens on the area's Document rather than on the component, so the undo manager
        // receives edits to the text itself, not key events.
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
        // Each pass removes the head entry through the single-remove method, which drops it from
        // both the area and the list, so every pass shrinks the list by one until it is empty.
        while (!focusListeners.isEmpty()) {
            removeFocusListener(focusListeners.get(0));
        }
        while (!keyListeners.isEmpty()) {
            removeKeyListener(keyListeners.get(0));
        }
    }
}
