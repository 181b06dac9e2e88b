/*
 * Declares the Film table's four columns as typed DBFlow properties for building queries. It also
 * maps column names back to them for the adapter and content provider lookups.
 */
package es.melvono.ahorcadoPeliculas.models;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class Film_Table {
  public static final IntProperty wordId = new IntProperty(Film.class, "wordId");

  public static final Property<String> wordName = new Property<String>(Film.class, "wordName");

  /**
   * Declared as Boolean properties, although the adapter stores these columns as the integers 1 or
   * 0.
   */
  public static final Property<Boolean> discovered = new Property<Boolean>(Film.class, "discovered");

  public static final Property<Boolean> used = new Property<Boolean>(Film.class, "used");

  public static final IProperty[] getAllColumnProperties() {
    // Order matches the adapter's insert columns and binding slots.
    return new IProperty[]{wordId, wordName, discovered, used};
  }

  public static BaseProperty getProperty(String columnName) {
    // Names are quoted first, so wordName and `wordName` both match; an unknown name throws
    // IllegalArgumentException instead of returning null.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`wordId`": {
        return wordId;
      }
      case "`wordName`": {
        return wordName;
      }
      case "`discovered`": {
        return discovered;
      }
      case "`used`": {
        return used;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String name) {
      return Film_Table.getProperty(name);
    }
  };
}
