/*
 * Stand-in for DBFlow's Select (DBFlow is served by no registry here): the columns of a query,
 * all of them when none is given.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class Select {

  private final IProperty[] properties;

  public Select(IProperty... properties) {
    this.properties = properties;
  }

  public <T> From<T> from(Class<T> table) {
    return new From<>(columns(), table);
  }

  private String columns() {
    if (properties.length == 0) {
      return "*";
    }
    StringBuilder columns = new StringBuilder();
    for (IProperty property : properties) {
      columns.append(columns.length() == 0 ? "" : ",").append(property.getQuery());
    }
    return columns.toString();
  }
}
