/*
 * Stand-in for DBFlow's QueryBuilder (DBFlow is served by no registry here): quotes a column name.
 */
package com.raizlabs.android.dbflow.sql;

public class QueryBuilder {

  public static String quoteIfNeeded(String name) {
    if (name.startsWith("`") && name.endsWith("`")) {
      return name;
    }
    return "`" + name + "`";
  }
}
