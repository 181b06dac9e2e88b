/*
 * Tests LocalDataService.retrieve with a FileManager lambda that ignores the file name and returns
 * a reader over the given JSON text.
 */
package es.melvono.ahorcadoPeliculas.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.obsavan.ahorcadoPeliculas.core.films.AllFilmsJSON;
import com.obsavan.ahorcadoPeliculas.core.films.FilmsParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.StringReader;

@RunWith(RobolectricTestRunner.class)
public class LocalDataServiceTest {

    @Test
    public void aGoodListKeepsItsVersionAndOrder() {
        AllFilmsJSON films = retrieve("{\"version\": \"v2\", \"films\": ["
                + "{\"word_id\": 7, \"word_name\": \"Jaws\"}, {\"word_id\": 3, \"word_name\": \"Alien\"}]}");
        assertEquals("v2", films.getVersion());
        // The ids 7 and 3 must stay in file order rather than being sorted.
        assertEquals(7, films.getFilms().get(0).getWordId());
        assertEquals("Jaws", films.getFilms().get(0).getWordName());
        assertEquals("Alien", films.getFilms().get(1).getWordName());
    }

    @Test
    public void aBrokenFileGivesNoList() {
        // A missing films list, a missing version, empty text or cut-off JSON must each give null
        // instead of throwing.
        assertNull(retrieve("{\"version\": \"v2\"}"));
        assertNull(retrieve("{\"films\": []}"));
        assertNull(retrieve(""));
        assertNull(retrieve("{\"version\": \"v2\", \"films\": [{\"word_id\": }"));
    }

    private static AllFilmsJSON retrieve(String json) {
        FileManager file = filename -> new StringReader(json);
        return new LocalDataService(file, FilmsParser.newInstance(), "films.json").retrieve();
    }
}
