/*
 * Builds, seeds and reads a local SQLite table of multiple-choice questions about road signs, each
 * row holding a sign type, a sign code, the question, three options, an answer number, a running
 * number and a description. Android's SQLiteOpenHelper opens the file lazily, so the first open
 * triggers onCreate, for example the getReadableDatabase call in either getAllQuestions overload.
 * onCreate creates quiz_questions and inserts 120 fixed rows through fillQuestionTable and
 * addQuestion. The db field is shared: onCreate and both readers assign it, and addQuestion writes
 * through it. Raising DATABASE_VERSION makes onUpgrade drop the table and repeat the whole
 * creation and seeding. The two readers differ only in which columns they copy into each Question.
 */
package app.zenbefen.com.quizplacasdetran;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * SQLiteOpenHelper records the schema version inside the database file, so onCreate runs once per
 * file, not once per helper instance. A second helper for the same file opens its own connection
 * and sees the rows already seeded.
 */
public class QuizDbHelper extends SQLiteOpenHelper {

    /**
     * The file lives in the app's private database directory. Pointing this at a different name
     * gives a new empty file, which onCreate seeds from scratch; the old file is left on disk
     * untouched.
     */
    private static final String DATABASE_NAME = "DetranQuiz.db";
    /**
     * The base class compares this with the version stored in the file. A new file gets onCreate,
     * and a lower stored version gets onUpgrade, which here drops and reseeds. Setting it below
     * the stored value makes the base class call onDowngrade, whose default implementation throws.
     */
    private static final int DATABASE_VERSION = 2;

    /**
     * Null until the database is first opened. onCreate sets it to the database being created, and
     * each reader overwrites it with the handle from getReadableDatabase. addQuestion relies on it
     * being set, so nothing may call addQuestion before onCreate has assigned it.
     */
    private SQLiteDatabase db;

    /**
     * Passing null as the cursor factory gives the default cursors. The constructor does not open
     * or create the file; that is deferred until a database handle is first requested.
     */
    public QuizDbHelper(Context context){
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * SQLiteOpenHelper calls this inside a transaction it opens itself, so the CREATE TABLE and
     * all 120 inserts are committed together. If an exception escapes from here, the transaction
     * is rolled back and the next open tries onCreate again.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // getReadableDatabase has not returned yet while onCreate is running, so on the very first
        // open the field would still be null here. Without this assignment, addQuestion would
        // dereference null as soon as fillQuestionTable called it.
        this.db = db;

        // The column names are repeated as string literals in addQuestion and in both readers, so
        // renaming a column means changing all four places. _id is filled by SQLite because
        // addQuestion never supplies it, so a fresh table gets ids 1 to 120 in insertion order.
        // img is declared TEXT, and descricao has no declared type, which in SQLite means values
        // are stored as given without conversion.
        final String SQL_CREATE_QUESTION_TABLE = "CREATE TABLE " +
                "quiz_questions" + " ( " +
                "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "tipoPlaca" + " INTEGER, " +
                "codPlaca" + " TEXT, " +
                "question" + " TEXT, " +
                "option1" + " TEXT , " +
                "option2" + " TEXT , " +
                "option3" + " TEXT , " +
                "answer_nr" + " INTEGER ," +
                "img" + " TEXT , " +
                "descricao" + " )";

        // The table has to exist before fillQuestionTable runs, because every insert targets it.
        // This step is therefore fixed before the seeding call.
        db.execSQL(SQL_CREATE_QUESTION_TABLE);
        fillQuestionTable();
    }

    /**
     * Each entry passes, in order, a sign type, a sign code, the question text, three option
     * strings, an answer number from 1 to 3, a running number and a description. The first 51
     * entries use type 1 and codes starting with R-, and the remaining 69 use type 2 and codes
     * starting with A-. The running number starts at 0 and rises by one per entry, ending at 119.
     * Each Question is inserted right after it is built, so table order follows the order of the
     * code.
     */
    private void fillQuestionTable() {

        // First row as an example: type 1, code "R-1", answer number 2 and running number 0.
        // addQuestion copies these through the getters into tipoPlaca, codPlaca, answer_nr and
        // img, and SQLite gives the row _id 1.
        Question q1 = new Question(1, "R-1", "Qual o siginificado desta placa? ", "Proibido trânsito de veículos de tração animal", "Parada obrigatória", "Comprimento máximo permitido", 2,0,"Informa ao condutor que deve parar seu veículo antes de entrar ou cruzar a via ou a pista.");
        addQuestion(q1);

        // The answer number is not tied to a fixed option slot. It is 2 in the row above and 1
        // here, so code that checks answers must compare against answer_nr and never assume a
        // position.
        Question q2 = new Question(1,"R-2","Qual o siginificado desta placa? ","Dê a preferência","Estacionamento regulamentado","Proibido virar à direita",1,1,"Informa ao condutor a obrigatoriedade de dar preferência de passagem ao veículo que circula na via em que vai entrar ou cruzar, devendo para tanto reduzir a velocidade ou parar seu veículo, se necessário.");
        addQuestion(q2);

        Question q3 = new Question(1,"R-3 ","Qual o siginificado desta placa? ","Sentido proibido","Proibido estacionar","Proibido trânsito de caminhões",1,2,"Informa ao condutor do veículo a proibição de seguir em frente ou entrar na pista ou área restringida pelo sinal.");
        addQuestion(q3);

        Question q4a = new Question(1,"R-4a","Qual o siginificado desta placa? ","Proibido mudar de faixa ou pista de trânsito da direita para esquerda","Proibido virar à esquerda","Proibido estacionar",2,3,"Informa ao condutor do veículo a proibição de realizar o movimento de conversão à esquerda.");
        addQuestion(q4a);

        Question q4b = new Question(1,"R-4b","Qual o siginificado desta placa? ","Proibido trânsito de veículos automotores","Estacionamento regulamentado","Proibido virar à direita",3,4,"Informa ao condutor do veículo a proibição de realizar o movimento de conversão à direita.");
        addQuestion(q4b);

        Question q5a = new Question(1,"R-5a","Qual o siginificado desta placa? ","Proibido retornar à esquerda"," Conserve-se à direita","Circulação exclusiva de ônibus",1,5,"Informa ao condutor do veículo a proibição de retornar à esquerda.");
        addQuestion(q5a);

        Question q5b = new Question(1,"R-5b","Qual o siginificado desta placa? ","Siga em frente ou à direita","Circulação exclusiva de caminhão","Proibido retornar à direita",3,6,"Informa ao condutor do veículo a proibição de retornar à direita.");
        addQuestion(q5b);

        Question q6a = new Question(1,"R-6a","Qual o siginificado desta placa? ","Proibido estacionar","Siga em frente","Siga em frente ou à esquerda",1,7,"Informa ao condutor que é proibido o estacionamento de veículos.");
        addQuestion(q6a);

        Question q6b = new Question(1,"R-6b","Qual o siginificado desta placa? ","Proibido ultrapassar","Estacionamento regulamentado","Trânsito de tratores ou maquinaria agrícola",2,8,"Informa ao condutor que é permitido o estacionamento de veículos.");
        addQuestion(q6b);

        Question q6c = new Question(1,"R-6c","Qual o siginificado desta placa? ","Sentido duplo","Proibido parar e estacionar","Curva acentuada à esquerda",2,9,"Informa ao condutor que é proibido a parada e o estacionamento de veículos.");
        addQuestion(q6c);

        Question q7 = new Question(1,"R-7","Qual o siginificado desta placa? ","Proibido ultrapassar","Comprimento máximo permitido","Pedestre, ande pela direita",1,10,"Informa ao condutor do veículo que é proibido realizar o movimento de ultrapassagem no trecho regulamentado, pela(s) faixa(s) destinada(s) ao sentido oposto de circulação.");
        addQuestion(q7);

        Question q8a = new Question(1,"R-8a","Qual o siginificado desta placa? ","Pedestre, ande pela direita","Comprimento máximo permitido","Proibido mudar de faixa ou pista de trânsito da esquerda para direita",3,11,"Informa ao condutor do veículo que, no trecho objeto da regulamentação, é proibida a mudança de faixa ou pista da esquerda para direita.");
        addQuestion(q8a);

        Question q8b = new Question(1,"R-8b","Qual o siginificado desta placa? ","Proibido mudar de faixa ou pista de trânsito da direita para esquerda","Circulação exclusiva de ônibus","Parada obrigatória",1,12,"Informa ao condutor do veículo que, no trecho objeto da regulamentação, é proibida a mudança de faixa ou pista da direita para esquerda.");
        addQuestion(q8b);

        Question q9 = new Question(1,"R-9","Qual o siginificado desta placa? ","Ônibus, caminhões e veículos de grande porte, mantenham-se à direita","Proibido parar e estacionar","Proibido trânsito de caminhões",3,13,"Informa ao condutor de caminhão a proibição de transitar, a partir do ponto sinalizado, na área, via, pista ou faixa.");
        addQuestion(q9);

        Question q10 = new Question(1,"R-10","Qual o siginificado desta placa? ","Proibido trânsito de veículos automotores","Comprimento limitado","Siga em frente",1,14,"Informa ao condutor de qualquer veículo automotor a proibição de transitar, a partir do ponto sinalizado, na área, via, pista ou faixa.");
        addQuestion(q10);

        Question q11 = new Question(1,"R-11","Qual o siginificado desta placa? ","Pedestre, ande pela direita","Proibido trânsito de veículos de tração animal","Trânsito de tratores ou maquinaria agrícola",2,15,"Informa ao condutor de veículo de tração animal a proibição de transitar, a partir do ponto sinalizado, na área, via, pista ou faixa.");
        addQuestion(q11);

        Question q12 = new Question(1,"R-12","Qual o siginificado desta placa? ","Proibido trânsito de bicicletas","Ciclistas à esquerda, pedestres à direita","R-32 — Circulação exclusiva de ônibus",1,16,"Informa ao ciclista a proibição de transitar de bicicleta, a partir do ponto sinalizado, na área, via, pista ou faixa.");
        addQuestion(q12);

        Question q13 = new Question(1,"R-13","Qual o siginificado desta placa? ","Proibido trânsito de tratores e máquinas de obras","Curva acentuada à esquerda","Via lateral à esquerda",1,17,"Informa ao condutor de tratores e máquinas de obras a proibição de transitar, a partir do ponto sinalizado, na área, via ou pista.");
        addQuestion(q13);

        Question q14 = new Question(1,"R-14","Qual o siginificado desta placa? ","Pedestre, ande pela direita","Peso bruto total máximo permitido","Ônibus, caminhões e veículos de grande porte, mantenham-se à direita",2,18,"Regulamenta o peso bruto total máximo permitido a um veículo para transitar na área, via, pista ou faixa.");
        addQuestion(q14);

        Question q15 = new Question(1,"R-15","Qual o siginificado desta placa? ","Parada obrigatória","Ciclistas à esquerda, pedestres à direita","Altura máxima permitida",3,19,"Regulamenta a altura máxima permitida a um veículo para transitar na área, via, pista ou faixa.");
        addQuestion(q15);

        Question q16 = new Question(1,"R-16","Qual o siginificado desta placa? ","Ciclistas à esquerda, pedestres à direita","Largura máxima permitida","Pista sinuosa à direita",2,20,"Regulamenta a largura máxima permitida do veículo para transitar na área, via ou pista.");
        addQuestion(q16);

        Question q17 = new Question(1,"R-17","Qual o siginificado desta placa? ","Peso máximo permitido por eixo","Siga em frente","Proibido ultrapassar",1,21,"Regulamenta o peso máximo permitido por eixo do veículo para transitar na área, via, pista ou faixa.");
        addQuestion(q17);

        Question q18 = new Question(1,"R-18","Qual o siginificado desta placa? ","Circulação exclusiva de ônibus","Comprimento mínimo permitido","Comprimento máximo permitido",3,22,"Regulamenta o comprimento máximo permitido do veículo ou combinação de veículo para transitar na área, via ou pista.");
        addQuestion(q18);

        Question q19 = new Question(1,"R-19","Qual o siginificado desta placa? ","Velocidade máxima permitida","Proibido estacionar","Sentido duplo",1,23,"Regulamenta o limite máximo de velocidade em que o veículo pode circular na pista ou faixa, válido a partir do ponto onde o sinal é colocado.");
        addQuestion(q19);

        Question q20 = new Question(1,"R-20","Qual o siginificado desta placa? ","Parada obrigatória","Proibido acionar buzina ou sinal sonoro","Conserve-se à direita",2,24,"Informa ao condutor do veículo que é proibido acionar a buzina ou qualquer outro tipo de sinal sonoro, no local regulamentado.");
        addQuestion(q20);

        Question q21 = new Question(1,"R-21","Qual o siginificado desta placa? ","Alfândega","Proibido parar e estacionar","Ônibus, caminhões e veículos de grande porte, mantenham-se à direita",1,25,"Informa ao condutor do veículo a presença de uma repartição alfandegária, onde a parada é obrigatória");
        addQuestion(q21);

        Question q22 = new Question(1,"R-22","Qual o siginificado desta placa? ","Uso obrigatório de corrente","Proibido ultrapassar","Peso limitado por eixo",1,26,"Informa ao condutor de veículos que a partir do ponto sinalizado é obrigatório o uso de correntes atreladas às rodas do veículo. Essa obrigação se refere ao par de rodas motrizes. Sinal utilizado em vias não pavimentadas onde ocorram dificuldades de passagem, como atoleiro, terreno encharcado, etc. E em regiões com ocorrência de neve.");
        addQuestion(q22);

        Question q23 = new Question(1,"R-23","Qual o siginificado desta placa? ","Conserve-se à direita","Ciclistas à esquerda, pedestres à direita","Siga em frente",1,27,"Informa ao condutor do veículo a obrigatoriedade de manter-se à direita da pista, deixando livre a(s) faixa(s) da esquerda.");
        addQuestion(q23);

        Question q24a = new Question(1,"R-24a","Qual o siginificado desta placa? ","Crianças","Ponte móvel","Sentido de circulação da via ou pista",3,28,"Informa ao condutor do veículo que a via ou a pista sinalizada tem sentido único de circulação.");
        addQuestion(q24a);

        Question q24b = new Question(1,"R-24b","Qual o siginificado desta placa? ","Depressão","Passagem obrigatória","Conserve-se à direita",2,29,"Informa ao condutor do veículo que existe um obstáculo e que a passagem é obrigatoriamente feita à direita ou à esquerda do mesmo.");
        addQuestion(q24b);

        Question q25a = new Question(1,"R-25a","Qual o siginificado desta placa? ","Vire à esquerda","Junções sucessivas contrárias, primeira à esquerda","Curva acentuada à esquerda",1,30,"Informa ao condutor do veículo a obrigatoriedade de realizar o movimento indicado, de virar à esquerda.");
        addQuestion(q25a);

        Question q25b = new Question(1,"R-25b","Qual o siginificado desta placa? ","Parada obrigatória","Ponte móvel","Vire à direita",3,31,"Informa ao condutor do veículo a obrigatoriedade de realizar o movimento indicado, de virar à direita.");
        addQuestion(q25b);

        Question q25c = new Question(1,"R-25c","Qual o significado desta placa? ","Siga em frente ou à esquerda","Proibido estacionar","Comprimento máximo permitido",1,32,"Informa ao condutor do veículo que os movimentos de circulação permitidos são somente os indicados.");
        addQuestion(q25c);

        Question q25d = new Question(1,"R-25d","Qual o significado desta placa? ","Depressão","Trânsito de tratores ou maquinaria agrícola","Siga em frente ou à direita",3,33,"Informa ao condutor do veículo que os movimentos de circulação permitidos são somente os indicados.");
        addQuestion(q25d);

        Question q26 = new Question(1,"R-26","Qual o significado desta placa? ","Ciclistas à esquerda, pedestres à direita","Ônibus, caminhões e veículos de grande porte, mantenham-se à direita","Siga em frente",3,34,"Informa ao condutor do veículo a obrigatoriedade de realizar o movimento indicado, de seguir em frente.");
        addQuestion(q26);

        Question q27 = new Question(1,"R-27","Qual o significado desta placa? ","Ônibus, caminhões e veículos de grande porte, mantenham-se à direita","Pista sinuosa à direita","Trânsito de pedestres",1,35,"Informa ao condutor de ônibus, caminhões e veículos de grande porte a obrigação de circular pela(s) faixa(s) da direita.");
        addQuestion(q27);

        Question q28 = new Question(1,"R-28","Qual o significado desta placa? ","Peso limitado por eixo","Proibido ultrapassar","Duplo sentido de circulação",3,36,"Informa ao condutor do veículo que a via de sentido único de circulação passa a ser de sentido duplo, após o ponto em que o sinal estiver colocado.");
        addQuestion(q28);

        Question q29 = new Question(1,"R-29","Qual o significado desta placa? ","Proibido trânsito de pedestres","Curva acentuada à esquerda","Junções sucessivas contrárias, primeira à esquerda",1,37,"Informa ao pedestre a proibição de transitar na via ou na área com restrição.");
        addQuestion(q29);

        Question q30 = new Question(1,"R-30","Qual o significado desta placa? ","Ciclistas à esquerda, pedestres à direita","Conserve-se à direita","Pedestre, ande pela esquerda",3,38,"Informa ao pedestre a obrigatoriedade de andar pelo lado esquerdo da área ou via.");
        addQuestion(q30);

        Question q31 = new Question(1,"R-31","Qual o significado desta placa? ","Comprimento limitado","Pedestre, ande pela direita","Sentido duplo",2,39,"Informa ao pedestre a obrigatoriedade de andar pelo lado direito da área ou via.");
        addQuestion(q31);

        Question q32 = new Question(1,"R-32","Qual o significado desta placa? ","Circulação exclusiva de ônibus","Proibido ultrapassar","Peso bruto total limitado",1,40,"Informa ao condutor do veículo que a área, via, pista ou faixa(s) é (são) de circulação exclusiva de ônibus.");
        addQuestion(q32);

        Question q33 = new Question(1,"R-33","Qual o significado desta placa? ","Sentido circular na rotatória","Parada obrigatória","Bifurcação em “Y”",1,41,"Informa ao condutor do veículo a obrigatoriedade do movimento no sentido anti-horário em rotatória. Sinal usado em rotatórias com raio inferior a 12 m ou demarcadas por sinalização horizontal; e em rotatórias com raio maior ou igual a 12 m, ou demarcadas por sinalização horizontal, em que a visibilidade do sinal R-24a seja prejudicada ou na impossibilidade de sua implantação.");
        addQuestion(q33);

        Question q34 = new Question(1,"R-34","Qual o significado desta placa? ","Conserve-se à direita","Cruzamento de vias","Circulação exclusiva de bicicletas",3,42,"Informa que a área, trecho de via, pista ou faixa(s) é (são) de circulação exclusiva de bicicletas.");
        addQuestion(q34);

        Question q35a = new Question(1,"R-35a","Qual o significado desta placa? ","Pista sinuosa à direita","Ciclista, transite à esquerda","Via lateral à esquerda",2,43,"Informa ao ciclista a obrigatoriedade de transitar pelo lado esquerdo da área, via ou pista.");
        addQuestion(q35a);

        Question q35b = new Question(1,"R-35b","Qual o significado desta placa? ","Ônibus, caminhões e veículos de grande porte, mantenham-se à direita","Ciclista, transite à direita","Ônibus, caminhões e veículos de grande porte, mantenham-se à direita",2,44,"Informa ao ciclista a obrigatoriedade de transitar pelo lado direito da área, via ou pista.");
        addQuestion(q35b);

        Question q36a = new Question(1,"R-36a","Qual o significado desta placa? ","Circulação exclusiva de ônibus","Peso bruto total limitado","Ciclistas à esquerda, pedestres à direita",3,45,"Regulamenta o trânsito de ciclistas à esquerda e pedestres à direita da área, via ou pista.");
        addQuestion(q36a);

        Question q36b = new Question(1,"R-36b","Qual o significado desta placa? ","Pedestres à esquerda, ciclistas à direita","Altura limitada","Ônibus, caminhões e veículos de grande porte, mantenham-se à direita",1,46,"Regulamenta o trânsito de pedestres à esquerda e ciclistas à direita da área, via ou pista.");
        addQuestion(q36b);

        Question q37 = new Question(1,"R-37","Qual o significado desta placa? ","Circulação exclusiva de ônibus","Crianças","Proibido trânsito de motocicletas, motonetas e ciclomotores",3,47,"Informa ao condutor de motocicletas, motonetas e ciclomotores a proibição de transitar a partir do ponto sinalizado na área, via, pista ou faixa.");
        addQuestion(q37);

        Question q38 = new Question(1,"R-38","Qual o significado desta placa? ","Estacionamento regulamentado","Proibido trânsito de ônibus","Junções sucessivas contrárias, primeira à esquerda",2,48,"Informa ao condutor de ônibus a proibição de transitar, a partir do ponto sinalizado, na área, via, pista ou faixa.");
        addQuestion(q38);

        Question q39 = new Question(1,"R-39","Qual o significado desta placa? ","Peso bruto total limitado","Proibido ultrapassar","Circulação exclusiva de caminhão",3,49,"Informa ao condutor do veículo que a área, via, pista ou faixa é de circulação exclusiva de caminhão.");
        addQuestion(q39);

        Question q40 = new Question(1,"R-40","Qual o significado desta placa? ","Curva acentuada à esquerda","Trânsito proibido a carros de mão","Trânsito de pedestres",2,50,"Informa ao condutor de carro de mão a proibição de transitar a partir do ponto sinalizado, na área, via, pista ou faixa.");
        addQuestion(q40);

        // The type switches from 1 to 2 at this entry. The running number carries on at 51 rather
        // than restarting at 0, which keeps it distinct across both groups of rows.
        Question q41 = new Question(2,"A-1a","Qual o significado desta placa? ","Curva acentuada à esquerda","Parada obrigatória","Trânsito de tratores ou maquinaria agrícola",1,51,"Adverte ao condutor do veículo da existência, adiante, de uma curva acentuada à esquerda.");
        addQuestion(q41);

        Question q42 = new Question(2,"A-1b","Qual o significado desta placa? ","Crianças","Ponte móvel","Curva acentuada à direita",3,52,"Adverte ao condutor do veículo da existência, adiante, de uma curva acentuada à direita.");
        addQuestion(q42);

        Question q43 = new Question(2,"A-2a","Qual o significado desta placa? ","Trânsito de tratores ou maquinaria agrícola","Curva à esquerda","Pista sinuosa à direita",2,53,"Adverte ao condutor do veículo da existência, adiante, de uma curva à esquerda.");
        addQuestion(q43);

        Question q44 = new Question(2,"A-2b","Qual o significado desta placa? ","Proibido ultrapassar","Comprimento limitado","Curva à direita",3,54,"Adverte ao condutor do veículo da existência, adiante, de uma curva à direita.");
        addQuestion(q44);

        Question q45 = new Question(2,"A-3a","Qual o significado desta placa? ","Proibido estacionar","Ônibus, caminhões e veículos de grande porte, mantenham-se à direita","Pista sinuosa à esquerda",3,55,"Adverte ao condutor do veículo da existência, adiante, de três ou mais curvas horizontais sucessivas, sendo a primeira à esquerda.");
        addQuestion(q45);

        Question q46 = new Question(2,"A-3b","Qual o significado desta placa? ","Cruz de Santo André","Pista sinuosa à direita","Proibido estacionar",2,56,"Adverte ao condutor do veículo da existência, adiante, de três ou mais curvas horizontais sucessivas, sendo a primeira à direita.");
        addQuestion(q46);

        Question q47 = new Question(2,"A-4a","Qual o significado desta placa? ","Crianças","Passagem de nível sem barreira","Curva acentuada em “S” à esquerda",3,57,"Adverte ao condutor do veículo da existência, adiante, de duas curvas acentuadas horizontais sucessivas, formando um “S” à esquerda.");
        addQuestion(q47);

        Question q48 = new Question(2,"A-4b","Qual o significado desta placa? ","Curva acentuada em “S” à direita","Comprimento limitado","Bifurcação em “Y”",1,58,"Adverte ao condutor do veículo da existência, adiante, de duas curvas acentuadas horizontais sucessivas, formando um “S” à direita.");
        addQuestion(q48);

        Question q49 = new Question(2,"A-5a","Qual o significado desta placa? ","Circulação exclusiva de ônibus","Curva acentuada à esquerda","Curva em “S” à esquerda",3,59,"Adverte ao condutor do veículo da existência, adiante, de duas curvas horizontais sucessivas, formando um “S” à esquerda.");
        addQuestion(q49);

        Question q50 = new Question(2,"A-5b","Qual o significado desta placa? ","Curva em “S” à direita","Junções sucessivas contrárias, primeira à esquerda","Proibido ultrapassar",1,60,"Adverte ao condutor do veículo da existência, adiante, de duas curvas horizontais sucessivas, formando um “S” à direita.");
        addQuestion(q50);

        Question q51 = new Question(2,"A-6","Qual o significado desta placa? ","Ciclistas à esquerda, pedestres à direita","Trânsito de pedestres","Cruzamento de vias",3,61,"Adverte ao condutor do veículo da existência, adiante, de um cruzamento de duas vias em nível.");
        addQuestion(q51);

        Question q52 = new Question(2,"A-7a","Qual o significado desta placa? ","Crianças","Ciclistas à esquerda, pedestres à direita","Via lateral à esquerda",3,62,"Adverte ao condutor do veículo da existência, adiante, de uma via lateral à esquerda.");
        addQuestion(q52);

        Question q53 = new Question(2,"A-7b","Qual o significado desta placa? ","Via lateral à direita","Cruz de Santo André","Conserve-se à direita",1,63,"Adverte ao condutor do veículo da existência, adiante, de uma via lateral à direita.");
        addQuestion(q53);

        Question q54 = new Question(2,"A-8","Qual o significado desta placa? ","R-6c — Proibido parar e estacionar","R-6a — Proibido estacionar"," — Interseção em “T”",3,64,"Adverte ao condutor do veículo da existência, adiante, de uma interseção em “T”.");
        addQuestion(q54);

        Question q55 = new Question(2,"A-9","Qual o significado desta placa? ","Ônibus, caminhões e veículos de grande porte, mantenham-se à direita","Bifurcação em “Y”","Circulação exclusiva de ônibus",2,65,"Adverte ao condutor do veículo da existência, adiante, de uma bifurcação em “Y”.");
        addQuestion(q55);

        Question q56 = new Question(2,"A-10a","Qual o significado desta placa? ","Bonde","Ponte móvel","Entroncamento oblíquo à esquerda",3,66,"Adverte ao condutor do veículo da existência, adiante, de um entroncamento oblíquo à esquerda.");
        addQuestion(q56);

        Question q57 = new Question(2,"A-10b","Qual o significado desta placa? ","Pista escorregadia","Trânsito de tratores ou maquinaria agrícola","Entroncamento oblíquo à direita",3,67,"Adverte ao condutor do veículo da existência, adiante, de um entroncamento oblíquo à direita.");
        addQuestion(q57);

        Question q58 = new Question(2,"A-11a","Qual o significado desta placa? ","Junções sucessivas contrárias, primeira à esquerda","Interseção em círculo","Início de pista dupla",1,68,"Adverte ao condutor do veículo da existência, adiante, de junções sucessivas contrárias, estando a primeira via lateral à esquerda.");
        addQuestion(q58);

        Question q59 = new Question(2,"A-11b","Qual o significado desta placa? ","Via lateral à esquerda","Proibido estacionar","Junções sucessivas contrárias, primeira à direita",3,69,"Adverte ao condutor do veículo da existência, adiante, de junções sucessivas contrárias, estando a primeira via lateral à direita.");
        addQuestion(q59);

        Question q60 = new Question(2,"A-12","Qual o significado desta placa? ","Curva acentuada à esquerda","Ônibus, caminhões e veículos de grande porte, mantenham-se à direita","Interseção em círculo",3,70,"Adverte ao condutor do veículo da existência, adiante, de uma interseção em círculo (rotatória), na qual a circulação é feita no sentido anti-horário.");
        addQuestion(q60);

        Question q61 = new Question(2,"A-13a","Qual o significado desta placa? ","Proibido estacionar","Confluência à esquerda","Circulação exclusiva de ônibus",2,71,"Adverte ao condutor do veículo da existência, adiante, da confluência de uma via, à esquerda.");
        addQuestion(q61);

        Question q62 = new Question(2,"A-13b","Qual o significado desta placa? ","Comprimento limitado","Pista sinuosa à direita","Confluência à direita",3,72,"Adverte ao condutor do veículo da existência, adiante, da confluência de uma via, à direita.");
        addQuestion(q62);

        Question q63 = new Question(2,"A-14","Qual o significado desta placa? ","Estacionamento regulamentado","Semáforo à frente","Altura limitada",2,73,"Adverte ao condutor do veículo da existência, adiante, de uma sinalização semafórica de regulamentação.");
        addQuestion(q63);

        Question q64 = new Question(2,"A-15","Qual o significado desta placa? ","Trânsito de pedestres","Bonde","Parada obrigatória à frente",3,74,"Adverte ao condutor do veículo da existência, adiante, de um sinal “R-1 — Parada obrigatória”. Sinal usado quando não são atendidas as condições mínimas de visibilidade para o sinal “R-1”.");
        addQuestion(q64);

        Question q65 = new Question(2,"A-16","Qual o significado desta placa? ","Proibido ultrapassar","Crianças","Bonde",3,75,"Adverte ao condutor do veículo da existência, adiante, de cruzamento ou circulação de bondes.");
        addQuestion(q65);

        Question q66 = new Question(2,"A-17","Qual o significado desta placa? ","Pista irregular","Curva acentuada à esquerda","Crianças",1,76,"Adverte ao condutor do veículo da existência, adiante, de um trecho de pista com superfície irregular.");
        addQuestion(q66);

        Question q67 = new Question(2,"A-18","Qual o significado desta placa? ","Proibido ultrapassar","Projeção de cascalho","Saliência ou Lombada",3,77,"Adverte ao condutor do veículo da existência, adiante, de saliência, lombada ou ondulação transversal sobre a superfície de rolamento.");
        addQuestion(q67);

        Question q68 = new Question(2,"A-19","Qual o significado desta placa? ","Curva acentuada à esquerda","Via lateral à esquerda","Depressão",3,78,"Adverte ao condutor do veículo da existência, adiante, de uma depressão na pista.");
        addQuestion(q68);

        Question q69 = new Question(2,"A-20a","Qual o significado desta placa? ","Proibido estacionar","Declive acentuado","Conserve-se à direita",2,79,"Adverte ao usuário da via a existência, adiante, de um declive acentuado.");
        addQuestion(q69);

        Question q70 = new Question(2,"A-20b","Qual o significado desta placa? ","Proibido parar e estacionar","Curva acentuada à esquerda","Aclive acentuado",3,80,"Adverte ao usuário da via a existência, adiante, de um aclive acentuado.");
        addQuestion(q70);

        Question q71 = new Question(2,"A-21a","Qual o significado desta placa? ","Pista escorregadia","Interseção em círculo","Estreitamento de pista ao centro",3,81,"Adverte ao condutor do veículo da existência, adiante, de estreitamento da pista de ambos os lados.");
        addQuestion(q71);

        Question q72 = new Question(2,"A-21b","Qual o significado desta placa? ","Estreitamento de pista à esquerda","Circulação exclusiva de ônibus","Interseção em círculo",1,82,"Adverte ao condutor do veículo da existência, adiante, de estreitamento da pista no lado esquerdo.");
        addQuestion(q72);

        Question q73 = new Question(2,"A-21c","Qual o significado desta placa? ","Estreitamento de pista à direita","Proibido estacionar","Junções sucessivas contrárias, primeira à esquerda",1,83,"Adverte ao condutor do veículo da existência, adiante, de estreitamento da pista no lado direito.");
        addQuestion(q73);

        Question q74 = new Question(2,"A-21d","Qual o significado desta placa? ","Comprimento limitado","Estacionamento regulamentado","Alargamento de pista à esquerda",3,84,"Adverte ao condutor do veículo da existência, adiante, de alargamento da pista no lado esquerdo.");
        addQuestion(q74);

        Question q75 = new Question(2,"A-21e","Qual o significado desta placa? ","Alargamento de pista à direita","Interseção em círculo","Pista sinuosa à direita",1,85,"Adverte ao condutor do veículo da existência, adiante, de alargamento da pista no lado direito.");
        addQuestion(q75);

        Question q76 = new Question(2,"A-22","Qual o significado desta placa? ","Trânsito de tratores ou maquinaria agrícola","Proibido estacionar","Ponte estreita",3,86,"Adverte ao condutor do veículo da existência, adiante, de ponte ou viaduto com largura inferior a da via.");
        addQuestion(q76);

        Question q77 = new Question(2,"A-23","Qual o significado desta placa? ","Crianças","Ponte móvel","Curva acentuada à esquerda",2,87,"Adverte ao condutor do veículo da existência, adiante, de uma ponte móvel interrompendo a via.");
        addQuestion(q77);

        Question q78 = new Question(2,"A-24","Qual o significado desta placa? ","Depressão","Ponte móvel","Obras",3,88,"Adverte ao usuário da via, de interferência no tráfego devido à existência de obras adiante. Este sinal tem fundo e orla externa em cor laranja.");
        addQuestion(q78);

        Question q79 = new Question(2,"A-25","Qual o significado desta placa? ","Proibido estacionar","Via lateral à esquerda","Mão dupla adiante",3,89,"Adverte ao condutor do veículo da existência, adiante, de alteração do sentido único de circulação para sentido duplo.");
        addQuestion(q79);

        Question q80 = new Question(2,"A-26a","Qual o significado desta placa? ","Bonde","Curva acentuada à esquerda","Sentido único",3,90,"Adverte ao condutor do veículo quanto ao sentido de circulação da via. Pode vir acompanhada de mensagem complementar escrita “Sentido único”.");
        addQuestion(q80);

        Question q81 = new Question(2,"A-26b","Qual o significado desta placa? ","Sentido duplo","Trânsito de pedestres","Estacionamento regulamentado",1,91,"Adverte ao condutor do veículo quanto ao sentido de circulação da via. Pode vir acompanhada de mensagem complementar escrita “Sentido duplo”.");
        addQuestion(q81);

        Question q82 = new Question(2,"A-27","Qual o significado desta placa? ","Curva acentuada à esquerda","Altura limitada","Área com desmoronamento",3,92,"Adverte ao condutor do veículo da existência, adiante, de área sujeita a desmoronamento ocasionado por instabilidade no talude ou por obras.");
        addQuestion(q82);

        Question q83 = new Question(2,"A-28","Qual o significado desta placa? ","Pista escorregadia","Circulação exclusiva de ônibus"," Proibido ultrapassar",1,93,"Adverte ao condutor do veículo da existência, adiante, de trecho da pista que, em certas condições, pode tornar-se escorregadia.");
        addQuestion(q83);

        Question q84 = new Question(2,"A-29","Qual o significado desta placa? ","Depressão","Projeção de cascalho","Conserve-se à direita",2,94,"Adverte ao condutor do veículo da existência, adiante, de trecho ao longo do qual pode ocorrer projeção de cascalho ou outro material granular sobre a via.");
        addQuestion(q84);

        Question q85 = new Question(2,"A-30a","Qual o significado desta placa? ","Proibido parar e estacionar","Trânsito de ciclistas","Circulação exclusiva de ônibus",2,95,"Adverte ao condutor do veículo da existência, adiante, de trecho de pista ao longo do qual ciclistas circulam pela via ou cruzam a pista.");
        addQuestion(q85);

        Question q86 = new Question(2,"A-30b","Qual o significado desta placa? ","Peso bruto total limitado","Vento lateral","Passagem sinalizada de ciclistas",3,96,"Adverte ao condutor do veículo da existência, adiante, de faixa sinalizada para travessia de ciclistas.");
        addQuestion(q86);

        Question q87 = new Question(2,"A-30c","Qual o significado desta placa? ","Trânsito compartilhado por ciclistas e pedestres","Ônibus, caminhões e veículos de grande porte, mantenham-se à direita","Início de pista dupla",1,97,"Adverte ao ciclista e ao pedestre da existência, adiante, de trecho de via com trânsito compartilhado na mesma pista, acostamento, canteiro central ou calçada.");
        addQuestion(q87);

        Question q88 = new Question(2,"A-31","Qual o significado desta placa? ","Crianças","Trânsito de tratores ou maquinaria agrícola","Início de pista dupla",2,98,"Adverte ao condutor do veículo da existência, adiante, de local de cruzamento ou trânsito eventual de toda espécie de tratores e máquinas agrícolas.");
        addQuestion(q88);

        Question q89 = new Question(2,"A-32a","Qual o significado desta placa? ","Área com desmoronamento","Proibido ultrapassar","Trânsito de pedestres",3,99,"Adverte ao condutor do veículo da existência, adiante, de trecho de via com trânsito de pedestres.");
        addQuestion(q89);

        Question q90 = new Question(2,"A-32b","Qual o significado desta placa? ","Vento lateral","Projeção de cascalho","Passagem sinalizada de pedestres",3,100,"Adverte ao condutor do veículo da existência, adiante, de local sinalizado com faixa de travessia de pedestres.");
        addQuestion(q90);

        Question q91 = new Question(2,"A-33a","Qual o significado desta placa? ","Início de pista dupla","Área escolar","Trânsito de pedestres",2,101,"Adverte ao condutor do veículo da existência, adiante, de trecho de via com trânsito de escolares. Sinal utilizado nas proximidades de área escolar ou em trechos de via que compõem o percurso de escolares.");
        addQuestion(q91);

        Question q92 = new Question(2,"A-33b","Qual o significado desta placa? ","Passagem de nível sem barreira","Circulação exclusiva de ônibus","Passagem sinalizada de escolares",3,102,"Adverte ao condutor do veículo da existência, adiante, de local sinalizado com faixa de travessia de pedestres com predominância de escolares.");
        addQuestion(q92);

        Question q93 = new Question(2,"A-34 ","Qual o significado desta placa? ","Crianças","Proibido ultrapassar","Início de pista dupla",1,103,"Adverte ao condutor do veículo da existência, adiante, de área adjacente utilizada para o lazer de crianças —Parques, Quadras de esportes, Jardins, etc.— quando essas forem próximas à via.");
        addQuestion(q93);

        Question q94 = new Question(2,"A-35","Qual o significado desta placa? ","Animais","Estacionamento regulamentado","Proibido ultrapassar",1,104,"Adverte ao condutor do veículo da possibilidade de presença, adiante, de animais na via.");
        addQuestion(q94);

        Question q95 = new Question(2,"A-36","Qual o significado desta placa? ","Cruz de Santo André","Interseção em círculo","Animais selvagens",3,105,"Adverte ao condutor do veículo da possibilidade de presença, adiante, de animais selvagens na via.");
        addQuestion(q95);

        Question q96 = new Question(2,"A-37","Qual o significado desta placa? ","Altura limitada","Estacionamento regulamentado","Ônibus, caminhões e veículos de grande porte, mantenham-se à direita",1,106,"Adverte ao condutor da existência, adiante, de restrição de altura máxima do veículo, com ou sem carga.");
        addQuestion(q96);

        Question q97 = new Question(2,"A-38","Qual o significado desta placa? ","Área com desmoronamento","Largura limitada","Circulação exclusiva de ônibus",2,107,"Adverte ao condutor da existência, adiante, de restrição de largura máxima do veículo, com ou sem carga.");
        addQuestion(q97);

        Question q98 = new Question(2,"A-39","Qual o significado desta placa? ","Cruz de Santo André","Cruzamento de vias","Passagem de nível sem barreira",3,108,"Adverte ao condutor do veículo da existência, adiante, de um cruzamento com linha férrea em nível sem barreira.");
        addQuestion(q98);

        Question q99 = new Question(2,"A-40","Qual o significado desta placa? ","Passagem de nível com barreira","Curva acentuada à esquerda","Altura limitada",1,109,"Adverte ao condutor do veículo da existência, adiante, de um cruzamento com linha férrea em nível com barreira.");
        addQuestion(q99);

        Question q100 = new Question(2,"A-41","Qual o significado desta placa? ","Circulação exclusiva de ônibus","Proibido parar e estacionar","Cruz de Santo André",3,110,"Adverte ao condutor do veículo da existência, no local, de cruzamento com linha férrea em nível.");
        addQuestion(q100);

        Question q101 = new Question(2,"A-42a","Qual o significado desta placa? ","Início de pista dupla","Largura máxima permitida","Proibido ultrapassar",1,111,"Adverte ao condutor do veículo da existência, adiante, de pista em que os fluxos opostos de tráfego passam a ser separados por um canteiro ou obstáculo.");
        addQuestion(q101);

        Question q102 = new Question(2,"A-42b","Qual o significado desta placa? ","Trânsito compartilhado por ciclistas e pedestres","Cruzamento de vias","Fim de pista dupla",3,112,"Adverte ao condutor do veículo da existência, adiante, de pista em que os fluxos opostos de tráfego deixam de ser separados por um canteiro ou obstáculo.");
        addQuestion(q102);

        Question q103 = new Question(2,"A-42c","Qual o significado desta placa? ","Início de pista dupla","Pista dividida","Estacionamento regulamentado",2,113,"Adverte ao condutor do veículo da existência de uma via onde os fluxos de tráfego de mesmo sentido de circulação passam a ser divididos por um canteiro ou obstáculo.");
        addQuestion(q103);

        Question q104 = new Question(2,"A-43","Qual o significado desta placa? ","Cruz de Santo André","Estacionamento regulamentado","Aeroporto",3,114,"Adverte ao condutor do veículo da existência, adiante, de aeroporto ou aeródromo próximo à via. Sinal utilizado sempre que aeronaves voando a baixa altura possam causar reações inesperadas que comprometam a segurança dos condutores de veículos.");
        addQuestion(q104);

        Question q105 = new Question(2,"A-44","Qual o significado desta placa? ","Proibido estacionar","Bonde","Vento lateral",3,115,"Adverte ao condutor do veículo da existência, adiante, de trecho de via ao longo do qual ocorre frequentemente vento lateral forte que possa comprometer a estabilidade do veículo, representando risco à segurança dos usuários da via.");
        addQuestion(q105);

        Question q106 = new Question(2,"A-45","Qual o significado desta placa? ","Área com desmoronamento","Trânsito compartilhado por ciclistas e pedestres","Rua sem saída",3,116,"Adverte ao condutor do veículo da existência de via sem continuidade. Sinal utilizado na entrada de vias sem interligação com outras, onde os veículos que nela entrem necessitem executar manobra de retorno para voltar à via de origem.");
        addQuestion(q106);

        Question q107 = new Question(2,"A-46","Qual o significado desta placa? ","Curva acentuada à esquerda","Peso bruto total limitado","Cruzamento de vias",2,117,"Adverte ao condutor da existência, adiante, de restrição de peso bruto total máximo do veículo. Sinal utilizado sempre que as características da via não permitam o trânsito de veículos com peso bruto total superior ao indicado.");
        addQuestion(q107);

        Question q108 = new Question(2,"A-47","Qual o significado desta placa? ","Peso limitado por eixo","Proibido parar e estacionar","Proibido ultrapassar",1,118,"Adverte ao condutor da existência, adiante, de restrição de peso limitado por eixo do veículo. Sinal utilizado sempre que as características da via não permitam o trânsito de veículos com peso limitado por eixo superior ao indicado.");
        addQuestion(q108);

        Question q109 = new Question(2,"A-48","Qual o significado desta placa? ","Vento lateral","Projeção de cascalho","Comprimento limitado",3,119,"Adverte ao condutor quanto ao comprimento máximo permitido ao veículo ou combinação de veículos para transitar na via ou pista. Sinal utilizado sempre que as características da via não permitam o trânsito de veículos com comprimento superior ao indicado.");
        // This is the last seeded row: running number 119, giving 120 rows in total. A new row
        // added below should continue at 120. Existing installs only receive it if
        // DATABASE_VERSION is raised, because onCreate does not run again on a file that already
        // has a schema.
        addQuestion(q109);
    }

    /**
     * Maps one Question onto a ContentValues keyed by the same column names that onCreate
     * declares, then inserts it through the shared field. _id is left out so SQLite assigns it.
     * SQLiteDatabase.insert reports a failure by returning -1 rather than throwing, so a rejected
     * row does not stop the rest of the seeding.
     */
    private void addQuestion(Question question){
        ContentValues cv = new ContentValues();
        cv.put("tipoPlaca", question.getTipoPlaca());
        cv.put("codPlaca", question.getCodigoPlaca());
        cv.put("question", question.getQuestion());
        cv.put("option1", question.getOption1());
        cv.put("option2", question.getOption2());
        cv.put("option3", question.getOption3());
        cv.put("answer_nr", question.getAnswerNr());
        // The value put here is stored in a column declared TEXT, so SQLite's type affinity turns
        // a number into text on storage: 7 is kept as '7'. Both readers call getInt on this
        // column, and SQLite converts '7' back to 7. The round trip keeps whole numbers unchanged.
        cv.put("img", question.getImagem());
        // Because descricao has no declared type, the string is stored exactly as given. The
        // second reader reads it back with getString.
        cv.put("descricao", question.getDescricao());
        // The null second argument only matters for an empty ContentValues. That case cannot arise
        // here, since every call puts nine values.
        db.insert("quiz_questions", null, cv);
    }

    /**
     * This ignores oldVersion and newVersion, so every upgrade discards the table. For example, a
     * file at version 1 opened with version 2 loses its rows and gets the same 120 seeded rows
     * back. Any data stored in quiz_questions by other code would be lost too.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // IF EXISTS lets the upgrade go through even when the table is already missing. Without
        // it, DROP would fail and the upgrade transaction would be rolled back.
        db.execSQL("DROP TABLE IF EXISTS " + "quiz_questions");
        // Reusing onCreate keeps the schema and the seed data in one place. It also points this.db
        // at the database being upgraded before the inserts run.
        onCreate(db);
    }

    /**
     * Reads every row but copies only question, the three options, answer_nr and img. tipoPlaca,
     * codPlaca and descricao are not read, so those fields keep whatever the no-argument Question
     * constructor leaves in them.
     */
    public ArrayList<Question> getAllQuestions() {
        ArrayList<Question> questionList = new ArrayList<>();
        // On the first call this may run onCreate or onUpgrade before returning. SQLiteOpenHelper
        // keeps the opened database and returns that same open instance on later calls, so
        // repeated reads do not reopen the file.
        db = getReadableDatabase();
        
        // There is no WHERE and no ORDER BY. Every row comes back, in whatever order SQLite
        // returns, which is not guaranteed to match the seeding order.
        Cursor c = db.rawQuery("SELECT * FROM " + "quiz_questions",null);

        // moveToFirst returns false on an empty result, so an empty table yields an empty list.
        // The do-while form is used because the cursor is already on the first row when the loop
        // starts.
        if(c.moveToFirst()){
            do{
                // A new Question is built for each row, so list entries never share state with one
                // another.
                Question question = new Question();
                question.setQuestion(c.getString(c.getColumnIndex("question")));
                question.setOption1(c.getString(c.getColumnIndex("option1")));
                question.setOption2(c.getString(c.getColumnIndex("option2")));
                question.setOption3(c.getString(c.getColumnIndex("option3")));
                question.setAnswerNr(c.getInt(c.getColumnIndex("answer_nr")));
                // The column is TEXT, but getInt converts the stored digits back to a number. The
                // value 0 from the first seeded row returns as 0.
                question.setImagem(c.getInt(c.getColumnIndex("img")));
                questionList.add(question);
            }while(c.moveToNext());
        }
        // Closing the cursor releases its row window. The database itself stays open and is held
        // by the helper for later calls.
        c.close();
        return questionList;
    }



    /**
     * Reads every row and copies all nine seeded columns, including type, sign code and
     * description, into each Question. Like the other overload, it opens through
     * getReadableDatabase, so it can be the call that triggers the first seeding.
     */
    public ArrayList<Question> getAllQuestions(String Tipo) {
        ArrayList<Question> questionList = new ArrayList<>();
        db = getReadableDatabase();
        
        // The statement is the same as in the other overload, so both return the same rows in the
        // same unspecified order.
        Cursor c = db.rawQuery("SELECT * FROM " + "quiz_questions",null);

        // An empty table skips the loop and returns an empty list rather than null.
        if(c.moveToFirst()){
            do{
                Question question = new Question();
                // tipoPlaca is 1 or 2 in the seeded rows: 1 for the 51 codes starting with R- and
                // 2 for the 69 starting with A-.
                question.setTipoPlaca(c.getInt(c.getColumnIndex("tipoPlaca")));
                // The code string is returned exactly as stored, including any surrounding spaces
                // written in the seed data.
                question.setCodigoPlaca(c.getString(c.getColumnIndex("codPlaca")));
                question.setQuestion(c.getString(c.getColumnIndex("question")));
                question.setOption1(c.getString(c.getColumnIndex("option1")));
                question.setOption2(c.getString(c.getColumnIndex("option2")));
                question.setOption3(c.getString(c.getColumnIndex("option3")));
                question.setAnswerNr(c.getInt(c.getColumnIndex("answer_nr")));
                // This is the same TEXT-to-integer conversion as in the other overload. The
                // running numbers come back as 0 to 119.
                question.setImagem(c.getInt(c.getColumnIndex("img")));
                // descricao holds text of one or more sentences, and getString returns it
                // unchanged.
                question.setDescricao(c.getString(c.getColumnIndex("descricao")));
                questionList.add(question);
            }while(c.moveToNext());
        }
        // The cursor is closed after the loop has finished. Rows already copied into the list stay
        // valid after the close, because each Question holds its own values.
        c.close();
        return questionList;
    }
}
