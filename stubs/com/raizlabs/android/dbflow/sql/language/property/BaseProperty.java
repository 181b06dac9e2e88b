/*
 * Stand-in for DBFlow's BaseProperty (DBFlow is served by no registry here): a named column of a
 * table; a comparison binds its value, booleans as 1 or 0 as they are stored.
 */
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;

public abstract class BaseProperty implements IProperty {

  private final String name;

  BaseProperty(Class<?> table, String name) {
    this.name = name;
  }

  public String getCursorKey() {
    return name;
  }

  @Override
  public String getQuery() {
    return QueryBuilder.quoteIfNeeded(name);
  }

  ConditionGroup equalTo(Object value) {
    String arg = value instanceof Boolean ? ((Boolean) value ? "1" : "0") : String.valueOf(value);
    return new ConditionGroup(getQuery() + " = ?", arg);
  }
}
