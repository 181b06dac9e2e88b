/*
 * Exposes the ConfigFileVersion version column as a DBFlow property and resolves column names to
 * it.
 */
package es.melvono.ahorcadoPeliculas.models;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class ConfigFileVersion_Table {
  public static final Property<String> version = new Property<String>(ConfigFileVersion.class, "version");

  public static final IProperty[] getAllColumnProperties() {
    return new IProperty[]{version};
  }

  public static BaseProperty getProperty(String columnName) {
    // Quoting first means both version and `version` reach the single case; any other name throws
    // IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`version`":{
        return version;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Lets a content provider turn column names into properties through the same lookup.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String name) {
      return ConfigFileVersion_Table.getProperty(name);
    }
  };
}
