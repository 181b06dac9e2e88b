/*
 * Stand-in for DBFlow's DatabaseWrapper (DBFlow is served by no registry here): the open SQLite
 * database.
 */
package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteDatabase;

public class DatabaseWrapper {

  private final SQLiteDatabase database;

  public DatabaseWrapper(SQLiteDatabase database) {
    this.database = database;
  }

  public SQLiteDatabase getDatabase() {
    return database;
  }

  public DatabaseStatement compileStatement(String query) {
    return new DatabaseStatement(database.compileStatement(query));
  }
}
