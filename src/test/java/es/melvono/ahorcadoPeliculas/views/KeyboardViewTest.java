/*
 * Builds KeyboardView directly with a null attribute set and checks its rows of letter keys,
 * including the extra Ñ under a Spanish configuration. It also checks that a key reports its
 * letter once and is disabled until resetKeyBoard.
 */
package es.melvono.ahorcadoPeliculas.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import es.melvono.ahorcadoPeliculas.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KeyboardViewTest {

    @Test
    public void theKeysStandInThreeRows() {
        KeyboardView keyboard = new KeyboardView(RuntimeEnvironment.getApplication(), (AttributeSet) null);
        // Rows are read left to right, from the keys' texts.
        assertEquals("QWERTYUIOP", row(keyboard, R.id.keyboard_top_row));
        assertEquals("ASDFGHJKL", row(keyboard, R.id.keyboard_middle_row));
        assertEquals("ZXCVBNM", row(keyboard, R.id.keyboard_bottom_row));
    }

    @Test
    @Config(qualifiers = "es")
    public void aSpanishKeyboardHasTheEnieAfterL() {
        KeyboardView keyboard = new KeyboardView(RuntimeEnvironment.getApplication(), (AttributeSet) null);
        // Only the Spanish resource qualifier adds Ñ, placed right after L in the middle row.
        assertEquals("ASDFGHJKLÑ", row(keyboard, R.id.keyboard_middle_row));
    }

    @Test
    public void aKeySendsItsLetterOnceUntilTheKeyboardIsReset() {
        KeyboardView keyboard = new KeyboardView(RuntimeEnvironment.getApplication(), (AttributeSet) null);
        List<String> letters = new ArrayList<>();
        // The listener collects each letter that a key sends.
        keyboard.setListener(letters::add);
        Button key = (Button) ((LinearLayout) keyboard.findViewById(R.id.keyboard_top_row)).getChildAt(0);
        key.performClick();
        assertEquals("[Q]", letters.toString());
        // A pressed key is disabled, so a second click would send nothing.
        assertFalse(key.isEnabled());
        // The keyboard is hidden first so the test can prove that resetKeyBoard shows it again as
        // well as re-enabling the keys.
        keyboard.setVisibility(View.INVISIBLE);
        keyboard.resetKeyBoard();
        assertTrue(key.isEnabled());
        assertEquals(View.VISIBLE, keyboard.getVisibility());
    }

    /**
     * Joins the texts of the row's children in order; each child is expected to be a Button.
     */
    private static String row(KeyboardView keyboard, int id) {
        LinearLayout row = keyboard.findViewById(id);
        StringBuilder keys = new StringBuilder();
        for (int i = 0; i < row.getChildCount(); i++) {
            keys.append(((Button) row.getChildAt(i)).getText());
        }
        return keys.toString();
    }
}
