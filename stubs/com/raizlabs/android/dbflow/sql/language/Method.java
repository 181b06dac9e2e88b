/*
 * Stand-in for DBFlow's Method (DBFlow is served by no registry here): SQL functions as columns.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class Method {

  public static IProperty count() {
    return new IProperty() {
      @Override
      public String getQuery() {
        return "COUNT(*)";
      }
    };
  }
}
