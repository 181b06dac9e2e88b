/*
 * Unit tests of the PlayData singleton on the plain JVM, each starting from resetAllData. They
 * cover the floor on points, when a word and the game are lost, and how pressed keys match
 * letters. One test switches the default locale to Spanish, so tearDown restores the locale saved
 * when the test was created.
 */
package es.melvono.ahorcadoPeliculas.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Locale;

public class PlayDataTest {

    private final PlayData playData = PlayData.getInstance();
    private final Locale locale = Locale.getDefault();

    @Before
    public void setUp() {
        playData.resetAllData();
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    @Test
    public void pointsNeverGoBelowZero() {
        playData.addKeyOK();
        playData.addKeyFail();
        // A 30-point hit less a 20-point miss leaves 10. The second miss would give -10 and is
        // held at 0.
        assertEquals(10, playData.getPoints());
        playData.addKeyFail();
        assertEquals(0, playData.getPoints());
        playData.addKeyOK();
        playData.addWordFail();
        // A word fail after a 30-point hit must still leave 0, not a negative score.
        assertEquals(0, playData.getPoints());
    }

    @Test
    public void theFourthMissLosesTheWordAndTheSecondLostWordEndsTheGame() {
        for (int miss = 1; miss <= 3; miss++) {
            playData.addKeyFail();
        }
        // Three misses keep the word alive, and the fourth fails it.
        assertFalse(playData.hasFailedWord());
        playData.addKeyFail();
        assertTrue(playData.hasFailedWord());
        playData.addWordFail();
        // resetKeysData clears the misses but keeps the lost word, so one more lost word ends the
        // game.
        playData.resetKeysData();
        assertFalse(playData.hasFailedWord());
        assertFalse(playData.isGameOver());
        playData.addWordFail();
        assertTrue(playData.isGameOver());
    }

    @Test
    public void keysMatchIgnoringCaseAndAccentsButNotTheEnie() {
        Locale.setDefault(new Locale("es"));
        playData.addKeyClicked("A");
        // 'A' must match 'á' and 'N' must match 'n', but 'Ñ' counts as its own letter in both
        // directions.
        assertTrue(playData.isKeyClicked("á"));
        playData.addKeyClicked("N");
        assertTrue(playData.isKeyClicked("n"));
        assertFalse(playData.isKeyClicked("Ñ"));
        playData.resetKeysData();
        playData.addKeyClicked("Ñ");
        assertTrue(playData.isKeyClicked("ñ"));
        assertFalse(playData.isKeyClicked("N"));
    }

    @Test
    public void digitsAndPunctuationArePressedOnReset() {
        playData.addKeyClicked("A");
        playData.resetKeysData();
        // After a reset, digits and punctuation count as already pressed while letters do not.
        for (String key : new String[] {"0", "9", "'", ":", "¡", "!", "?", "&"}) {
            assertTrue(key, playData.isKeyClicked(key));
        }
        assertFalse(playData.isKeyClicked("A"));
    }
}
