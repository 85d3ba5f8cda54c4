/*
 * Plays through the game's windows and checks what they show and hold. Each Swing step runs on the
 * event dispatch thread through onEdt, which blocks until the step finishes, so an assertion that
 * fails inside a step still fails the test. Private fields are read by name through get, and forms
 * are found by looking for showing windows of a given type. Windows are disposed after each test,
 * so windows left from earlier tests do not count.
 */
package ics.semester.pkg2.fp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Plays the game through its windows; needs a display (xvfb-run). */
class GameTest {

    @AfterEach
    void closeWindows() throws Exception {
        // Disposed windows stay in Window.getWindows but no longer show, which is what showing
        // filters on.
        onEdt(() -> Arrays.stream(Window.getWindows()).forEach(Window::dispose));
    }

    @Test
    void startOpensMainWindow() throws Exception {
        ICSSemester2FP.main(new String[0]);
        // The empty step returns only after events already queued on the event dispatch thread
        // have run.
        onEdt(() -> {});
        assertEquals(1, showing(MainForm.class).size());
    }

    @Test
    void addsNamedPlayersAndStartsOnlyWithPlayers() throws Exception {
        MainForm mf = newMainForm();
        onEdt(() -> {
            // With no players yet, Start must leave the main window showing.
            click(mf, "startButton");
            assertTrue(mf.isShowing());
            addPlayer(mf, "  ");
            addPlayer(mf, " Ann ");
            assertEquals("[Ann]", get(mf, "players").toString());
            click(mf, "startButton");
            assertFalse(mf.isShowing());
        });
        // The first turn's form opens during the Start click, so it is showing once the step
        // returns.
        assertEquals("Ann", text(current(), "nameLabel"));
    }

    @Test
    void turnScoresRightAnswersAndEndsAfterLastQuestion() throws Exception {
        MainForm mf = newMainForm();
        onEdt(() -> {
            addPlayer(mf, "Ann");
            click(mf, "startButton");
        });
        QuestionForm qf = current();
        TimerThread timer = get(qf, "timer");
        assertTrue(timer.isAlive());
        // One right answer, then wrong ones; the last click interrupts the timer, and join waits
        // up to two seconds for it to end.
        onEdt(() -> play(qf, 1));
        timer.join(2000);
        assertFalse(timer.isAlive());
        assertEquals(List.of(1), get(mf, "scores"));
        PodiumForm podium = showing(PodiumForm.class).get(0);
        assertEquals("Ann", text(podium, "firstplaceLabel"));
        assertEquals("", text(podium, "secondplaceLabel"));
    }

    @Test
    void countdownShowsTimeAndTimeUpEndsTurnOnce() throws Exception {
        MainForm mf = newMainForm();
        onEdt(() -> {
            addPlayer(mf, "Ann");
            addPlayer(mf, "Bob");
            click(mf, "startButton");
        });
        QuestionForm qf = current();
        ((TimerThread) get(qf, "timer")).interrupt();
        TimerThread countdown = new TimerThread(qf);
        countdown.setTime(1);
        // Calling run and not start executes the countdown on this test thread; the calls it makes
        // into the form are queued on the event dispatch thread, and the empty step next waits for
        // them.
        countdown.run();
        onEdt(() -> {});
        assertEquals("00:00", text(qf, "timerLabel"));
        assertEquals(List.of(0), get(mf, "scores"));
        assertEquals("Bob", text(current(), "nameLabel"));
    }

    @Test
    void podiumRanksThreeBestInOrderOfEntryOnTies() throws Exception {
        MainForm mf = newMainForm();
        onEdt(() -> {
            for (String name : new String[] {"Ann", "Bob", "Cy", "Dee"}) {
                addPlayer(mf, name);
            }
            click(mf, "startButton");
            for (int right : new int[] {1, 3, 1, 2}) {
                // Each play ends a turn inside this same step and opens the next player's form
                // before the next call to current.
                play(current(), right);
            }
        });
        PodiumForm podium = showing(PodiumForm.class).get(0);
        // Scores 1, 3, 1, 2 put Bob and Dee on top; Ann and Cy tie at 1, and Ann, entered first,
        // takes third.
        assertEquals("Bob", text(podium, "firstplaceLabel"));
        assertEquals("Dee", text(podium, "secondplaceLabel"));
        assertEquals("Ann", text(podium, "thirdplaceLabel"));
    }

    @Test
    void podiumOpensAlone() throws Exception {
        PodiumForm.main(new String[0]);
        onEdt(() -> {});
        PodiumForm podium = showing(PodiumForm.class).get(0);
        assertEquals("", text(podium, "firstplaceLabel"));
    }

    /** Answers the first {@code right} questions rightly and the rest wrongly. */
    private static void play(QuestionForm qf, int right) {
        for (int q = 0; q < QuestionForm.ANSWERS.length; q++) {
            // A wrong choice is the right index plus one, wrapped into 0 to 3, so ANSWERS[3] = 3
            // gives 0; the button name adds one because the buttons run from answer1 to answer4.
            int choice = q < right ? QuestionForm.ANSWERS[q] : (QuestionForm.ANSWERS[q] + 1) % 4;
            click(qf, "answer" + (choice + 1));
        }
    }

    private static MainForm newMainForm() throws Exception {
        MainForm[] mf = new MainForm[1];
        onEdt(() -> {
            mf[0] = new MainForm();
            mf[0].setVisible(true);
        });
        return mf[0];
    }

    private static void addPlayer(MainForm mf, String name) {
        ((JTextField) get(mf, "nameField")).setText(name);
        click(mf, "addButton");
    }

    private static QuestionForm current() {
        List<QuestionForm> forms = showing(QuestionForm.class);
        // Fails unless exactly one question form shows, so a finished turn's form left showing
        // would be caught.
        assertEquals(1, forms.size());
        return forms.get(0);
    }

    private static <T> List<T> showing(Class<T> type) {
        return Arrays.stream(Window.getWindows()).filter(w -> type.isInstance(w) && w.isShowing())
                .map(type::cast).toList();
    }

    private static void click(Object form, String button) {
        ((JButton) get(form, button)).doClick();
    }

    private static String text(Object form, String label) {
        return ((JLabel) get(form, label)).getText();
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(Object form, String field) {
        try {
            // getDeclaredField looks only at the object's own class, so the field must be declared
            // there and not inherited.
            Field f = form.getClass().getDeclaredField(field);
            f.setAccessible(true);
            return (T) f.get(form);
        } catch (ReflectiveOperationException e) {
            // A missing field or denied access fails the test as an assertion error.
            throw new AssertionError(e);
        }
    }

    private static void onEdt(Runnable step) throws Exception {
        SwingUtilities.invokeAndWait(step);
    }
}
