/*
 * DBFlow model adapter that maps ConfigFileVersion to a one-column table keyed by version. Write
 * paths bind the version field as text or SQL NULL, loadFromCursor copies it back, and exists
 * builds a count query from getPrimaryConditionClause. Insert SQL, creation SQL and column lookups
 * all name the same version column, so a renamed field must change in each of them and in
 * ConfigFileVersion_Table.
 */
package es.melvono.ahorcadoPeliculas.models;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class ConfigFileVersion_Adapter extends ModelAdapter<ConfigFileVersion> {
  public ConfigFileVersion_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition_) {
    // The holder argument is not used; only the database definition goes to ModelAdapter.
    super(databaseDefinition_);
  }

  @Override
  public final Class<ConfigFileVersion> getModelClass() {
    return ConfigFileVersion.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ConfigFileVersion_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ConfigFileVersion model) {
    if (model.version != null) {
      values.put(ConfigFileVersion_Table.version.getCursorKey(), model.version);
    } else {
      // A null version is written as an explicit SQL NULL instead of being left out of the values.
      values.putNull(ConfigFileVersion_Table.version.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, ConfigFileVersion model) {
    // Delegates so that content values for updates hold the same single column as inserts.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement,
      ConfigFileVersion model, int start) {
    if (model.version != null) {
      // Parameter slots are 1-based and offset by start. With start 0 the version binds to slot 1,
      // the only placeholder in the insert query.
      sqLiteStatement.bindString(1 + start, model.version);
    } else {
      sqLiteStatement.bindNull(1 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement, ConfigFileVersion model) {
    bindToInsertStatement(sqLiteStatement, model, 0);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, ConfigFileVersion model) {
    int index_version = cursor.getColumnIndex("version");
    // getColumnIndex gives -1 when the cursor lacks the column, and that case and a NULL value
    // both leave version null.
    if(index_version != -1 && !cursor.isNull(index_version)) {
      model.version = cursor.getString(index_version);
    } else {
      model.version = null;
    }
  }

  @Override
  public final boolean exists(ConfigFileVersion model, DatabaseWrapper wrapper) {
    // True when at least one row has a version equal to the model's.
    return new Select(Method.count())
    .from(ConfigFileVersion.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(ConfigFileVersion model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(ConfigFileVersion_Table.version.eq(model.version));
    return clause;
  }

  @Override
  public final ConfigFileVersion newInstance() {
    return new ConfigFileVersion();
  }

  @Override
  public final BaseProperty getProperty(String propName) {
    return ConfigFileVersion_Table.getProperty(propName);
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Same statement as getInsertStatementQuery; its one placeholder matches the slot bound in
    // bindToInsertStatement.
    return "INSERT INTO `ConfigFileVersion`(`version`) VALUES (?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `ConfigFileVersion`(`version` TEXT, PRIMARY KEY(`version`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `ConfigFileVersion`(`version`) VALUES (?)";
  }

  @Override
  public final String getTableName() {
    return "`ConfigFileVersion`";
  }
}
