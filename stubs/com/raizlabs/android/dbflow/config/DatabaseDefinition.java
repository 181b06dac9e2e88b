/*
 * Stand-in for DBFlow's DatabaseDefinition (DBFlow is served by no registry here): the models of
 * one database with their adapters, and the SQLite database that FlowManager.init opens for them.
 */
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class DatabaseDefinition {

  protected final List<Class<?>> models = new ArrayList<>();
  protected final Map<String, Class<?>> modelTableNames = new HashMap<>();
  protected final Map<Class<?>, ModelAdapter<?>> modelAdapters = new HashMap<>();
  private DatabaseWrapper database;

  public abstract Class getAssociatedDatabaseClassFile();

  public abstract boolean backupEnabled();

  public abstract String getDatabaseName();

  public abstract boolean areConsistencyChecksEnabled();

  public abstract int getDatabaseVersion();

  public abstract boolean isInMemory();

  public abstract boolean isForeignKeysSupported();

  /** Opens the named database at its version, creating each model's table. */
  void open(Context context) {
    SQLiteOpenHelper helper = new SQLiteOpenHelper(context, getDatabaseName(), null, getDatabaseVersion()) {
      @Override
      public void onCreate(SQLiteDatabase db) {
        for (ModelAdapter<?> adapter : modelAdapters.values()) {
          db.execSQL(adapter.getCreationQuery());
        }
      }

      @Override
      public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
      }
    };
    database = new DatabaseWrapper(helper.getWritableDatabase());
  }

  public DatabaseWrapper getWritableDatabase() {
    return database;
  }

  @SuppressWarnings("unchecked")
  <T> ModelAdapter<T> getModelAdapterForTable(Class<T> table) {
    return (ModelAdapter<T>) modelAdapters.get(table);
  }
}
