/*
 * Tests GuiChecker and its roles on real Swing fields that are never shown. The helpers set a
 * field's text and then call its key or focus listeners directly to mimic typing and leaving a
 * field. The shared ok button is the only eligible object, so its enabled state shows whether
 * every role passed. Backgrounds are compared with StyleProvider colours, and tooltips with
 * messages from AbstractRole's bundle.
 */
package teldafen.guiutil.guicheckers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import formattazione.numeri.MyNumberFormatter;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;
import java.util.stream.Stream;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import metaanalysis.application.style.StyleProvider;

import org.junit.jupiter.api.Test;
import org.openide.awt.UndoRedo;
import org.openide.util.NbBundle;

class GuiCheckerTest {

    /**
     * With the US locale, "." is always the decimal separator and "," the grouping mark, whatever
     * the machine's locale.
     */
    private final MyNumberFormatter us = new MyNumberFormatter(Locale.US);
    /**
     * JUnit creates a new instance for each test method, so every test starts with its own enabled
     * button.
     */
    private final JButton ok = new JButton("OK");

    /**
     * List.of is copied into an ArrayList so the checker gets a list it can change; the svuota
     * test expects that list to end up empty.
     */
    private GuiChecker checker(boolean autoselect, AbstractRole... roles) {
        GuiChecker checker = new GuiChecker(autoselect);
        checker.setEligibleObjects(new ArrayList<>(List.<JComponent>of(ok)));
        for (AbstractRole role : roles) {
            checker.addRole(role);
        }
        return checker;
    }

    /**
     * Expected tooltips are read from the same bundle the roles use, so a changed message does not
     * break the tests.
     */
    private static String text(String key) {
        return NbBundle.getMessage(AbstractRole.class, key);
    }

    /**
     * setText alone reaches no key listener, so a synthetic release is sent to each one; which key
     * it names does not matter here.
     */
    private static void type(JTextField field, String text) {
        field.setText(text);
        for (KeyListener l : field.getKeyListeners()) {
            l.keyReleased(new KeyEvent(field, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_A, 'a'));
        }
    }

    /**
     * The field is never in a visible window and cannot really get focus, so the listeners are
     * called directly.
     */
    private static void focus(Component field, boolean gained) {
        FocusEvent e = new FocusEvent(field, gained ? FocusEvent.FOCUS_GAINED : FocusEvent.FOCUS_LOST);
        for (FocusListener l : field.getFocusListeners()) {
            if (gained) {
                l.focusGained(e);
            } else {
                l.focusLost(e);
            }
        }
    }

    @Test
    void typingColoursTheFieldAndTogglesTheEligibleObjects() {
        JTextField size = new JTextField();
        checker(false, new FieldSampleSizeRole(size, 10, us));

        // Sample size must be at least 1 (see the bounds test), so "0" is wrong.
        type(size, "0");
        assertEquals(StyleProvider.wrongColor, size.getBackground());
        assertEquals(text("samplesize.wrongToolType.text"), size.getToolTipText());
        assertFalse(ok.isEnabled());

        // The next keystroke with a valid text enables ok again, so the button follows every key
        // release.
        type(size, "12");
        assertEquals(StyleProvider.rightColor, size.getBackground());
        assertEquals(text("rightToolType.text"), size.getToolTipText());
        assertTrue(ok.isEnabled());
    }

    @Test
    void leavingAFieldFixesWhatCanBeFixed() {
        JTextField size = new JTextField();
        JTextField mean = new JTextField();
        checker(false, new FieldSampleSizeRole(size, 10, us), new FieldDoubleRole(mean, null, us));

        // "12abc" has a numeric prefix and is cut down to "12" when the field is left, which is
        // marked as corrected rather than right. "abc" has no prefix, so it stays unchanged and is
        // marked wrong.
        size.setText("12abc");
        focus(size, false);
        assertEquals("12", size.getText());
        assertEquals(StyleProvider.correctColor, size.getBackground());
        assertEquals(text("correctedToolType.text"), size.getToolTipText());

        mean.setText("abc");
        focus(mean, false);
        assertEquals("abc", mean.getText());
        assertEquals(StyleProvider.wrongColor, mean.getBackground());
        assertEquals(text("wrongToolType.text"), mean.getToolTipText());
    }

    @Test
    void formCheckWithAndWithoutFix() {
        JTextField name = new JTextField();
        JTextField mean = new JTextField();
        GuiChecker checker = checker(false, new StringNotNullRole(name, "study"), new FieldDoubleRole(mean, 2.5, us));
        // The starting values "study" and 2.5 already pass, so no typing is needed to enable ok.
        assertTrue(checker.checkWhitoutFix());
        assertTrue(ok.isEnabled());

        mean.setText("3x");
        assertFalse(checker.checkWhitoutFix());
        assertEquals("3x", mean.getText());
        assertFalse(ok.isEnabled());

        // The fix rewrites "3x" as "3". A later plain check still passes and keeps the corrected
        // colour instead of resetting it to right.
        assertTrue(checker.checkAndFix());
        assertEquals("3", mean.getText());
        assertTrue(ok.isEnabled());
        assertTrue(checker.checkWhitoutFix());
        assertEquals(StyleProvider.correctColor, mean.getBackground());

        // An empty text cannot be fixed into a non-empty one, so checkAndFix fails and disables
        // ok.
        name.setText("");
        assertFalse(checker.checkAndFix());
        assertFalse(ok.isEnabled());
    }

    @Test
    void rolesAreFoundByTheirComponent() {
        JTextField field = new JTextField();
        JTextArea area = new JTextArea();
        AbstractRole fieldRole = new FieldStringRole(field, "a");
        AbstractRole areaRole = new NoRole(area, "notes");
        GuiChecker checker = checker(false, fieldRole, areaRole);
        // Lookup works for both a text field and a text area, and a component without a role gives
        // null instead of an error.
        assertSame(fieldRole, checker.getRole(field));
        assertSame(areaRole, checker.getRole(area));
        assertNull(checker.getRole(new JTextField()));
        assertNull(checker.getRole(new JTextArea()));
    }

    /**
     * Merges the key and focus listeners into one stream so a single test detects any listener the
     * checker attached.
     */
    private static boolean listened(JTextField field) {
        return Stream.concat(List.of(field.getKeyListeners()).stream(), List.of(field.getFocusListeners()).stream())
                .anyMatch(l -> l instanceof MyKeyListener || l instanceof MyFocusListener);
    }

    @Test
    void removeRoleAndSvuotaDetachTheListeners() {
        JTextField first = new JTextField();
        JTextField second = new JTextField();
        AbstractRole firstRole = new StringNotNullRole(first, "a");
        GuiChecker checker = checker(false, firstRole, new StringNotNullRole(second, "b"));
        assertTrue(listened(first));

        // After removal, the field's empty text no longer counts, so the form still passes even
        // though StringNotNullRole rejects "".
        checker.removeRole(firstRole);
        assertFalse(listened(first));
        assertNull(checker.getRole(first));
        first.setText("");
        assertTrue(checker.checkWhitoutFix());

        // Clearing detaches the listeners of the remaining role and empties both the role list and
        // the eligible list.
        checker.svuota();
        assertFalse(listened(second));
        assertTrue(checker.getIGuiFields().isEmpty());
        assertTrue(checker.getEligibleObjects().isEmpty());
    }

    @Test
    void setValueWritesInTheFormattersForm() {
        // Italian uses a decimal comma and setValue turns grouping off, so 1000 is written as
        // "1000" rather than "1.000". Both texts equal their own formatted form, so they count as
        // right, not corrected.
        MyNumberFormatter italian = new MyNumberFormatter(Locale.ITALY);
        JTextField mean = new JTextField();
        JTextField size = new JTextField();
        FieldDoubleRole meanRole = new FieldDoubleRole(mean, null, italian);
        FieldSampleSizeRole sizeRole = new FieldSampleSizeRole(size, null, italian);
        GuiChecker checker = checker(false, meanRole, sizeRole);
        meanRole.setValue(0.5);
        sizeRole.setValue(1000);
        assertEquals("0,5", mean.getText());
        assertEquals("1000", size.getText());
        assertTrue(checker.checkWhitoutFix());
        assertEquals(StyleProvider.rightColor, mean.getBackground());
    }

    @Test
    void undoBringsBackTheEarlierText() {
        JTextField field = new JTextField();
        UndoRedo.Manager manager = new UndoRedo.Manager();
        // setText replaces the text with a removal followed by an insertion; two undo calls revert
        // both and bring back "before".
        new GuiChecker(manager, false).addRole(new StringNotNullRole(field, "before"));
        field.setText("after");
        manager.undo();
        manager.undo();
        assertEquals("before", field.getText());
    }

    @Test
    void focusGainedSelectsATextAreasText() {
        JTextArea area = new JTextArea();
        // With autoselect on, gaining focus selects the whole text of a text area.
        checker(true, new NoRole(area, "notes"));
        focus(area, true);
        assertEquals("notes", area.getSelectedText());
    }

    @Test
    void anEmptyEventsFieldIsRight() {
        JTextField events = new JTextField();
        // With a null starting value the field stays empty, which this role accepts.
        GuiChecker checker = checker(false, new FieldEventsRole(events, null, us));
        assertTrue(checker.checkWhitoutFix());
        assertTrue(ok.isEnabled());
        type(events, "-1");
        assertEquals(StyleProvider.wrongColor, events.getBackground());
        assertFalse(ok.isEnabled());
    }

    /** Checks each text under a fresh role; the wrong ones must show the role's own tooltip. */
    private void assertRule(Function<JTextField, AbstractRole> make, String wrongKey,
            String[] right, String[] wrong) {
        // Each text gets a new field and role, so no state carries over from one case to the next.
        for (String t : right) {
            AbstractRole role = make.apply(new JTextField());
            role.setValue(t);
            assertTrue(role.check(false), t);
        }
        for (String t : wrong) {
            JTextField field = new JTextField();
            AbstractRole role = make.apply(field);
            role.setValue(t);
            // check(false) only checks without fixing, and each failing text must also set the
            // role's specific tooltip.
            assertFalse(role.check(false), t);
            assertEquals(text(wrongKey), field.getToolTipText(), t);
        }
    }

    @Test
    void doubleRolesAtTheirBounds() {
        // A text passes only if it matches its own formatted value: "1,000" has grouping and
        // "2.50" has a trailing zero, so both fail even though they are numbers.
        assertRule(f -> new FieldDoubleRole(f, null, us), "wrongToolType.text",
                new String[]{"", "-2.5", "1000"}, new String[]{"1,000", "2.50", "x"});
        assertRule(f -> new FieldDoubleNotNullRole(f, null, us), "wrongToolType.text",
                new String[]{"0"}, new String[]{""});
        // The lower-level roles set these bounds: above 0; at least 0; correlation strictly
        // between -1 and 1; p-value above 0 up to 1; rate from 0 to 1 inclusive.
        assertRule(f -> new FieldDoubleMaggioreDiZeroRole(f, null, us), "double.wrongToolType.text",
                new String[]{"0.001"}, new String[]{"0", ""});
        assertRule(f -> new FieldDeviazioneStandardRole(f, null, us), "deviazionestandard.wrongToolType.text",
                new String[]{"0.1"}, new String[]{"0"});
        assertRule(f -> new FieldDoubleMaggioreOUgualeAZeroRole(f, null, us), "double.wrongToolType.maggioreougualeazero.text",
                new String[]{"0"}, new String[]{"-0.1"});
        assertRule(f -> new FieldCorrelationRole(f, null, us), "correlation.wrongToolType.text",
                new String[]{"-0.99", "0.99"}, new String[]{"-1", "1"});
        assertRule(f -> new FieldPValueRole(f, null, us), "pvalue.wrongToolType.text",
                new String[]{"1", "0.001"}, new String[]{"0", "1.01"});
        assertRule(f -> new FieldRateRole(f, null, us), "rate.wrongToolType.text",
                new String[]{"0", "1"}, new String[]{"-0.01", "1.01"});
    }

    @Test
    void integerRolesAtTheirBounds() {
        // A fraction fails an integer role while negatives pass; the Positive role still accepts
        // 0. Persons-year needs at least 1, and the sample-size roles need at least 1, 2 or 4.
        assertRule(f -> new FieldIntegerRole(f, null, us), "wrongToolType.text",
                new String[]{"", "-3"}, new String[]{"2.5", "x"});
        assertRule(f -> new FieldIntegerNotNullRole(f, null, us), "wrongToolType.text",
                new String[]{"0"}, new String[]{""});
        assertRule(f -> new FieldIntegerPositiveRole(f, null, us), "wrongToolType.text",
                new String[]{"0"}, new String[]{"-1"});
        assertRule(f -> new FieldPersonsYearRole(f, null, us), "personyear.wrongToolType.text",
                new String[]{"1"}, new String[]{"0", ""});
        assertRule(f -> new FieldSampleSizeRole(f, null, us), "samplesize.wrongToolType.text",
                new String[]{"1"}, new String[]{"0"});
        assertRule(f -> new FieldSampleSizeMaggioreUgualeA2Role(f, null, us), "samplesize.maggioreDi2.wrongToolType.text",
                new String[]{"2"}, new String[]{"1"});
        assertRule(f -> new FieldSampleSizeMaggioreUgualeA4Role(f, null, us), "samplesize.maggioreDi4.wrongToolType.text",
                new String[]{"4"}, new String[]{"3"});
        assertRule(f -> new FieldEventsRole(f, null, us), "events.wrongToolType.text",
                new String[]{"0"}, new String[]{"-1"});
    }

    @Test
    void textRoles() {
        // Only the empty text fails StringNotNullRole, so a lone space passes; for the other two
        // roles no text tested fails.
        assertRule(f -> new StringNotNullRole(f, null), "wrongToolType.text",
                new String[]{" ", "a"}, new String[]{""});
        assertRule(f -> new FieldStringRole(f, null), "wrongToolType.text",
                new String[]{"", "a"}, new String[]{});
        assertRule(f -> new NoRole(f), "wrongToolType.text",
                new String[]{"", "a"}, new String[]{});
    }
}
