package app.zenbefen.com.quizplacasdetran;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Spinner;

/**
 * The launcher screen: the player picks a level and starts a round. QuizActivity compares the
 * level's name, so the spinner's entries are exactly "Fácil", "Médio" and "Difícil".
 */
public class MainActivity extends AppCompatActivity {

    private Spinner spinnerDifficulty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        spinnerDifficulty = findViewById(R.id.spinner_difficulty);

        findViewById(R.id.button_start_quiz).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startQuiz();
            }
        });
    }

    private void startQuiz() {
        Intent intent = new Intent(MainActivity.this, QuizActivity.class);
        // The level travels as the spinner entry's own text under "extraDifficulty". QuizActivity
        // matches that text, so renaming the key or translating the entries breaks the level
        // choice.
        intent.putExtra("extraDifficulty", spinnerDifficulty.getSelectedItem().toString());
        startActivity(intent);
    }
}
