/*
 * Drives the app through its screens under Robolectric, clicking buttons by their label as a
 * player would and checking what is stored, shown and started. AsyncTask work is sent to a paused
 * executor, so launch must run that work and then idle the main looper before the list loaded at
 * start reaches the database. Game tests seed the store with one chosen title through play, start
 * GameActivity by its action and read the state back from the views and from PlayData, a singleton
 * reset before each test. Intents are resolved through the package manager, so a test fails if an
 * action or the launcher entry points at another activity.
 */
package es.melvono.ahorcadoPeliculas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.obsavan.ahorcadoPeliculas.core.films.FilmJSON;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import es.melvono.ahorcadoPeliculas.models.Film;
import es.melvono.ahorcadoPeliculas.models.PlayData;
import es.melvono.ahorcadoPeliculas.util.LanguageManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import hotchemi.android.rate.AppRate;

/** Each job of the game, started as the player starts it. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /**
     * Holds AsyncTask work until a test calls runAll. It is shut down after each test so no held
     * task carries into the next one.
     */
    private PausedExecutorService executor;

    @Before
    public void setUp() {
        executor = new PausedExecutorService();
        // Every AsyncTask the app starts goes to this executor instead of running at once.
        ShadowPausedAsyncTask.overrideExecutor(executor);
        // PlayData outlives a single test, so scores, lost words and pressed keys are cleared
        // first.
        PlayData.getInstance().resetAllData();
    }

    @After
    public void tearDown() {
        executor.shutdownNow();
        // Puts back the default AsyncTask executor so later tests are not left with the shut-down
        // one.
        ShadowPausedAsyncTask.reset();
    }

    @Test
    public void startStoresTheListOfTheDeviceLanguage() {
        IntroActivity intro = launch();
        assertEquals(10, storedTitles().size());
        assertTrue(storedTitles().contains("Back to the Future"));
        assertTrue(LanguageManager.INSTANCE.englishWasLastLanguage(intro));
        // A second launch must not overwrite the stored rows: a film marked discovered has to stay
        // discovered.
        Film film = SQLite.select().from(Film.class).queryList().get(0);
        film.setDiscovered(true);
        film.save();
        launch();
        assertTrue(SQLite.select().from(Film.class).queryList().get(0).isDiscovered());
    }

    @Test
    public void leavingTheStartScreenBeforeTheListLoadsDoesNotCrash() {
        // The start screen is torn down while its task is still held by the executor. Running the
        // task afterwards must not crash and must still record the language.
        Robolectric.buildActivity(IntroActivity.class, launcherIntent()).setup().pause().stop().destroy();
        executor.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(LanguageManager.INSTANCE.englishWasLastLanguage(RuntimeEnvironment.getApplication()));
    }

    @Test
    @Config(qualifiers = "es")
    public void startOnASpanishDeviceStoresTheSpanishList() {
        IntroActivity intro = launch();
        assertEquals(10, storedTitles().size());
        assertTrue(storedTitles().contains("La niña de tus ojos"));
        assertTrue(LanguageManager.INSTANCE.spanishWasLastLanguage(intro));
    }

    @Test
    public void playShowsAStoredTitleMasked() {
        IntroActivity intro = launch();
        press(intro, "Play");
        GameActivity game = start(shadowOf(intro).getNextStartedActivity(), GameActivity.class);
        List<String> masks = new ArrayList<>();
        for (String title : storedTitles()) {
            // The expected mask upper-cases the title and turns each Unicode letter into '_',
            // keeping spaces, digits and punctuation. The word shown must equal one of these
            // masks.
            masks.add(title.toUpperCase().replaceAll("\\p{L}", "_"));
        }
        assertTrue(masks.contains(shownWord(game)));
        assertPicture(game, R.drawable.hangman0);
        assertEquals("0", text(game, R.id.points_score_main));
        assertEquals("0", text(game, R.id.words_score_main));
        assertHearts(game, R.drawable.heart_full, R.drawable.heart_full);
        assertEquals(View.VISIBLE, game.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void aHitShowsTheLetterAndAMissDrawsTheGallows() {
        GameActivity game = play("Jaws");
        // Hitting 'A', which appears once in "JAWS", gives 30 points. The miss on 'Z' takes 20,
        // leaving 10.
        press(game, "A");
        assertEquals("_A__", shownWord(game));
        assertEquals("30", text(game, R.id.points_score_main));
        press(game, "Z");
        assertEquals("10", text(game, R.id.points_score_main));
        assertPicture(game, R.drawable.hangman1);
        assertFalse(key(game, "Z").isEnabled());
    }

    @Test
    public void theLastLetterSolvesTheWord() {
        GameActivity game = play("Jaws");
        solveJaws(game);
        // Four hits at 30 each give 120, and solving the word adds 100, for 220 in all.
        assertEquals("JAWS", shownWord(game));
        assertEquals("220", text(game, R.id.points_score_main));
        assertEquals("1", text(game, R.id.words_score_main));
        assertEndOfWord(game);
        assertHearts(game, R.drawable.heart_full, R.drawable.heart_full);
    }

    @Test
    public void theFourthMissLosesTheWord() {
        GameActivity game = play("Jaws");
        // 'J' gives 30. The first miss leaves 10, and the later misses hold the score at 0 instead
        // of going negative.
        press(game, "J");
        loseWord(game);
        assertEquals("JAWS", shownWord(game));
        assertEquals("0", text(game, R.id.points_score_main));
        assertEquals("0", text(game, R.id.words_score_main));
        assertPicture(game, R.drawable.hangman4);
        assertEndOfWord(game);
        assertHearts(game, R.drawable.heart_empty, R.drawable.heart_full);
    }

    @Test
    public void continueGivesTheNextWordThenTheSecondLostWordEndsTheGame() {
        GameActivity game = play("Jaws");
        loseWord(game);
        press(game, "Continue");
        // Only Jaws is stored, so the next word is Jaws again, shown as four blanks with a fresh
        // keyboard and gallows.
        assertEquals("____", shownWord(game));
        assertEquals(View.VISIBLE, game.findViewById(R.id.keyboard).getVisibility());
        assertTrue(key(game, "Q").isEnabled());
        assertPicture(game, R.drawable.hangman0);
        solveJaws(game);
        press(game, "Continue");
        // One lost word still leaves a heart, so Continue must not show the game-over dialog.
        assertNull(gameOverDialog(game));

        loseWord(game);
        assertHearts(game, R.drawable.heart_empty, R.drawable.heart_empty);
        press(game, "Continue");
        DialogFragment dialog = gameOverDialog(game);
        assertTrue(dialog.getDialog().isShowing());
        // 220 from the solved word, less 4 misses at 20 each, gives 140. The expected 90 leaves 50
        // taken for the second lost word.
        assertEquals("Points: 90", text(dialog.getView(), R.id.points_score));
        assertEquals("Words: 1", text(dialog.getView(), R.id.words));
    }

    @Test
    public void playAgainOnTheDialogStartsANewGame() {
        GameActivity game = play("Jaws");
        loseWord(game);
        press(game, "Continue");
        loseWord(game);
        press(game, "Continue");
        DialogFragment dialog = gameOverDialog(game);
        find(dialog.getView(), "Play again").performClick();
        // Play again must close this game, clear the lost words and start a new game with both
        // hearts full.
        assertTrue(game.isFinishing());
        assertEquals(0, PlayData.getInstance().getWordsFails());
        GameActivity next = start(shadowOf(game).getNextStartedActivity(), GameActivity.class);
        assertHearts(next, R.drawable.heart_full, R.drawable.heart_full);
    }

    @Test
    public void moreInfoOpensTheImdbSearchOfTheTitle() {
        GameActivity game = play("Ocean's Eleven");
        loseWord(game);
        press(game, "More info");
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Uri.encode keeps the apostrophe and turns the space into %20, which gives this search
        // link.
        assertEquals("https://www.imdb.com/find?q=Ocean's%20Eleven", intent.getDataString());
    }

    @Test
    public void openGooglePlaySearchesThePublisherInTheStore() {
        IntroActivity intro = launch();
        press(intro, "Our other games");
        Intent intent = shadowOf(intro).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market", intent.getData().getScheme());
        // Only the prefix is checked, so the publisher name in the query can change without
        // breaking the test.
        assertTrue(intent.getDataString().startsWith("market://search?q=pub:"));
    }

    @Test
    public void theRatePromptShowsAfterFourLaunchesAndFourDays() throws Exception {
        Field singleton = AppRate.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        // AppRate keeps a static instance across tests, so it is cleared by reflection to make
        // this test count launches from zero.
        singleton.set(null, null);
        for (int launches = 1; launches <= 4; launches++) {
            launch();
        }
        // Four launches alone must not bring up the rating dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Writing an install date four days back into the rate library's preference file makes the
        // fifth launch meet both of its conditions.
        RuntimeEnvironment.getApplication().getSharedPreferences("android_rate_pref_file", 0).edit()
                .putLong("android_rate_install_date", System.currentTimeMillis() - Duration.ofDays(4).toMillis())
                .commit();
        launch();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void theGameOverScreenShowsTheScoreAndPlaysAgain() {
        PlayData.getInstance().addWordOK();
        // One solved word gives 100 points and 1 word, which the game-over screen must show.
        GameOverActivity screen = start(new Intent(GameOverActivity.ACTION), GameOverActivity.class);
        assertEquals("Points: 100", text(screen, R.id.points_score));
        assertEquals("Words: 1", text(screen, R.id.words));
        press(screen, "Play again");
        assertEquals(0, PlayData.getInstance().getPoints());
        assertEquals(GameActivity.ACTION, shadowOf(screen).getNextStartedActivity().getAction());
    }

    /**
     * Order matters here. runAll executes the held background work, and only then does idling the
     * looper deliver its results on the main thread.
     */
    private IntroActivity launch() {
        IntroActivity intro = start(launcherIntent(), IntroActivity.class);
        executor.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        return intro;
    }

    /**
     * This is the intent the system uses to open the app, so start checks that it resolves to
     * IntroActivity.
     */
    private static Intent launcherIntent() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    /** Starts the activity that the intent resolves to, as the system would. */
    private static <T extends Activity> T start(Intent intent, Class<T> expected) {
        // Resolving through the package manager makes the test fail if the intent reaches a
        // different activity. setup then runs the activity up to resumed and visible.
        String resolved = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo.name;
        assertEquals(expected.getName(), resolved);
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static GameActivity play(String title) {
        // Replaces the stored films with this single title, so the game's next word can only be
        // that title.
        Film film = new Film(new FilmJSON(1, title));
        FilmsManager.getInstance().updateWith(Collections.singletonList(film));
        return start(new Intent(GameActivity.ACTION), GameActivity.class);
    }

    private static void solveJaws(GameActivity game) {
        // Each letter of "JAWS" is pressed once, so on that title every press is a hit.
        for (String letter : new String[] {"J", "A", "W", "S"}) {
            press(game, letter);
        }
    }

    private static void loseWord(GameActivity game) {
        // None of these four letters appears in Jaws or in Ocean's Eleven, so on either title this
        // gives four misses.
        for (String letter : new String[] {"Q", "X", "Y", "K"}) {
            press(game, letter);
        }
    }

    private static DialogFragment gameOverDialog(GameActivity game) {
        // The game-over dialog is looked up under the tag "dialog"; null means it has not been
        // shown.
        return (DialogFragment) game.getFragmentManager().findFragmentByTag("dialog");
    }

    /**
     * Clicks the button with this exact label, then idles the main looper so posted UI work has
     * run before the next assertion. If no button has the label, find gives null and the click
     * throws.
     */
    private static void press(Activity activity, String label) {
        find(activity.getWindow().getDecorView(), label).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches only inside the keyboard, so a letter key is not confused with another button
     * carrying the same text.
     */
    private static Button key(Activity activity, String label) {
        return find(activity.findViewById(R.id.keyboard), label);
    }

    /**
     * Depth-first search in child order. It returns the first button whose text equals the label
     * exactly, case included, or null.
     */
    private static Button find(View view, String label) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(label)) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button button = find(((ViewGroup) view).getChildAt(i), label);
                if (button != null) {
                    return button;
                }
            }
        }
        return null;
    }

    private static String shownWord(GameActivity game) {
        ViewGroup words = game.findViewById(R.id.wordsToFindOut);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < words.getChildCount(); i++) {
            // Word views are joined with single spaces, so "Ocean's Eleven" reads as two masks
            // separated by one space.
            shown.append(i == 0 ? "" : " ").append(((TextView) words.getChildAt(i)).getText());
        }
        return shown.toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void assertPicture(GameActivity game, int drawable) {
        ImageView image = game.findViewById(R.id.hangman_image);
        // Compares the resource id that the shown bitmap was decoded from.
        assertEquals(drawable, shadowOf(((BitmapDrawable) image.getDrawable()).getBitmap()).getCreatedFromResId());
    }

    private static void assertHearts(GameActivity game, int first, int second) {
        assertEquals(first, shadowOf(((ImageView) game.findViewById(R.id.heart1)).getDrawable()).getCreatedFromResId());
        assertEquals(second, shadowOf(((ImageView) game.findViewById(R.id.heart2)).getDrawable()).getCreatedFromResId());
    }

    private static void assertEndOfWord(GameActivity game) {
        // INVISIBLE hides the keyboard while keeping its space in the layout.
        assertEquals(View.INVISIBLE, game.findViewById(R.id.keyboard).getVisibility());
        assertEquals(View.VISIBLE, game.findViewById(R.id.end_game_text).getVisibility());
        assertEquals(View.VISIBLE, game.findViewById(R.id.more_info_button).getVisibility());
    }

    private static List<String> storedTitles() {
        List<String> titles = new ArrayList<>();
        for (Film film : SQLite.select().from(Film.class).queryList()) {
            titles.add(film.getWordName());
        }
        return titles;
    }
}
