package app.zenbefen.com.quizplacasdetran;

/**
 * QuizActivity holds a field of this type and uses none of its members.
 */
public class Constantes {
}
