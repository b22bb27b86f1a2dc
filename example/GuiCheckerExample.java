/*
 * Builds a small Swing form on the event thread in which each input is registered with a
 * GuiChecker under a role that checks its text, and the OK button is the one component whose
 * enabled state follows the outcome. The checker and the Undo button share one UndoRedo manager,
 * so Undo reverts edits made in the checked fields. All roles are added before a single
 * checkWhitoutFix call, which sets OK's starting state from the initial texts before the frame is
 * shown.
 */
import formattazione.numeri.MyNumberFormatter;

import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.openide.awt.UndoRedo;

import teldafen.guiutil.guicheckers.FieldCorrelationRole;
import teldafen.guiutil.guicheckers.FieldDoubleRole;
import teldafen.guiutil.guicheckers.FieldSampleSizeRole;
import teldafen.guiutil.guicheckers.GuiChecker;
import teldafen.guiutil.guicheckers.NoRole;
import teldafen.guiutil.guicheckers.StringNotNullRole;

/**
 * A form as a caller builds it: each field gets a role, and OK is enabled only while all are valid.
 */
public class GuiCheckerExample {

    public static void main(String[] args) {
        // Swing components should be created and changed on the event dispatch thread, so the
        // whole setup is queued there.
        SwingUtilities.invokeLater(() -> {
            MyNumberFormatter formatter = new MyNumberFormatter(Locale.getDefault());
            UndoRedo.Manager manager = new UndoRedo.Manager();
            GuiChecker checker = new GuiChecker(manager, true);

            JTextField study = new JTextField();
            JTextField mean = new JTextField();
            JTextField sampleSize = new JTextField();
            JTextField correlation = new JTextField();
            JTextArea notes = new JTextArea(3, 20);
            JButton ok = new JButton("OK");
            JButton undo = new JButton("Undo");
            undo.addActionListener(e -> {
                // Calling undo with nothing left to undo throws, so this guard keeps a click on an
                // untouched form harmless.
                if (manager.canUndo()) {
                    manager.undo();
                }
            });

            // The components in this list are enabled only while every role passes; here that is
            // only OK.
            List<JComponent> eligible = new ArrayList<>();
            eligible.add(ok);
            checker.setEligibleObjects(eligible);
            // The second argument is the field's starting content, so the form opens already
            // filled with "Study 1" and 2.5.
            checker.addRole(new StringNotNullRole(study, "Study 1"));
            checker.addRole(new FieldDoubleRole(mean, 2.5, formatter));
            checker.addRole(new FieldSampleSizeRole(sampleSize, 30, formatter));
            checker.addRole(new FieldCorrelationRole(correlation, null, formatter));
            // The notes area gets the checker's behaviour, such as undo and focus handling, but
            // under this role any text passes.
            checker.addRole(new NoRole(notes, "Free notes"));
            // Checks without rewriting any text, whereas checkAndFix may change a field's content.
            checker.checkWhitoutFix();

            JFrame frame = new JFrame("GuiChecker example");
            // Zero rows lets the grid grow as needed, and with two columns each label sits beside
            // its own input.
            frame.setLayout(new GridLayout(0, 2, 4, 4));
            frame.add(new JLabel("Study"));
            frame.add(study);
            frame.add(new JLabel("Mean"));
            frame.add(mean);
            frame.add(new JLabel("Sample size"));
            frame.add(sampleSize);
            frame.add(new JLabel("Correlation"));
            frame.add(correlation);
            frame.add(new JLabel("Notes"));
            frame.add(notes);
            frame.add(undo);
            frame.add(ok);
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.pack();
            frame.setVisible(true);
        });
    }
}
