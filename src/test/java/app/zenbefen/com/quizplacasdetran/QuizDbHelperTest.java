/*
 * Opens the question database on a fresh Robolectric application, which seeds the bank, and
 * compares the two queries. getAllQuestions with a level name fills every column. The no-argument
 * version leaves tipoPlaca at 0 and codigoPlaca and descricao null, but agrees on the question,
 * the third option, the answer and the image.
 */
package app.zenbefen.com.quizplacasdetran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class QuizDbHelperTest {

    @Test
    public void firstOpenSeedsTheWholeBankAndEachQueryReadsItsColumns() {
        QuizDbHelper db = new QuizDbHelper(RuntimeEnvironment.getApplication());
        // Even the hard level's name returns the whole bank of 120 rows.
        ArrayList<Question> full = db.getAllQuestions("Difícil");
        ArrayList<Question> plain = db.getAllQuestions();
        db.close();

        assertEquals(120, full.size());
        assertEquals(120, plain.size());
        Question first = full.get(0);
        assertEquals(1, first.getTipoPlaca());
        assertEquals("R-1", first.getCodigoPlaca());
        assertEquals("Parada obrigatória", first.getOption2());
        assertEquals(2, first.getAnswerNr());
        assertTrue(first.getDescricao().startsWith("Informa ao condutor que deve parar"));

        Set<Integer> images = new HashSet<>();
        // Both lists come back in the same row order, so index i names the same sign in each.
        for (int i = 0; i < full.size(); i++) {
            Question q = full.get(i);
            assertNotNull(q.getCodigoPlaca());
            assertNotNull(q.getDescricao());
            assertTrue(q.getAnswerNr() >= 1 && q.getAnswerNr() <= 3);
            images.add(q.getImagem());

            Question p = plain.get(i);
            assertEquals(q.getQuestion(), p.getQuestion());
            assertEquals(q.getOption3(), p.getOption3());
            assertEquals(q.getAnswerNr(), p.getAnswerNr());
            assertEquals(q.getImagem(), p.getImagem());
            assertEquals(0, p.getTipoPlaca());
            assertNull(p.getCodigoPlaca());
            assertNull(p.getDescricao());
        }
        // 120 distinct image numbers for 120 rows means that no two rows share one.
        assertEquals(120, images.size());
        assertTrue(images.contains(0) && images.contains(119));
        // The last row is of type 2, while the first is of type 1.
        assertEquals(2, full.get(119).getTipoPlaca());
        // A-46 warns of a gross weight limit, so its right option is the second.
        Question a46 = full.get(117);
        assertEquals("A-46", a46.getCodigoPlaca());
        assertEquals("Peso bruto total limitado", a46.getOption2());
        assertEquals(2, a46.getAnswerNr());
    }
}
