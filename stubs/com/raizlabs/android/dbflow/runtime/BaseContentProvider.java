/*
 * Stand-in for DBFlow's BaseContentProvider (DBFlow is served by no registry here): only its
 * PropertyConverter, which the tables implement.
 */
package com.raizlabs.android.dbflow.runtime;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public abstract class BaseContentProvider {

  public interface PropertyConverter {
    IProperty fromName(String name);
  }
}
