/*
 * Runs a timed multiple-choice quiz in which each question shows an image and three options.
 * onCreate loads the questions for the difficulty passed in the intent from QuizDbHelper, shuffles
 * them and shows the first. The confirm button, or the countdown running out, goes through
 * checkAnswer and then showSolution, which marks the right option and, after the last question,
 * shows a summary dialog comparing the score with the high score kept in shared preferences.
 * questionCounter, score, answered and timeLeftInMillis are shared by all of these, and
 * onSaveInstanceState saves them so a recreated activity resumes the same question. Leaving, by
 * the last Next press or a confirmed exit, returns the score as a result, finishes, and shows an
 * interstitial ad whose close opens MainActivity and stores a higher score.
 */
package app.zenbefen.com.quizplacasdetran;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public class QuizActivity extends AppCompatActivity{

    /**
     * Shuffled questions of one difficulty, saved whole in the instance state so a recreated
     * activity keeps the same order.
     */
    private ArrayList<Question> questionList;
    /**
     * Number of questions shown so far. showNextQuestion increments it after reading, so the
     * question on screen sits at index questionCounter - 1; a counter of 3 means index 2.
     */
    private int questionCounter;
    /**
     * Size of questionList, set on load and on restore. Once questionCounter reaches it, the
     * button reads "FIM" and the next press goes to finishQuizFim.
     */
    private int questionCountTotal;
    /**
     * The latest end-of-quiz summary dialog, kept in a field so the button inside its inflated
     * layout can dismiss it.
     */
    private AlertDialog alerta;
    private Question currentQuestion;

    private int score;
    /**
     * True from checkAnswer until the next question is shown. It decides whether the button
     * confirms or advances, and whether a restore restarts the timer or shows the solution.
     */
    private boolean answered;

    /**
     * Time of the last back press from System.currentTimeMillis. It starts at 0, so the first
     * press always only shows the toast.
     */
    private long backPressedTime;

    private TextView textViewQuestion;
    private TextView textViewScore;
    private TextView textViewQuestionCount;
    private TextView textViewCountDown;
    private TextView textViewDifficulty;
    private RadioGroup rbGroup;
    private RadioButton rb1;
    private RadioButton rb2;
    private RadioButton rb3;
    private TextView resposta;
    private TextView txAcerto;
    private TextView txErro;
    private TextView txMensagem;

    private TextView pontuacaoAnterior;
    private TextView sair;

    private ImageView imagem;

    private Constantes constantes;

    private Button buttonConfirmNext;

    /**
     * Text colors taken from the layout before anything recolors the views, so showNextQuestion
     * and updateCountDownText can undo the red and blue marks.
     */
    private ColorStateList textColorDefaultRb;
    private ColorStateList textColorDefaultCd;

    private CountDownTimer countDownTimer;
    /**
     * Milliseconds left for the current question. Each tick writes it, startCountDown reads it
     * when building a timer, and it is saved on recreation.
     */
    private long timeLeftInMillis;

    /**
     * Time per question for each difficulty (30 s, 20 s, 10 s). showNextQuestion picks one by
     * matching the text of the difficulty label.
     */
    private static final long COUNTDOWN_IN_MILLIS_FACIL = 30000;
    private static final long COUNTDOWN_IN_MILLIS_MEDIO = 20000;
    private static final long COUNTDOWN_IN_MILLIS_DIFICIL = 10000;

    private ImageView imageView;


    /**
     * Bundle keys for the state that onSaveInstanceState writes and onCreate reads back.
     */
    private static final String KEY_SCORE = "keyScore";
    private static final String KEY_QUESTION_COUNT = "keyQuestionCount";
    private static final String KEY_MILLIS_LEFT = "keyMillisLeft";
    private static final String KEY_ANSWERED = "keyAnswered";
    private static final String KEY_QUESTION_LIST = "keyQuestionList";

    /**
     * The last high score read from or written to shared preferences in this activity; it stays 0
     * until one of those happens.
     */
    private int highscore;

    /**
     * Preference file and key that hold the stored high score. showSolution and the ad listener
     * read it, and updateHighscore writes it.
     */
    public static final String SHARED_PREFS = "sharedPrefs";
    public static final String KEY_HIGHSCORE = "keyHighscore";

    /**
     * Result extra that carries the score back to the activity that started this one.
     */
    public static final String EXTRA_SCORE = "extraScore";
    /**
     * Request code that onActivityResult checks before it reads EXTRA_SCORE from the returned
     * data.
     */
    private static final int REQUEST_CODE_QUIZ = 1;

    private AdView mAdview;
    private InterstitialAd mInterstitialAd;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);


        textViewQuestion = findViewById(R.id.text_view_question);
        textViewScore = findViewById(R.id.text_view_score);
        textViewQuestionCount = findViewById(R.id.text_view_question_count);
        textViewDifficulty = findViewById(R.id.text_view_difficulty);
        textViewCountDown = findViewById(R.id.text_view_countdown);
        rbGroup = findViewById(R.id.radio_group);
        rb1 = findViewById(R.id.radio_button1);
        rb2 = findViewById(R.id.radio_button2);
        rb3 = findViewById(R.id.radio_button3);
        imageView = findViewById(R.id.imgPlaca);
        buttonConfirmNext = findViewById(R.id.button_confirm_next);
        resposta = findViewById(R.id.resposta);
        txAcerto = findViewById(R.id.txtacertos);
        txErro = findViewById(R.id.txterros);
        txMensagem = findViewById(R.id.mensagem);
        imagem = findViewById(R.id.imagem);
        pontuacaoAnterior = findViewById(R.id.pontuacaoAnterior);
        sair = findViewById(R.id.sair);

        textColorDefaultRb = rb1.getTextColors();
        textColorDefaultCd = textViewCountDown.getTextColors();

        //AdMob
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdview = findViewById(R.id.adView);
        // The interstitial is loaded here so it can be ready when the quiz ends; each place that
        // shows it first checks isLoaded.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        // Closing the interstitial is where the quiz hands over. The listener opens MainActivity,
        // stores the score if it beats the saved high score, and loads a fresh ad for any later
        // show.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(QuizActivity.this, MainActivity.class);
                startActivity(intent);

               AdRequest adRequest = new AdRequest.Builder().build();

                // Reads the stored value again instead of using the field, which is still 0 if
                // showSolution never reached its end-of-quiz branch.
                SharedPreferences prefs = getSharedPreferences(SHARED_PREFS, MODE_PRIVATE);
                highscore = prefs.getInt(KEY_HIGHSCORE, 0);
                if(score > highscore){
                    updateHighscore(score);
                }
                mInterstitialAd.loadAd(adRequest);
            }
        });

        // A separate request loads the banner view from the layout; it is independent of the
        // interstitial.
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdview.loadAd(adRequest1);


        Intent intent = getIntent();
        // The difficulty string becomes part of the label text. showNextQuestion chooses the timer
        // length by comparing that label with "Nível: Fácil", "Nível: Médio" and "Nível: Difícil";
        // any other value keeps the previous timeLeftInMillis.
        String difficulty = intent.getStringExtra("extraDifficulty");

        textViewDifficulty.setText("Nível: " + difficulty);

        // A fresh start loads from the database. A recreation restores the list and counters from
        // the bundle instead, so the questions are not reloaded or reshuffled.
        if(savedInstanceState == null){
            QuizDbHelper dbHelper = new QuizDbHelper(this);
            questionList = dbHelper.getAllQuestions(difficulty);
            questionCountTotal = questionList.size();
            // The list is shuffled after its size is taken; only the order changes, not the count.
            Collections.shuffle(questionList);

            // showNextQuestion reads index 0, sets questionCounter to 1 and starts the first
            // countdown.
            showNextQuestion();

        } else {
            questionList = savedInstanceState.getParcelableArrayList(KEY_QUESTION_LIST);
            questionCountTotal = questionList.size();
            questionCounter = savedInstanceState.getInt(KEY_QUESTION_COUNT);
            // questionCounter was saved after its increment, so subtracting one gives the question
            // that was on screen.
            currentQuestion = questionList.get(questionCounter - 1);
            // An ImageView keeps no drawable in its saved state, so the sign is set again by the
            // same mapping as in showNextQuestion: reg(n+1) up to 50, adv(n-50) above.
            int n = currentQuestion.getImagem();
            imageView.setImageResource(getResources().getIdentifier(
                    n <= 50 ? "reg" + (n + 1) : "adv" + (n - 50), "drawable", getPackageName()));
            score = savedInstanceState.getInt(KEY_SCORE);
            // This is the value from the last tick before saving, so the resumed timer continues
            // from there rather than from the full duration for the level.
            timeLeftInMillis = savedInstanceState.getLong(KEY_MILLIS_LEFT);
            answered = savedInstanceState.getBoolean(KEY_ANSWERED);

            // An unanswered question continues its countdown. An answered one redraws the frozen
            // time and the marked solution; on the last question, showSolution also opens the
            // summary dialog again.
            if (!answered) {
                startCountDown();
            } else {
                updateCountDownText();
                showSolution();
            }
        }

        // One button serves both steps, switched by answered: confirming needs a checked option,
        // and advancing loads the following question or ends the quiz.
        buttonConfirmNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!answered) {
                    if (rb1.isChecked() || rb2.isChecked() || rb3.isChecked()) {
                        checkAnswer();
                    } else {
                        // The question stays unanswered and its countdown keeps running until an
                        // option is chosen or the time runs out.
                        Toast.makeText(QuizActivity.this, "Por favor, selecione uma responsta", Toast.LENGTH_LONG).show();
                    }
                } else {
                    // After the last question, this call goes to finishQuizFim instead of showing
                    // another question.
                    showNextQuestion();
                }
            }
        });
        // sair does not finish directly; it goes through the confirmation dialog in finishQuiz.
        sair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishQuiz();
            }
        });

    }

    /**
     * Clears the previous answer's marks before checking whether another question remains, so
     * colors and selection are reset on both paths. Past the last question, finishQuizFim ends the
     * activity.
     */
    private void showNextQuestion() {
        resposta.setText("");
        rb1.setTextColor(textColorDefaultRb);
        rb2.setTextColor(textColorDefaultRb);
        rb3.setTextColor(textColorDefaultRb);
        // clearCheck leaves no option selected, so a confirm press without choosing shows the
        // toast.
        rbGroup.clearCheck();


        if (questionCounter < questionCountTotal) {
            currentQuestion = questionList.get(questionCounter);

            textViewQuestion.setText(currentQuestion.getQuestion());

            // Examples of this chain: 0 shows reg1, 50 shows reg51, 51 shows adv1 and 119 shows
            // adv69. A code outside 0 to 119 matches no branch, so the image from the previous
            // question stays on screen.
            if (currentQuestion.getImagem() == 0) {
                imageView.setImageResource(R.drawable.reg1);
            } else if (currentQuestion.getImagem() == 1) {
                imageView.setImageResource(R.drawable.reg2);
            } else if (currentQuestion.getImagem() == 2) {
                imageView.setImageResource(R.drawable.reg3);
            } else if (currentQuestion.getImagem() == 3) {
                imageView.setImageResource(R.drawable.reg4);
            } else if (currentQuestion.getImagem() == 4) {
                imageView.setImageResource(R.drawable.reg5);
            } else if (currentQuestion.getImagem() == 5) {
                imageView.setImageResource(R.drawable.reg6);
            } else if (currentQuestion.getImagem() == 6) {
                imageView.setImageResource(R.drawable.reg7);
            } else if (currentQuestion.getImagem() == 7) {
                imageView.setImageResource(R.drawable.reg8);
            } else if (currentQuestion.getImagem() == 8) {
                imageView.setImageResource(R.drawable.reg9);
            } else if (currentQuestion.getImagem() == 9) {
                imageView.setImageResource(R.drawable.reg10);
            } else if (currentQuestion.getImagem() == 10) {
                imageView.setImageResource(R.drawable.reg11);
            } else if (currentQuestion.getImagem() == 11) {
                imageView.setImageResource(R.drawable.reg12);
            } else if (currentQuestion.getImagem() == 12) {
                imageView.setImageResource(R.drawable.reg13);
            } else if (currentQuestion.getImagem() == 13) {
                imageView.setImageResource(R.drawable.reg14);
            } else if (currentQuestion.getImagem() == 14) {
                imageView.setImageResource(R.drawable.reg15);
            } else if (currentQuestion.getImagem() == 15) {
                imageView.setImageResource(R.drawable.reg16);
            } else if (currentQuestion.getImagem() == 16) {
                imageView.setImageResource(R.drawable.reg17);
            } else if (currentQuestion.getImagem() == 17) {
                imageView.setImageResource(R.drawable.reg18);
            } else if (currentQuestion.getImagem() == 18) {
                imageView.setImageResource(R.drawable.reg19);
            } else if (currentQuestion.getImagem() == 19) {
                imageView.setImageResource(R.drawable.reg20);
            } else if (currentQuestion.getImagem() == 20) {
                imageView.setImageResource(R.drawable.reg21);
            } else if (currentQuestion.getImagem() == 21) {
                imageView.setImageResource(R.drawable.reg22);
            } else if (currentQuestion.getImagem() == 22) {
                imageView.setImageResource(R.drawable.reg23);
            } else if (currentQuestion.getImagem() == 23) {
                imageView.setImageResource(R.drawable.reg24);
            } else if (currentQuestion.getImagem() == 24) {
                imageView.setImageResource(R.drawable.reg25);
            } else if (currentQuestion.getImagem() == 25) {
                imageView.setImageResource(R.drawable.reg26);
            } else if (currentQuestion.getImagem() == 26) {
                imageView.setImageResource(R.drawable.reg27);
            } else if (currentQuestion.getImagem() == 27) {
                imageView.setImageResource(R.drawable.reg28);
            } else if (currentQuestion.getImagem() == 28) {
                imageView.setImageResource(R.drawable.reg29);
            } else if (currentQuestion.getImagem() == 29) {
                imageView.setImageResource(R.drawable.reg30);
            } else if (currentQuestion.getImagem() == 30) {
                imageView.setImageResource(R.drawable.reg31);
            } else if (currentQuestion.getImagem() == 31) {
                imageView.setImageResource(R.drawable.reg32);
            } else if (currentQuestion.getImagem() == 32) {
                imageView.setImageResource(R.drawable.reg33);
            } else if (currentQuestion.getImagem() == 33) {
                imageView.setImageResource(R.drawable.reg34);
            } else if (currentQuestion.getImagem() == 34) {
                imageView.setImageResource(R.drawable.reg35);
            } else if (currentQuestion.getImagem() == 35) {
                imageView.setImageResource(R.drawable.reg36);
            } else if (currentQuestion.getImagem() == 36) {
                imageView.setImageResource(R.drawable.reg37);
            } else if (currentQuestion.getImagem() == 37) {
                imageView.setImageResource(R.drawable.reg38);
            } else if (currentQuestion.getImagem() == 38) {
                imageView.setImageResource(R.drawable.reg39);
            } else if (currentQuestion.getImagem() == 39) {
                imageView.setImageResource(R.drawable.reg40);
            } else if (currentQuestion.getImagem() == 40) {
                imageView.setImageResource(R.drawable.reg41);
            } else if (currentQuestion.getImagem() == 41) {
                imageView.setImageResource(R.drawable.reg42);
            } else if (currentQuestion.getImagem() == 42) {
                imageView.setImageResource(R.drawable.reg43);
            } else if (currentQuestion.getImagem() == 43) {
                imageView.setImageResource(R.drawable.reg44);
            } else if (currentQuestion.getImagem() == 44) {
                imageView.setImageResource(R.drawable.reg45);
            } else if (currentQuestion.getImagem() == 45) {
                imageView.setImageResource(R.drawable.reg46);
            } else if (currentQuestion.getImagem() == 46) {
                imageView.setImageResource(R.drawable.reg47);
            } else if (currentQuestion.getImagem() == 47) {
                imageView.setImageResource(R.drawable.reg48);
            } else if (currentQuestion.getImagem() == 48) {
                imageView.setImageResource(R.drawable.reg49);
            } else if (currentQuestion.getImagem() == 49) {
                imageView.setImageResource(R.drawable.reg50);
            } else if (currentQuestion.getImagem() == 50) {
                imageView.setImageResource(R.drawable.reg51);
            } else if (currentQuestion.getImagem() == 51) {
                imageView.setImageResource(R.drawable.adv1);
            } else if (currentQuestion.getImagem() == 52) {
                imageView.setImageResource(R.drawable.adv2);
            } else if (currentQuestion.getImagem() == 53) {
                imageView.setImageResource(R.drawable.adv3);
            } else if (currentQuestion.getImagem() == 54) {
                imageView.setImageResource(R.drawable.adv4);
            } else if (currentQuestion.getImagem() == 55) {
                imageView.setImageResource(R.drawable.adv5);
            } else if (currentQuestion.getImagem() == 56) {
                imageView.setImageResource(R.drawable.adv6);
            } else if (currentQuestion.getImagem() == 57) {
                imageView.setImageResource(R.drawable.adv7);
            } else if (currentQuestion.getImagem() == 58) {
                imageView.setImageResource(R.drawable.adv8);
            } else if (currentQuestion.getImagem() == 59) {
                imageView.setImageResource(R.drawable.adv9);
            } else if (currentQuestion.getImagem() == 60) {
                imageView.setImageResource(R.drawable.adv10);
            } else if (currentQuestion.getImagem() == 61) {
                imageView.setImageResource(R.drawable.adv11);
            } else if (currentQuestion.getImagem() == 62) {
                imageView.setImageResource(R.drawable.adv12);
            } else if (currentQuestion.getImagem() == 63) {
                imageView.setImageResource(R.drawable.adv13);
            } else if (currentQuestion.getImagem() == 64) {
                imageView.setImageResource(R.drawable.adv14);
            } else if (currentQuestion.getImagem() == 65) {
                imageView.setImageResource(R.drawable.adv15);
            } else if (currentQuestion.getImagem() == 66) {
                imageView.setImageResource(R.drawable.adv16);
            } else if (currentQuestion.getImagem() == 67) {
                imageView.setImageResource(R.drawable.adv17);
            } else if (currentQuestion.getImagem() == 68) {
                imageView.setImageResource(R.drawable.adv18);
            } else if (currentQuestion.getImagem() == 69) {
                imageView.setImageResource(R.drawable.adv19);
            } else if (currentQuestion.getImagem() == 70) {
                imageView.setImageResource(R.drawable.adv20);
            } else if (currentQuestion.getImagem() == 71) {
                imageView.setImageResource(R.drawable.adv21);
            } else if (currentQuestion.getImagem() == 72) {
                imageView.setImageResource(R.drawable.adv22);
            } else if (currentQuestion.getImagem() == 73) {
                imageView.setImageResource(R.drawable.adv23);
            } else if (currentQuestion.getImagem() == 74) {
                imageView.setImageResource(R.drawable.adv24);
            } else if (currentQuestion.getImagem() == 75) {
                imageView.setImageResource(R.drawable.adv25);
            } else if (currentQuestion.getImagem() == 76) {
                imageView.setImageResource(R.drawable.adv26);
            } else if (currentQuestion.getImagem() == 77) {
                imageView.setImageResource(R.drawable.adv27);
            } else if (currentQuestion.getImagem() == 78) {
                imageView.setImageResource(R.drawable.adv28);
            } else if (currentQuestion.getImagem() == 79) {
                imageView.setImageResource(R.drawable.adv29);
            } else if (currentQuestion.getImagem() == 80) {
                imageView.setImageResource(R.drawable.adv30);
            } else if (currentQuestion.getImagem() == 81) {
                imageView.setImageResource(R.drawable.adv31);
            } else if (currentQuestion.getImagem() == 82) {
                imageView.setImageResource(R.drawable.adv32);
            } else if (currentQuestion.getImagem() == 83) {
                imageView.setImageResource(R.drawable.adv33);
            } else if (currentQuestion.getImagem() == 84) {
                imageView.setImageResource(R.drawable.adv34);
            } else if (currentQuestion.getImagem() == 85) {
                imageView.setImageResource(R.drawable.adv35);
            } else if (currentQuestion.getImagem() == 86) {
                imageView.setImageResource(R.drawable.adv36);
            } else if (currentQuestion.getImagem() == 87) {
                imageView.setImageResource(R.drawable.adv37);
            } else if (currentQuestion.getImagem() == 88) {
                imageView.setImageResource(R.drawable.adv38);
            } else if (currentQuestion.getImagem() == 89) {
                imageView.setImageResource(R.drawable.adv39);
            } else if (currentQuestion.getImagem() == 90) {
                imageView.setImageResource(R.drawable.adv40);
            } else if (currentQuestion.getImagem() == 91) {
                imageView.setImageResource(R.drawable.adv41);
            } else if (currentQuestion.getImagem() == 92) {
                imageView.setImageResource(R.drawable.adv42);
            } else if (currentQuestion.getImagem() == 93) {
                imageView.setImageResource(R.drawable.adv43);
            } else if (currentQuestion.getImagem() == 94) {
                imageView.setImageResource(R.drawable.adv44);
            } else if (currentQuestion.getImagem() == 95) {
                imageView.setImageResource(R.drawable.adv45);
            } else if (currentQuestion.getImagem() == 96) {
                imageView.setImageResource(R.drawable.adv46);
            } else if (currentQuestion.getImagem() == 97) {
                imageView.setImageResource(R.drawable.adv47);
            } else if (currentQuestion.getImagem() == 98) {
                imageView.setImageResource(R.drawable.adv48);
            } else if (currentQuestion.getImagem() == 99) {
                imageView.setImageResource(R.drawable.adv49);
            } else if (currentQuestion.getImagem() == 100) {
                imageView.setImageResource(R.drawable.adv50);
            } else if (currentQuestion.getImagem() == 101) {
                imageView.setImageResource(R.drawable.adv51);
            } else if (currentQuestion.getImagem() == 102) {
                imageView.setImageResource(R.drawable.adv52);
            } else if (currentQuestion.getImagem() == 103) {
                imageView.setImageResource(R.drawable.adv53);
            } else if (currentQuestion.getImagem() == 104) {
                imageView.setImageResource(R.drawable.adv54);
            } else if (currentQuestion.getImagem() == 105) {
                imageView.setImageResource(R.drawable.adv55);
            } else if (currentQuestion.getImagem() == 106) {
                imageView.setImageResource(R.drawable.adv56);
            } else if (currentQuestion.getImagem() == 107) {
                imageView.setImageResource(R.drawable.adv57);
            } else if (currentQuestion.getImagem() == 108) {
                imageView.setImageResource(R.drawable.adv58);
            } else if (currentQuestion.getImagem() == 109) {
                imageView.setImageResource(R.drawable.adv59);
            } else if (currentQuestion.getImagem() == 110) {
                imageView.setImageResource(R.drawable.adv60);
            } else if (currentQuestion.getImagem() == 111) {
                imageView.setImageResource(R.drawable.adv61);
            } else if (currentQuestion.getImagem() == 112) {
                imageView.setImageResource(R.drawable.adv62);
            } else if (currentQuestion.getImagem() == 113) {
                imageView.setImageResource(R.drawable.adv63);
            } else if (currentQuestion.getImagem() == 114) {
                imageView.setImageResource(R.drawable.adv64);
            } else if (currentQuestion.getImagem() == 115) {
                imageView.setImageResource(R.drawable.adv65);
            } else if (currentQuestion.getImagem() == 116) {
                imageView.setImageResource(R.drawable.adv66);
            } else if (currentQuestion.getImagem() == 117) {
                imageView.setImageResource(R.drawable.adv67);
            } else if (currentQuestion.getImagem() == 118) {
                imageView.setImageResource(R.drawable.adv68);
            } else if (currentQuestion.getImagem() == 119) {
                imageView.setImageResource(R.drawable.adv69);
            }


            rb1.setText(currentQuestion.getOption1());
            // Reset to white because showSolution paints the correct option yellow.
            rb1.setBackgroundColor(Color.WHITE);
            rb2.setText(currentQuestion.getOption2());
            rb2.setBackgroundColor(Color.WHITE);
            rb3.setText(currentQuestion.getOption3());
            rb3.setBackgroundColor(Color.WHITE);


            // The increment comes after the read, so the label shows a 1-based position: the first
            // question reads "Questão: 1/N".
            questionCounter++;
            textViewQuestionCount.setText("Questão: " + questionCounter + "/" + questionCountTotal);
            answered = false;
            buttonConfirmNext.setText("Confirmar Resposta");


            // The timer length is chosen from the label text set in onCreate, not from the intent
            // extra directly.
            if (textViewDifficulty.getText().equals("Nível: Fácil")) {
                timeLeftInMillis = COUNTDOWN_IN_MILLIS_FACIL;
            } else if (textViewDifficulty.getText().equals("Nível: Médio")) {
                timeLeftInMillis = COUNTDOWN_IN_MILLIS_MEDIO;
            } else if (textViewDifficulty.getText().equals("Nível: Difícil")) {
                timeLeftInMillis = COUNTDOWN_IN_MILLIS_DIFICIL;
            }
            // The timer starts after answered is reset; if the time runs out, its onFinish calls
            // checkAnswer.
            startCountDown();

        } else {
            finishQuizFim();

        }
    }

    /**
     * Builds a new timer from timeLeftInMillis that ticks every second, so the same method serves
     * a fresh question and a restored one. The new timer replaces the field, and checkAnswer and
     * onDestroy cancel the timer held in that field.
     */
    private void startCountDown() {
        countDownTimer = new CountDownTimer(timeLeftInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Keeping the remaining time in the field lets onSaveInstanceState and
                // updateCountDownText see it.
                timeLeftInMillis = millisUntilFinished;
                updateCountDownText();
            }

            @Override
            public void onFinish() {
                // Set to 0 because the last tick can arrive above zero; the display then reads
                // 00:00 before the answer is checked.
                timeLeftInMillis = 0;
                updateCountDownText();
                // A timeout is handled as a confirm with whatever option is selected, which may be
                // none.
                checkAnswer();

            }
        }.start();
    }

    private void updateCountDownText() {
        // Whole seconds, truncated: 25400 ms gives 25 s, shown as "00:25", and 9500 ms gives
        // "00:09".
        int minutes = (int) (timeLeftInMillis / 1000) / 60;
        int seconds = (int) (timeLeftInMillis / 1000) % 60;

        String timeFormatted = String.format(Locale.getDefault(),
                "%02d:%02d", minutes, seconds);

        textViewCountDown.setText(timeFormatted);

        // Any value under 10000 ms turns the text red, so the 10 s level shows red from its first
        // tick below 10000.
        if (timeLeftInMillis < 10000) {
            textViewCountDown.setTextColor(Color.RED);
        } else {
            textViewCountDown.setTextColor(textColorDefaultCd);
        }

    }

    /**
     * Called from the confirm button and from the timer's onFinish. It sets answered first so the
     * button switches to advancing, and cancels the timer so a pending finish cannot check the
     * answer a second time.
     */
    public  void checkAnswer() {
        answered = true;

        countDownTimer.cancel();

        // With nothing checked, getCheckedRadioButtonId returns -1, findViewById gives null and
        // indexOfChild returns -1. answerNr is then 0, which matches no answer, so the question
        // counts as wrong.
        RadioButton rbSelected = findViewById(rbGroup.getCheckedRadioButtonId());
        // indexOfChild gives a 0-based position inside the group, and adding 1 lines it up with
        // getAnswerNr's 1 to 3. This holds when the three buttons are the group's first three
        // children, in order.
        int answerNr = rbGroup.indexOfChild(rbSelected) + 1;

        if (answerNr == currentQuestion.getAnswerNr()) {
            // This is the only place score grows, so it counts questions answered correctly.
            score++;
            textViewScore.setText("Acertos: " + score);
            textViewQuestion.setText("Certa Resposta");

        } else {
            textViewQuestion.setText("Resposta Errada ");
        }


        showSolution();
    }

    /**
     * Paints every option red, then the right one blue on yellow, and shows the sign code and
     * description. After the last question it compares score with the stored high score and picks
     * one of three summary layouts.
     */
    private void showSolution() {
        rb1.setTextColor(Color.RED);
        rb2.setTextColor(Color.RED);
        rb3.setTextColor(Color.RED);

        switch (currentQuestion.getAnswerNr()) {
            case 1:
                rb1.setTextColor(Color.BLUE);
                rb1.setBackgroundColor(Color.YELLOW);
                resposta.setText(currentQuestion.getCodigoPlaca() + " - " + currentQuestion.getDescricao());
                break;
            case 2:
                rb2.setTextColor(Color.BLUE);
                rb2.setBackgroundColor(Color.YELLOW);
                resposta.setText(currentQuestion.getCodigoPlaca() + " - " + currentQuestion.getDescricao());
                break;
            case 3:
                rb3.setTextColor(Color.BLUE);
                rb3.setBackgroundColor(Color.YELLOW);
                resposta.setText(currentQuestion.getCodigoPlaca() + " - " + currentQuestion.getDescricao());
                break;
        }

        // questionCounter equals the total only while the last question is on screen.
        if (questionCounter < questionCountTotal) {
            buttonConfirmNext.setText("PRÓXIMA PLACA");
        } else {
            buttonConfirmNext.setText("FIM");

            LayoutInflater inflater = getLayoutInflater();

            // The stored value is read here but not written. A new high score is saved later, by
            // the ad listener or by onActivityResult.
            SharedPreferences prefs = getSharedPreferences(SHARED_PREFS, MODE_PRIVATE);
            highscore = prefs.getInt(KEY_HIGHSCORE, 0);

            // With a stored 7: a score of 9 shows alerta, 5 shows alert_triste, and 7 shows
            // alert_pensativo.
            if(score > highscore){
                // The layout is inflated with no parent so it can become the dialog's custom view.
                // Its bt button dismisses alerta, which is assigned before the dialog is shown and
                // so before the button can be pressed.
                View view = inflater.inflate(R.layout.alerta, null);
                view.findViewById(R.id.bt).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alerta.dismiss();
                    }
                });
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Resumo");
                builder.setView(view);
                alerta = builder.create();
                alerta.show();

            }else if(score < highscore){
                View view = inflater.inflate(R.layout.alert_triste, null);
                view.findViewById(R.id.bt).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alerta.dismiss();
                    }
                });
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Resumo");
                builder.setView(view);
                alerta = builder.create();
                alerta.show();
            }else{
                View view = inflater.inflate(R.layout.alert_pensativo, null);
                view.findViewById(R.id.bt).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alerta.dismiss();
                    }
                });
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Resumo");
                builder.setView(view);
                alerta = builder.create();
                alerta.show();
            }
        }
    }

    /**
     * Reached when Next is pressed after the last question. It sets the score as the result and
     * finishes before showing the interstitial; closing that ad runs onAdClosed, which opens
     * MainActivity and saves a higher score.
     */
    private void finishQuizFim() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra(EXTRA_SCORE, score);
        setResult(RESULT_OK, resultIntent);
        finish();
        // If no ad has loaded, nothing opens MainActivity from here and the result intent is the
        // only way the score leaves this activity.
        if(mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }

    }


    /**
     * Shared by the sair view and the second back press, so both exits ask for the same
     * confirmation.
     */
    private void finishQuiz() {
        // Confirm returns the score and finishes, as at the end of the quiz. Cancel restarts the
        // countdown of an unanswered question.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Deseja sair do quiz? ")
                .setPositiveButton("Confirma", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra(EXTRA_SCORE, score);
                    setResult(RESULT_OK, resultIntent);
                    finish();
                        if(mInterstitialAd.isLoaded()){
                            mInterstitialAd.show();
                        }
                    }
                })
                .setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // start() runs this timer again from the full duration it was built with,
                        // which is timeLeftInMillis as it stood when startCountDown created it,
                        // not the time left now. An answered question has no timer to resume:
                        // its onFinish would check the answer again.
                        if (!answered) {
                            countDownTimer.start();
                        }
                    }
                });

        builder.create();
        builder.show();
    }

    @Override
    public void onBackPressed() {
        // Only a second press within 2 s of the previous one, while the toast still asks for it,
        // opens the exit dialog. Presses at 0 ms and 500 ms open it; presses at 0 ms and 2500 ms
        // only show the toast again.
        if (backPressedTime + 2000 > System.currentTimeMillis()) {
            finishQuiz();
        } else {
            Toast.makeText(this, "Pressione Voltar novamente para finalizar", Toast.LENGTH_LONG).show();
        }
        // Recorded on every press, so each press starts a new 2 s window.
        backPressedTime = System.currentTimeMillis();
    }

    /**
     * Cancelling stops this instance's timer from calling checkAnswer after the activity is gone,
     * including on recreation, where the new instance starts its own timer.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Question is Parcelable, so the whole shuffled list is written. Together with the counter,
     * score, time left and answered flag, this is all onCreate needs to rebuild the current
     * question.
     */
    @Override
    public void onSaveInstanceState (Bundle outState){
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_SCORE, score);
        outState.putInt(KEY_QUESTION_COUNT, questionCounter);
        outState.putLong(KEY_MILLIS_LEFT, timeLeftInMillis);
        outState.putBoolean(KEY_ANSWERED, answered);
        outState.putParcelableArrayList(KEY_QUESTION_LIST, questionList);
    }

    /**
     * Takes a View so it can serve as a layout click handler. It starts MainActivity without
     * finishing this activity.
     */
    public void voltar(View view) {
        startActivity(new Intent(getApplicationContext(),MainActivity.class));
    }

    /**
     * Keeps the field and the stored value in step. apply writes the preference in the background,
     * while reads through the same SharedPreferences see the new value at once.
     */
    private void updateHighscore(int newHighscore) {
        highscore = newHighscore;
        SharedPreferences prefs = getSharedPreferences(SHARED_PREFS, MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(KEY_HIGHSCORE, highscore);
        editor.apply();
    }

    /**
     * Reads only a RESULT_OK reply to REQUEST_CODE_QUIZ. The local score is the returned one, not
     * this quiz's, and it replaces the stored high score only if it beats the value in the
     * highscore field.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_QUIZ){
            if (resultCode == RESULT_OK){
                int score = data.getIntExtra(EXTRA_SCORE, 0);
                if (score > highscore){
                    updateHighscore(score);
                }
            }
        }
    }


}
