/*
 * Stand-in for DBFlow's FlowManager (DBFlow is served by no registry here): init opens every
 * database of the app's GeneratedDatabaseHolder; the queries and models find their database and
 * adapter here.
 */
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class FlowManager {

  private static DatabaseHolder holder;

  private FlowManager() {
  }

  public static void init(Context context) {
    holder = new GeneratedDatabaseHolder();
    for (DatabaseDefinition definition : holder.getDatabaseDefinitions()) {
      definition.open(context);
    }
  }

  public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
    return holder.getDatabaseForTable(table);
  }

  public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
    return getDatabaseForTable(table).getModelAdapterForTable(table);
  }
}
