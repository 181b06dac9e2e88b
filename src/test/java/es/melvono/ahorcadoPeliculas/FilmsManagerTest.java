/*
 * Checks FilmsManager against the Robolectric database. It covers when downloaded data counts as
 * fresh, how updates replace the stored films and the single version row, and how getNextWord
 * brings discovered films back. Each test works through the shared singleton and reads rows back
 * with SQLite.select, so its assertions see what was written to the store and not only what the
 * manager returns.
 */
package es.melvono.ahorcadoPeliculas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obsavan.ahorcadoPeliculas.core.films.FilmJSON;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import es.melvono.ahorcadoPeliculas.models.ConfigFileVersion;
import es.melvono.ahorcadoPeliculas.models.Film;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FilmsManagerTest {

    private final FilmsManager manager = FilmsManager.getInstance();

    @Test
    public void freshDataIsANewVersionOrAnEmptyStore() {
        assertTrue(manager.isFreshData("v3"));
        manager.updateVersion("v3");
        assertTrue(manager.isFreshData("v3"));
        // Setting a version alone still leaves the data fresh, because no films are stored. Once
        // films are stored, "V3" against the stored "v3" is expected to count as not fresh, so the
        // version match is expected to ignore case.
        manager.updateWith(films(1));
        assertFalse(manager.isFreshData("V3"));
        assertTrue(manager.isFreshData("v4"));
        manager.removeFilms();
        assertTrue(manager.isFreshData("v3"));
    }

    @Test
    public void updatesReplaceTheFilmsAndKeepOneVersion() {
        manager.updateWith(films(3));
        manager.updateWith(films(2));
        assertEquals(2, stored().size());
        // Two version writes must leave one row holding the later value, so the version table is
        // expected to keep a single record.
        manager.updateVersion("v1");
        manager.updateVersion("v2");
        List<ConfigFileVersion> versions = SQLite.select().from(ConfigFileVersion.class).queryList();
        assertEquals(1, versions.size());
        assertEquals("v2", versions.get(0).getVersion());
    }

    @Test
    public void fewerThanSixUndiscoveredFilmsAreAllUndiscoveredAgain() {
        manager.updateWith(films(7));
        // With 7 films, discovering one leaves 6 undiscovered. That is not below the limit, so
        // after the next word, film 1 stays discovered.
        discover(stored().get(0));
        manager.getNextWord();
        assertTrue(stored().get(0).isDiscovered());
        // A second discovery leaves 5 undiscovered. The next word must still come from films 3 to
        // 7, and afterwards every film is expected to be undiscovered again.
        discover(stored().get(1));
        String word = manager.getNextWord();
        assertFalse(word.equals("Film 1") || word.equals("Film 2"));
        // Discovering every film leaves none undiscovered, yet getNextWord must still give one of
        // the stored titles.
        for (Film film : stored()) {
            assertFalse(film.isDiscovered());
            discover(film);
        }
        assertTrue(manager.getNextWord().startsWith("Film "));
    }

    /**
     * Saving the row is what lets the manager see the change, since it reads films from the
     * database.
     */
    private static void discover(Film film) {
        film.setDiscovered(true);
        film.save();
    }

    private static List<Film> stored() {
        return SQLite.select().from(Film.class).queryList();
    }

    /**
     * Ids run from 1 to count, and each title is "Film " plus its id, for example films(2) gives
     * "Film 1" and "Film 2".
     */
    private static List<Film> films(int count) {
        List<Film> films = new ArrayList<>();
        for (int id = 1; id <= count; id++) {
            films.add(new Film(new FilmJSON(id, "Film " + id)));
        }
        return films;
    }
}
