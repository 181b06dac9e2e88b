/*
 * Opens files from the app's Android assets as UTF-8 character readers for LocalDataService.
 */
package es.melvono.ahorcadoPeliculas.io;

import android.content.res.AssetManager;

import com.obsavan.ahorcadoPeliculas.core.DeveloperError;

import java.io.IOException;
import java.io.InputStreamReader;

public class AssetFileManager implements FileManager {

	private final AssetManager assetManager;
	private static final String CHARSET = "UTF-8";

	public AssetFileManager(AssetManager assetManager) {
		this.assetManager = assetManager;
	}

	@Override
	public InputStreamReader open(String filename) {
		try {
			return new InputStreamReader(assetManager.open(filename), CHARSET);
		} catch (IOException e) {
			// DeveloperError must be unchecked, since open declares no throws clause.
			throw new DeveloperError("Failed to open file from Android Assets", e);
		}
	}

}
