/*
 * Tests how Words masks a title and reveals letters. discoverLetter takes no key and picks up the
 * pressed keys held in PlayData, so that singleton is reset before each test.
 */
package es.melvono.ahorcadoPeliculas.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class WordsTest {

    @Before
    public void setUp() {
        PlayData.getInstance().resetAllData();
    }

    @Test
    public void theMaskHidesOnlyLetters() {
        // Letters become '_', while the apostrophe, the space and the digits stay as they are.
        assertEquals("_____'_ 11", new Words("Ocean's 11").getCurrentWord());
    }

    @Test
    public void discoverLetterCountsTheLettersAKeyReveals() {
        Words words = new Words("Mama");
        PlayData.getInstance().addKeyClicked("M");
        // "Mama" has two 'm's, and the upper-case 'M' reveals both, so the count is 2.
        assertEquals(2, words.discoverLetter());
        assertEquals("M_M_", words.getCurrentWord());
        PlayData.getInstance().addKeyClicked("Z");
        assertEquals(0, words.discoverLetter());
        assertFalse(words.isDiscovered());
        PlayData.getInstance().addKeyClicked("A");
        words.discoverLetter();
        assertTrue(words.isDiscovered());
    }
}
