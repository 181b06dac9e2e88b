/*
 * Stand-in for DBFlow's From and Where (DBFlow is served by no registry here): runs the query on
 * the table's database, every value of the where clause bound as a parameter.
 */
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

public class From<T> {

  private final String columns;
  private final Class<T> table;
  private ConditionGroup condition;

  From(String columns, Class<T> table) {
    this.columns = columns;
    this.table = table;
  }

  /**
   * Returns this From and keeps only the last condition given, unlike DBFlow, where where()
   * returns a separate Where object whose conditions can be extended.
   */
  public From<T> where(ConditionGroup condition) {
    this.condition = condition;
    return this;
  }

  public List<T> queryList() {
    ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
    List<T> models = new ArrayList<>();
    try (Cursor cursor = query(FlowManager.getDatabaseForTable(table).getWritableDatabase())) {
      while (cursor.moveToNext()) {
        T model = adapter.newInstance();
        adapter.loadFromCursor(cursor, model);
        models.add(model);
      }
    }
    return models;
  }

  public long count(DatabaseWrapper wrapper) {
    try (Cursor cursor = query(wrapper)) {
      return cursor.moveToFirst() ? cursor.getLong(0) : 0;
    }
  }

  private Cursor query(DatabaseWrapper wrapper) {
    String sql = "SELECT " + columns + " FROM " + FlowManager.getModelAdapter(table).getTableName();
    if (condition == null) {
      return wrapper.getDatabase().rawQuery(sql, null);
    }
    return wrapper.getDatabase().rawQuery(sql + " WHERE " + condition.getQuery(), condition.getArgs());
  }
}
