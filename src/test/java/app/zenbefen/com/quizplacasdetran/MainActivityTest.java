/*
 * Checks under Robolectric that the app's launcher entry is MainActivity, and that its start
 * button hands the level picked in the spinner to QuizActivity as the extraDifficulty string.
 */
package app.zenbefen.com.quizplacasdetran;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startPassesTheChosenLevelToTheQuiz() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        ((Spinner) main.findViewById(R.id.spinner_difficulty)).setSelection(1);
        // Spinner position 1 is the second entry, so the extra must read "Médio". Robolectric
        // records the started intent instead of opening a screen, so getNextStartedActivity can
        // return it.
        main.findViewById(R.id.button_start_quiz).performClick();

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(QuizActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Médio", started.getStringExtra("extraDifficulty"));
    }
}
