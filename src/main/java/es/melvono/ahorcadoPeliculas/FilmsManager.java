/*
 * Single shared access point to the Film and ConfigFileVersion tables through DBFlow queries.
 * Gameplay asks for a random undiscovered word, and every word is reset to undiscovered when fewer
 * than six remain. Data sync uses isFreshData to compare the stored version with the server's,
 * then calls updateWith and updateVersion to replace the film rows and the single version row.
 */
package es.melvono.ahorcadoPeliculas;

import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import es.melvono.ahorcadoPeliculas.models.ConfigFileVersion;
import es.melvono.ahorcadoPeliculas.models.Film;
import es.melvono.ahorcadoPeliculas.models.Film_Table;

import java.util.List;
import java.util.Random;

public class FilmsManager {

    private static FilmsManager INSTANCE;

    /**
     * Lazily created; synchronized so concurrent first calls cannot build two instances.
     */
    public static synchronized FilmsManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new FilmsManager();
        }
        return INSTANCE;
    }

    public String getNextWord() {
        List<Film> notDiscoveredWords = SQLite.select().from(Film.class)
                .where(Film_Table.discovered.is(false)).queryList();
        final int MINIMUM_WORDS_NUMBER = 6;
        // With six or more undiscovered films the list is used as is; with five or fewer, every
        // row is marked undiscovered again, and an empty list is read again after that.
        if (notDiscoveredWords.size() < MINIMUM_WORDS_NUMBER) {
            restartFilmsData();
            if (notDiscoveredWords.isEmpty()) {
                notDiscoveredWords = SQLite.select().from(Film.class).queryList();
            }
        }
        return getOneWordFrom(notDiscoveredWords);
    }

    private String getOneWordFrom(List<Film> notDiscoveredWords) {
        int limit = notDiscoveredWords.size();
        // nextInt(limit) picks from 0 to limit-1, so with 10 films index 9 is the highest
        // possible; an empty list makes nextInt throw IllegalArgumentException.
        int index = new Random().nextInt(limit);
        return notDiscoveredWords.get(index).getWordName();
    }

    /**
     * Setea todos los datos de la tabla como pendiente de descubrir
     */
    public void restartFilmsData() {
        List<Film> words = SQLite.select().from(Film.class).queryList();
        for (Film word : words) {
            word.setDiscovered(false);
            word.save();
        }
    }

    /**
     * Actualiza la base de datos de palabras
     */
    public void updateWith(List<Film> words) {
        // The table is emptied first, so the given list replaces the stored films rather than
        // adding to them.
        removeFilms();
        for (Film word : words) {
            word.save();
        }
    }

    /**
     * Reemplaza la versión guardada de la base de datos
     */
    public void updateVersion(String newVersion) {
        try {
            List<ConfigFileVersion> existingVersions = SQLite.select()
                    .from(ConfigFileVersion.class)
                    .queryList();
            // Deleting every stored row before saving leaves a single version row, which
            // isFreshData reads at index 0.
            for (ConfigFileVersion version : existingVersions) {
                version.delete();
            }
            ConfigFileVersion version = new ConfigFileVersion(newVersion);
            version.save();
        } catch (SQLiteException ex) {
            Log.e("SQLite Error", " Not table found");
        }
    }

    public void removeFilms() {
        try {
            List<Film> existingFilms = SQLite.select()
                    .from(Film.class)
                    .queryList();
            for (Film film : existingFilms) {
                film.delete();
            }
        } catch (SQLiteException ex) {
            Log.e("SQLite Error", " Not table found");
        }
    }

    /**
     * Chequea si hay info nueva en el servidor
     */
    public boolean isFreshData(String serverVersion) {
        try {
            List<ConfigFileVersion> versions = SQLite.select().from(ConfigFileVersion.class).queryList();
            // Data counts as fresh when no films or no version are stored, or when the versions
            // differ ignoring case; a stored v3 against a server V3 gives false.
            if (haveFilms() && versions.size() > 0) {
                return !versions.get(0).getVersion().equalsIgnoreCase(serverVersion);
            } else {
                return true;
            }
        } catch (SQLiteException ex) {
            // A missing table is treated as needing a download.
            return true;
        }
    }

    private boolean haveFilms() {
        List<Film> films = SQLite.select().from(Film.class).queryList();
        return films.size() > 0;
    }
}
