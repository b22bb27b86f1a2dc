/*
 * Key listener that tells the checker a role's field changed each time a key is released; pressed
 * and typed events do nothing.
 */
package teldafen.guiutil.guicheckers;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import org.openide.awt.UndoRedo;

public class MyKeyListener implements KeyListener {

    private final GuiChecker guiChecker;
    private final AbstractRole role;
    private final UndoRedo.Manager manager;

    public MyKeyListener(GuiChecker guiChecker, AbstractRole role,
            UndoRedo.Manager manager) {
        this.guiChecker = guiChecker;
        this.role = role;
        this.manager = manager;
    }

    @Override
    public void keyTyped(KeyEvent e) {
    }

    @Override
    public void keyPressed(KeyEvent e) {
    }

    @Override
    public void keyReleased(KeyEvent e) {
        // By the time the key is released its edit is already in the field's text, so the checker
        // sees the updated value.
        guiChecker.fieldChange(role.getSource());
    }
}
