/*
 * Holds the database name and schema version as constants.
 */
package es.melvono.ahorcadoPeliculas.models;

public class AppDatabase {

    public static final String NAME = "WORDS_DB";
    public static final int VERSION = 3;

}
