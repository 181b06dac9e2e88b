/*
 * Reads the film list from a bundled asset file and parses it into AllFilmsJSON. Parse failures
 * become a null result, which AllFilmsTaskFragment treats as a reason to load again.
 */
package es.melvono.ahorcadoPeliculas.io;

import android.content.Context;
import android.content.res.AssetManager;

import com.obsavan.ahorcadoPeliculas.core.JsonParser;
import com.obsavan.ahorcadoPeliculas.core.films.AllFilmsJSON;
import com.obsavan.ahorcadoPeliculas.core.films.FilmsParser;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import es.melvono.ahorcadoPeliculas.util.Util;

/**
 * Reads and parses the film list from the asset file named by filename.
 */
public class LocalDataService implements DataService<AllFilmsJSON> {

	private final FileManager fileManager;
	private final String filename;
	private final JsonParser<AllFilmsJSON> filmsParser;

	/**
	 * Wires an asset-backed FileManager and a FilmsParser around the file name, such as the one
	 * LanguageManager.jsonToUse gives.
	 */
	public static DataService<AllFilmsJSON> newInstance(Context context, String filename) {
		AssetManager assetManager = context.getAssets();
		FileManager fileManager = new AssetFileManager(assetManager);
		JsonParser<AllFilmsJSON> filmsParser = FilmsParser.newInstance();
		return new LocalDataService(fileManager, filmsParser, filename);
	}

	/**
	 * Package-private so code in this package can pass in its own FileManager and parser.
	 */
	LocalDataService(FileManager fileManager, JsonParser<AllFilmsJSON> filmsParser, String filename) {
		this.fileManager = fileManager;
		this.filmsParser = filmsParser;
		this.filename = filename;
	}

	@Override
	public AllFilmsJSON retrieve() {
		return retrieveFilms();
	}

	private AllFilmsJSON retrieveFilms() {
		try {
			return filmsParser.parse(fileManager.open(filename));
		} catch (JsonSyntaxException e) {
			Util.d("Error parsing json: " + e.getLocalizedMessage());
		} catch (JsonIOException e) {
			Util.d("Error parsing json: " + e.getLocalizedMessage());
		} catch (IllegalStateException e) {
			Util.d("Error parsing json: " + e.getLocalizedMessage());
		}
		return null;
	}

}
