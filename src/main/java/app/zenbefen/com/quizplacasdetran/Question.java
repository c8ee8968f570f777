/*
 * Holds one sign question as plain fields and carries it through a Parcel. The Parcel constructor
 * reads the nine fields in exactly the order writeToParcel writes them, and CREATOR hands that
 * constructor to the platform when a saved list is rebuilt. The getters and setters do no
 * checking, so any value, null strings included, passes through unchanged. The tests read answerNr
 * as a 1-based option number and imagem as a number that their helper maps to a drawable.
 */
package app.zenbefen.com.quizplacasdetran;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the question bank. Parcelable so that QuizActivity can keep its shuffled list across
 * a restart; the fields are written and read back in the same order.
 */
public class Question implements Parcelable {

    /**
     * Sign category as an integer; the rows that the tests read through the no-argument query
     * leave it at 0.
     */
    private int tipoPlaca;
    private String codigoPlaca;
    private String question;
    private String option1;
    private String option2;
    private String option3;
    /**
     * Number of the right option, 1 to 3 in the seeded bank, pointing at option1, option2 or
     * option3.
     */
    private int answerNr;
    /**
     * Not a resource id: the test helper turns 0..50 into reg1..reg51 and larger numbers into adv
     * names, for example 50 gives reg51 and 51 gives adv1.
     */
    private int imagem;
    private String descricao;

    public Question() {
    }

    public Question(int tipoPlaca, String codigoPlaca, String question, String option1,
                    String option2, String option3, int answerNr, int imagem, String descricao) {
        this.tipoPlaca = tipoPlaca;
        this.codigoPlaca = codigoPlaca;
        this.question = question;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.answerNr = answerNr;
        this.imagem = imagem;
        this.descricao = descricao;
    }

    /**
     * Reads the same types in the same order that writeToParcel writes them. Reordering only one
     * side shifts every later field, so the options would land in the wrong slots and answerNr
     * would be misread.
     */
    protected Question(Parcel in) {
        tipoPlaca = in.readInt();
        codigoPlaca = in.readString();
        question = in.readString();
        option1 = in.readString();
        option2 = in.readString();
        option3 = in.readString();
        answerNr = in.readInt();
        imagem = in.readInt();
        descricao = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(tipoPlaca);
        dest.writeString(codigoPlaca);
        dest.writeString(question);
        dest.writeString(option1);
        dest.writeString(option2);
        dest.writeString(option3);
        dest.writeInt(answerNr);
        dest.writeInt(imagem);
        dest.writeString(descricao);
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform looks up this public static field by its exact name when it unparcels a
     * Question, for instance from a saved Bundle.
     */
    public static final Creator<Question> CREATOR = new Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel in) {
            return new Question(in);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };

    public int getTipoPlaca() {
        return tipoPlaca;
    }

    public void setTipoPlaca(int tipoPlaca) {
        this.tipoPlaca = tipoPlaca;
    }

    public String getCodigoPlaca() {
        return codigoPlaca;
    }

    public void setCodigoPlaca(String codigoPlaca) {
        this.codigoPlaca = codigoPlaca;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getOption1() {
        return option1;
    }

    public void setOption1(String option1) {
        this.option1 = option1;
    }

    public String getOption2() {
        return option2;
    }

    public void setOption2(String option2) {
        this.option2 = option2;
    }

    public String getOption3() {
        return option3;
    }

    public void setOption3(String option3) {
        this.option3 = option3;
    }

    public int getAnswerNr() {
        return answerNr;
    }

    public void setAnswerNr(int answerNr) {
        this.answerNr = answerNr;
    }

    public int getImagem() {
        return imagem;
    }

    public void setImagem(int imagem) {
        this.imagem = imagem;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }
}
