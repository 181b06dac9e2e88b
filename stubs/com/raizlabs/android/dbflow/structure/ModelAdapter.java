/*
 * Stand-in for DBFlow's ModelAdapter (DBFlow is served by no registry here): the generated
 * adapters describe a table; save and delete run on the database of the adapter's definition.
 */
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public abstract class ModelAdapter<T> {

  private final DatabaseDefinition databaseDefinition;

  public ModelAdapter(DatabaseDefinition databaseDefinition) {
    this.databaseDefinition = databaseDefinition;
  }

  public abstract Class<T> getModelClass();

  public abstract IProperty[] getAllColumnProperties();

  public abstract void bindToInsertValues(ContentValues values, T model);

  public abstract void bindToContentValues(ContentValues values, T model);

  public abstract void bindToInsertStatement(DatabaseStatement statement, T model, int start);

  public abstract void bindToStatement(DatabaseStatement statement, T model);

  public abstract void loadFromCursor(Cursor cursor, T model);

  public abstract boolean exists(T model, DatabaseWrapper wrapper);

  public abstract ConditionGroup getPrimaryConditionClause(T model);

  public abstract T newInstance();

  public abstract BaseProperty getProperty(String propName);

  public abstract String getCompiledStatementQuery();

  public abstract String getCreationQuery();

  public abstract String getInsertStatementQuery();

  public abstract String getTableName();

  /** Updates the row that the primary key finds, or inserts one. */
  void save(T model) {
    DatabaseWrapper database = databaseDefinition.getWritableDatabase();
    // Only the exists check chooses between update and insert, and no change notice is sent,
    // unlike DBFlow, which also inserts when an update changes no row.
    if (exists(model, database)) {
      ContentValues values = new ContentValues();
      bindToContentValues(values, model);
      ConditionGroup key = getPrimaryConditionClause(model);
      database.getDatabase().update(getTableName(), values, key.getQuery(), key.getArgs());
    } else {
      DatabaseStatement statement = database.compileStatement(getInsertStatementQuery());
      bindToInsertStatement(statement, model, 0);
      // The returned row id is dropped and never written back into the model's auto-increment
      // field, unlike DBFlow.
      statement.executeInsert();
    }
  }

  void delete(T model) {
    ConditionGroup key = getPrimaryConditionClause(model);
    databaseDefinition.getWritableDatabase().getDatabase()
        .delete(getTableName(), key.getQuery(), key.getArgs());
  }
}
