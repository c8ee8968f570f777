/*
 * Drives QuizActivity through whole rounds under Robolectric and checks what the screen shows at
 * each step: labels, the shown sign, the countdown text and its colour, toasts, dialogs, the
 * finishing result and the stored record. Each round comes from Quiz.start, so it begins from the
 * same intent that MainActivity builds. The main looper is advanced by hand with idle, so timer
 * ticks happen only when a test asks for them. The helpers at the end play a full round, send a
 * back press, check how the activity finished and open the record's preferences file.
 */
package app.zenbefen.com.quizplacasdetran;

import static app.zenbefen.com.quizplacasdetran.Quiz.FACIL;
import static app.zenbefen.com.quizplacasdetran.Quiz.answer;
import static app.zenbefen.com.quizplacasdetran.Quiz.click;
import static app.zenbefen.com.quizplacasdetran.Quiz.current;
import static app.zenbefen.com.quizplacasdetran.Quiz.idle;
import static app.zenbefen.com.quizplacasdetran.Quiz.text;
import static app.zenbefen.com.quizplacasdetran.Quiz.wrongOption;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {

    /**
     * Message of the quit confirmation. The trailing space is part of the expected text, so the
     * Sair button and the double back press must both show this exact string.
     */
    private static final String QUIT = "Deseja sair do quiz? ";

    @Test
    public void roundStartsWithTheFirstQuestionItsSignAndTheLevelsTime() {
        String[] levels = {"Fácil", "Médio", "Difícil"};
        // The first tick comes after the first frame, a few milliseconds in, and the label
        // truncates to whole seconds.
        String[] times = {"00:29", "00:19", "00:09"};
        // Each index is the spinner position that Quiz.start selects, so 0, 1 and 2 are the levels
        // with 30, 20 and 10 seconds; for example 20 s minus a few milliseconds truncates to
        // 00:19.
        for (int level = 0; level < 3; level++) {
            QuizActivity quiz = Quiz.start(level).get();
            Question q = current(quiz);
            assertEquals("Nível: " + levels[level], text(quiz, R.id.text_view_difficulty));
            // The count shows the whole bank of 120 rows on every level.
            assertEquals("Questão: 1/120", text(quiz, R.id.text_view_question_count));
            assertEquals(q.getQuestion(), text(quiz, R.id.text_view_question));
            // Compares resource ids: the helper maps the bank's image number to a drawable id, and
            // the ImageView reports the id its drawable was created from.
            assertEquals(Quiz.sign(quiz, q.getImagem()), Quiz.shownSign(quiz));
            TextView countdown = quiz.findViewById(R.id.text_view_countdown);
            assertEquals(times[level], countdown.getText().toString());
            // Only the hard level starts under 10 s, so only its first tick is red.
            assertEquals(level == 2, countdown.getCurrentTextColor() == Color.RED);
        }
    }

    @Test
    public void confirmWithoutAChoiceOnlyAsksForOne() {
        QuizActivity quiz = Quiz.start(FACIL).get();
        // No option is checked yet, so the click must leave the question, the solution line and
        // the button text as they were.
        click(quiz, R.id.button_confirm_next);

        assertEquals("Por favor, selecione uma responsta", ShadowToast.getTextOfLatestToast());
        assertEquals(current(quiz).getQuestion(), text(quiz, R.id.text_view_question));
        assertEquals("", text(quiz, R.id.resposta));
        assertEquals("Confirmar Resposta", text(quiz, R.id.button_confirm_next));
        // One second later the label reads 00:28, so the empty confirm neither stopped nor
        // restarted the countdown.
        idle(1);
        assertEquals("00:28", text(quiz, R.id.text_view_countdown));
    }

    @Test
    public void rightAnswerScoresAndShowsTheSolution() {
        QuizActivity quiz = Quiz.start(FACIL).get();
        Question q = current(quiz);
        answer(quiz, q.getAnswerNr());

        assertEquals("Acertos: 1", text(quiz, R.id.text_view_score));
        assertEquals("Certa Resposta", text(quiz, R.id.text_view_question));
        // The solution line joins the sign's code and its description with " - ", and the
        // wrong-answer test expects the same line.
        assertEquals(q.getCodigoPlaca() + " - " + q.getDescricao(), text(quiz, R.id.resposta));
        assertEquals("PRÓXIMA PLACA", text(quiz, R.id.button_confirm_next));
    }

    @Test
    public void wrongAnswerScoresNothingAndShowsTheSolution() {
        QuizActivity quiz = Quiz.start(FACIL).get();
        Question q = current(quiz);
        // wrongOption gives answerNr % 3 + 1, which never equals an answerNr in 1..3: 1 gives 2, 2
        // gives 3, 3 gives 1.
        answer(quiz, wrongOption(q));

        assertEquals("Acertos: 0", text(quiz, R.id.text_view_score));
        assertEquals("Resposta Errada ", text(quiz, R.id.text_view_question));
        assertEquals(q.getCodigoPlaca() + " - " + q.getDescricao(), text(quiz, R.id.resposta));
        assertEquals("PRÓXIMA PLACA", text(quiz, R.id.button_confirm_next));
    }

    @Test
    public void timeoutChecksTheAnswerAndTheLastSecondsAreRed() {
        QuizActivity quiz = Quiz.start(FACIL).get();
        TextView countdown = quiz.findViewById(R.id.text_view_countdown);
        Question q = current(quiz);
        // After 19 s the label reads 00:10 and is not yet red; one more second takes it below 10 s
        // and turns it red.
        idle(19);
        assertEquals("00:10", countdown.getText().toString());
        assertNotEquals(Color.RED, countdown.getCurrentTextColor());
        idle(1);
        assertEquals("00:09", countdown.getText().toString());
        assertEquals(Color.RED, countdown.getCurrentTextColor());

        // At 00:00 the question is still showing; the verdict appears only on the next second, and
        // with nothing checked it is judged wrong.
        idle(9);
        assertEquals("00:00", countdown.getText().toString());
        assertEquals(q.getQuestion(), text(quiz, R.id.text_view_question));
        idle(1);
        assertEquals("Resposta Errada ", text(quiz, R.id.text_view_question));
        assertEquals(q.getCodigoPlaca() + " - " + q.getDescricao(), text(quiz, R.id.resposta));
        assertEquals("PRÓXIMA PLACA", text(quiz, R.id.button_confirm_next));
    }

    @Test
    public void nextShowsTheFollowingQuestionWithAFreshTimer() {
        QuizActivity quiz = Quiz.start(FACIL).get();
        Question first = current(quiz);
        answer(quiz, first.getAnswerNr());
        // The second click on the same button, now labelled PRÓXIMA PLACA, moves on; idle(0) runs
        // only work that is already due, and the new countdown shows its full 30 s.
        click(quiz, R.id.button_confirm_next);
        idle(0);

        assertEquals("Questão: 2/120", text(quiz, R.id.text_view_question_count));
        // The second row differs from the first; current finds it again by its option triple.
        assertNotEquals(first.getCodigoPlaca(), current(quiz).getCodigoPlaca());
        assertEquals(current(quiz).getQuestion(), text(quiz, R.id.text_view_question));
        assertEquals("", text(quiz, R.id.resposta));
        assertEquals("Confirmar Resposta", text(quiz, R.id.button_confirm_next));
        assertEquals("00:30", text(quiz, R.id.text_view_countdown));
    }

    @Test
    public void newRecordEndsTheRoundThroughTheAdAndIsStored() {
        // With the record at 119, a round of 120 right answers must beat it.
        prefs().edit().putInt(QuizActivity.KEY_HIGHSCORE, 119).commit();
        // After the last of the 120 answers the button reads FIM instead of PRÓXIMA PLACA.
        QuizActivity quiz = playRound(true);

        assertEquals("FIM", text(quiz, R.id.button_confirm_next));
        AlertDialog resumo = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Resumo", shadowOf(resumo).getTitle());
        assertEquals("Novo recorde!", dialogLine(resumo));
        // The summary dialog's own button, found by id in its custom view, closes it.
        shadowOf(resumo).getView().findViewById(R.id.bt).performClick();
        assertFalse(resumo.isShowing());

        // Pressing FIM ends the round: the activity finishes with the score as its result, starts
        // MainActivity and stores 120 as the new record.
        click(quiz, R.id.button_confirm_next);
        assertFinishedWithScore(quiz, 120);
        Intent next = shadowOf(quiz).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(120, prefs().getInt(QuizActivity.KEY_HIGHSCORE, 0));
    }

    @Test
    public void roundBelowOrEqualToTheRecordKeepsIt() {
        // With a record of 1, an all-wrong round scores 0, which gives the below-record line and
        // leaves 1 stored.
        prefs().edit().putInt(QuizActivity.KEY_HIGHSCORE, 1).commit();
        QuizActivity quiz = playRound(false);
        AlertDialog resumo = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Abaixo do seu recorde.", dialogLine(resumo));
        shadowOf(resumo).getView().findViewById(R.id.bt).performClick();
        click(quiz, R.id.button_confirm_next);
        assertFinishedWithScore(quiz, 0);
        assertEquals(1, prefs().getInt(QuizActivity.KEY_HIGHSCORE, 0));

        // With a record of 0, another all-wrong round scores 0, which equals the record.
        prefs().edit().putInt(QuizActivity.KEY_HIGHSCORE, 0).commit();
        playRound(false);
        assertEquals("Igual ao seu recorde.", dialogLine(ShadowAlertDialog.getLatestAlertDialog()));
    }

    @Test
    public void sairAsksBeforeEndingTheRound() {
        QuizActivity quiz = Quiz.start(FACIL).get();
        // The label would read about 00:24 here. One second after the cancel it reads 00:29, so
        // the countdown was started again from 30 s rather than resumed.
        idle(5);
        click(quiz, R.id.sair);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(QUIT, shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(1);
        assertFalse(quiz.isFinishing());
        assertEquals("00:29", text(quiz, R.id.text_view_countdown));

        // Once the question is answered, cancelling the dialog and waiting past a full 30 s must
        // not change the score.
        answer(quiz, current(quiz).getAnswerNr());
        click(quiz, R.id.sair);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(31);
        assertEquals("Acertos: 1", text(quiz, R.id.text_view_score));
        click(quiz, R.id.sair);
        // The positive button ends the round right away with the score earned so far.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertFinishedWithScore(quiz, 1);
    }

    @Test
    public void backTwiceInQuickSuccessionAsksToQuit() {
        QuizActivity quiz = Quiz.start(FACIL).get();
        // A first back press only warns with a toast and opens no dialog.
        pressBack(quiz);
        assertEquals("Pressione Voltar novamente para finalizar", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // A second press straight after opens the same quit dialog and does not finish the
        // activity.
        pressBack(quiz);
        assertEquals(QUIT, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertFalse(quiz.isFinishing());
    }

    @Test
    public void voltarGoesBackToTheStartScreen() {
        QuizActivity quiz = Quiz.start(FACIL).get();
        ArrayList<View> found = new ArrayList<>();
        // The Voltar button is found by its visible text rather than by an id.
        quiz.getWindow().getDecorView().findViewsWithText(found, "Voltar", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();

        Intent next = shadowOf(quiz).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Answers every question of a fresh round, rightly or wrongly, checking each sign shown. */
    private static QuizActivity playRound(boolean right) {
        QuizActivity quiz = Quiz.start(FACIL).get();
        // Loops over the bank's 120 rows. The last answer is not followed by a next click, which
        // leaves the round on its final screen for the caller.
        for (int n = 1; n <= 120; n++) {
            Question q = current(quiz);
            assertEquals(Quiz.sign(quiz, q.getImagem()), Quiz.shownSign(quiz));
            answer(quiz, right ? q.getAnswerNr() : wrongOption(q));
            if (n < 120) {
                assertEquals("PRÓXIMA PLACA", text(quiz, R.id.button_confirm_next));
                click(quiz, R.id.button_confirm_next);
            }
        }
        return quiz;
    }

    private static void pressBack(QuizActivity quiz) {
        // A down event and an up event make one full back press; idle(0) then runs whatever the
        // press posted, such as the toast.
        quiz.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        quiz.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle(0);
    }

    private static void assertFinishedWithScore(QuizActivity quiz, int score) {
        // Expects RESULT_OK with the score under EXTRA_SCORE; the default of -1 makes a missing
        // extra fail the check.
        assertTrue(quiz.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(quiz).getResultCode());
        assertEquals(score, shadowOf(quiz).getResultIntent().getIntExtra(QuizActivity.EXTRA_SCORE, -1));
    }

    private static String dialogLine(AlertDialog dialog) {
        // The summary line is the first child of the dialog's custom view.
        return ((TextView) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0)).getText().toString();
    }

    /**
     * Opens the preferences file QuizActivity keeps the record in, so the tests can seed
     * KEY_HIGHSCORE and read it back.
     */
    private static android.content.SharedPreferences prefs() {
        return org.robolectric.RuntimeEnvironment.getApplication()
                .getSharedPreferences(QuizActivity.SHARED_PREFS, Context.MODE_PRIVATE);
    }
}
