/*
 * Gives checking code one surface over Swing text components: read and write text, set tooltip and
 * background, select all, attach an undo manager, and add or detach key and focus listeners.
 */
package teldafen.guiutil.guicheckers;

import java.awt.Color;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;

import org.openide.awt.UndoRedo;

public interface IGuiField {

    public String getText();

    public void setText(String t);

    public void setToolTipText(String text);

    public void setBackground(Color color);

    public void addUndoableEditListener(UndoRedo.Manager undoManager);

    public void addKeyListener(KeyListener keyListener);

    public void removeKeyListener(KeyListener myKeyListener);

    public void addFocusListener(FocusListener focusListener);

    public void removeFocusListener(FocusListener focusListener);

    public void removeAllListeners();

    public void selectAll();
}
