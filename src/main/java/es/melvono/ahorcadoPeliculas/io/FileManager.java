/*
 * Opens a named file as a Reader; AssetFileManager reads Android assets.
 */
package es.melvono.ahorcadoPeliculas.io;

import java.io.Reader;

public interface FileManager {

	Reader open(String filename);

}
