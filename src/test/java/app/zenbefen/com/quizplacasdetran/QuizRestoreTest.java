/*
 * Checks that QuizActivity survives being torn down and rebuilt from its saved state, both while a
 * question is still being timed and after it has been answered. rotate saves the state and sends
 * the Bundle through a real Parcel, so each Question in it goes through its Parcelable code; it
 * then starts a new activity from the same intent. The tests check that the position, score,
 * question, sign and timer carry over, and that play goes on as before.
 */
package app.zenbefen.com.quizplacasdetran;

import static app.zenbefen.com.quizplacasdetran.Quiz.FACIL;
import static app.zenbefen.com.quizplacasdetran.Quiz.answer;
import static app.zenbefen.com.quizplacasdetran.Quiz.click;
import static app.zenbefen.com.quizplacasdetran.Quiz.current;
import static app.zenbefen.com.quizplacasdetran.Quiz.idle;
import static app.zenbefen.com.quizplacasdetran.Quiz.text;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class QuizRestoreTest {

    @Test
    public void unansweredQuestionComesBackWithItsTimeLeft() {
        ActivityController<QuizActivity> controller = Quiz.start(FACIL);
        QuizActivity quiz = controller.get();
        answer(quiz, current(quiz).getAnswerNr());
        click(quiz, R.id.button_confirm_next);
        Question shown = current(quiz);
        // Five seconds into the second question, so about 25 s remain when the state is saved.
        idle(5);

        QuizActivity restored = rotate(controller);
        assertEquals("Questão: 2/120", text(restored, R.id.text_view_question_count));
        assertEquals("Acertos: 1", text(restored, R.id.text_view_score));
        assertEquals(shown.getQuestion(), text(restored, R.id.text_view_question));
        assertEquals(shown.getOption1(), current(restored).getOption1());
        assertEquals(Quiz.sign(restored, shown.getImagem()), Quiz.shownSign(restored));
        // 25 s were left; the first tick comes after the new screen's first frame.
        assertEquals("00:24", text(restored, R.id.text_view_countdown));
        // One second on, the restored countdown keeps counting from the saved time, not from 30.
        idle(1);
        assertEquals("00:23", text(restored, R.id.text_view_countdown));

        // The score goes from 1 to 2, so the restored question can still be answered.
        answer(restored, shown.getAnswerNr());
        assertEquals("Acertos: 2", text(restored, R.id.text_view_score));
    }

    @Test
    public void answeredQuestionComesBackWithItsSolutionAndNoTimer() {
        ActivityController<QuizActivity> controller = Quiz.start(FACIL);
        QuizActivity quiz = controller.get();
        Question shown = current(quiz);
        // Answered at 2 s, which leaves 00:27 on the label.
        idle(2);
        answer(quiz, shown.getAnswerNr());

        QuizActivity restored = rotate(controller);
        // Forty seconds later the label still reads 00:27 and the verdict stays, so the restored
        // answered question does not time out.
        idle(40);
        assertEquals("00:27", text(restored, R.id.text_view_countdown));
        assertEquals("Certa Resposta", text(restored, R.id.text_view_question));
        assertEquals(shown.getCodigoPlaca() + " - " + shown.getDescricao(), text(restored, R.id.resposta));
        assertEquals("Acertos: 1", text(restored, R.id.text_view_score));
        assertEquals(Quiz.sign(restored, shown.getImagem()), Quiz.shownSign(restored));
        // Cancelling the quit dialog and waiting 31 s must still add no score to an answered
        // question.
        click(restored, R.id.sair);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(31);
        assertEquals("Acertos: 1", text(restored, R.id.text_view_score));

        // Next still works after the restore and leads to the second row with its own sign.
        click(restored, R.id.button_confirm_next);
        assertEquals("Questão: 2/120", text(restored, R.id.text_view_question_count));
        Question next = current(restored);
        assertEquals(next.getQuestion(), text(restored, R.id.text_view_question));
        assertEquals(Quiz.sign(restored, next.getImagem()), Quiz.shownSign(restored));
        answer(restored, next.getAnswerNr());
        assertEquals("Acertos: 2", text(restored, R.id.text_view_score));
        assertEquals(next.getCodigoPlaca() + " - " + next.getDescricao(), text(restored, R.id.resposta));
    }

    /** Stops the activity and starts a new one from its saved state, sent through a Parcel. */
    private static QuizActivity rotate(ActivityController<QuizActivity> controller) {
        // Pause and stop come before the state is saved, in the order the platform uses.
        controller.pause().stop();
        Bundle saved = new Bundle();
        controller.saveInstanceState(saved);
        controller.destroy();

        // Writing the Bundle to a Parcel and reading it back forces every Question through
        // writeToParcel and the Parcel constructor, which a Bundle kept in memory would skip.
        Parcel parcel = Parcel.obtain();
        saved.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle restored = Bundle.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // The app's class loader is needed to find Question.CREATOR when the Bundle unparcels its
        // values.
        restored.setClassLoader(QuizActivity.class.getClassLoader());
        // setup(restored) passes the Bundle to the new activity's creation and state restore, as
        // the system does after a configuration change.
        return Robolectric.buildActivity(QuizActivity.class, controller.getIntent()).setup(restored).get();
    }
}
