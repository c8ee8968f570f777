package app.zenbefen.com.quizplacasdetran;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;

/** Test helpers: a round started as the app starts it, and what its screen shows. */
final class Quiz {

    /**
     * This is the spinner position of "Fácil".
     */
    static final int FACIL = 0;

    private Quiz() {
    }

    /** A round started from the intent MainActivity builds when this level is picked. */
    static ActivityController<QuizActivity> start(int level) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((Spinner) main.findViewById(R.id.spinner_difficulty)).setSelection(level);
        main.findViewById(R.id.button_start_quiz).performClick();
        // Reusing the intent MainActivity built means QuizActivity reads the level extra exactly
        // as in the app.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(QuizActivity.class, intent).setup();
    }

    static String text(QuizActivity quiz, int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    static void click(QuizActivity quiz, int id) {
        quiz.findViewById(id).performClick();
    }

    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The bank's row whose options are on screen (the option triples are unique in the bank). */
    static Question current(QuizActivity quiz) {
        QuizDbHelper db = new QuizDbHelper(quiz);
        // The query with a level fills codigoPlaca and descricao, which the plain query leaves
        // unset. The rows' options are matched the same way whatever level the round uses.
        ArrayList<Question> bank = db.getAllQuestions("Fácil");
        db.close();
        for (Question q : bank) {
            if (q.getOption1().equals(text(quiz, R.id.radio_button1))
                    && q.getOption2().equals(text(quiz, R.id.radio_button2))
                    && q.getOption3().equals(text(quiz, R.id.radio_button3))) {
                return q;
            }
        }
        throw new AssertionError("no question of the bank is on screen");
    }

    private static final int[] OPTIONS = {R.id.radio_button1, R.id.radio_button2, R.id.radio_button3};

    /** Checks the option at this 1-based number and confirms it. */
    static void answer(QuizActivity quiz, int optionNr) {
        ((RadioButton) quiz.findViewById(OPTIONS[optionNr - 1])).setChecked(true);
        click(quiz, R.id.button_confirm_next);
    }

    static int wrongOption(Question q) {
        // Maps 1→2, 2→3 and 3→1, so the result is always a different option within 1..3.
        return q.getAnswerNr() % 3 + 1;
    }

    /** The drawable that the bank's image number stands for: reg1..reg51, then adv1..adv69. */
    static int sign(QuizActivity quiz, int imagem) {
        // Worked numbers: image 0 gives "reg1", 10 gives "reg11", 50 gives "reg51", 51 gives
        // "adv1", and 119 gives "adv69".
        String name = imagem <= 50 ? "reg" + (imagem + 1) : "adv" + (imagem - 50);
        return quiz.getResources().getIdentifier(name, "drawable", quiz.getPackageName());
    }

    static int shownSign(QuizActivity quiz) {
        ImageView sign = quiz.findViewById(R.id.imgPlaca);
        // Robolectric records the resource a drawable was created from, so tests compare ids
        // instead of pixels.
        return shadowOf(sign.getDrawable()).getCreatedFromResId();
    }
}
