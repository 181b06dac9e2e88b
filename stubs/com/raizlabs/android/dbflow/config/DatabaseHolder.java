/*
 * Stand-in for DBFlow's DatabaseHolder (DBFlow is served by no registry here): which database
 * definition each model class belongs to.
 */
package com.raizlabs.android.dbflow.config;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class DatabaseHolder {

  private final Map<Class<?>, DatabaseDefinition> databaseForTable = new HashMap<>();

  public void putDatabaseForTable(Class<?> table, DatabaseDefinition databaseDefinition) {
    databaseForTable.put(table, databaseDefinition);
  }

  DatabaseDefinition getDatabaseForTable(Class<?> table) {
    return databaseForTable.get(table);
  }

  Set<DatabaseDefinition> getDatabaseDefinitions() {
    return new HashSet<>(databaseForTable.values());
  }
}
