/*
 * Stand-in for DBFlow's Property (DBFlow is served by no registry here).
 */
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.ConditionGroup;

public class Property<T> extends BaseProperty {

  public Property(Class<?> table, String name) {
    super(table, name);
  }

  public ConditionGroup eq(T value) {
    return equalTo(value);
  }

  public ConditionGroup is(T value) {
    return equalTo(value);
  }
}
