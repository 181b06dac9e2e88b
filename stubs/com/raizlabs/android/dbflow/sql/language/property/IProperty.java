/*
 * Stand-in for DBFlow's IProperty (DBFlow is served by no registry here): a column as it stands
 * in a query.
 */
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {

  String getQuery();
}
