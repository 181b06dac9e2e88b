/*
 * Stand-in for DBFlow's IntProperty (DBFlow is served by no registry here).
 */
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.ConditionGroup;

public class IntProperty extends BaseProperty {

  public IntProperty(Class<?> table, String name) {
    super(table, name);
  }

  public ConditionGroup eq(int value) {
    return equalTo(value);
  }
}
