/*
 * DBFlow model adapter that maps Film to a four-column table keyed by wordId. Booleans travel as
 * the integers 1 and 0 on every write path, and loadFromCursor turns them back by comparing with
 * 1. Insert SQL, creation SQL, the statement slot numbers and Film_Table all list columns in the
 * order wordId, wordName, discovered, used, so reordering one without the others would bind values
 * to the wrong columns.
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

public final class Film_Adapter extends ModelAdapter<Film> {
  public Film_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition_) {
    // The holder argument is not used; only the database definition is passed on.
    super(databaseDefinition_);
  }

  @Override
  public final Class<Film> getModelClass() {
    return Film.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return Film_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Film model) {
    // wordId is an int and always written; only wordName can be null and gets an explicit SQL
    // NULL.
    values.put(Film_Table.wordId.getCursorKey(), model.wordId);
    if (model.wordName != null) {
      values.put(Film_Table.wordName.getCursorKey(), model.wordName);
    } else {
      values.putNull(Film_Table.wordName.getCursorKey());
    }
    // SQLite has no boolean type, so true is stored as 1 and false as 0.
    values.put(Film_Table.discovered.getCursorKey(), model.discovered ? 1 : 0);
    values.put(Film_Table.used.getCursorKey(), model.used ? 1 : 0);
  }

  @Override
  public final void bindToContentValues(ContentValues values, Film model) {
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, Film model,
      int start) {
    // Slots are 1-based plus start. With start 0, wordId goes to 1, wordName to 2, discovered to 3
    // and used to 4, matching the four placeholders.
    sqLiteStatement.bindLong(1 + start, model.wordId);
    if (model.wordName != null) {
      sqLiteStatement.bindString(2 + start, model.wordName);
    } else {
      sqLiteStatement.bindNull(2 + start);
    }
    sqLiteStatement.bindLong(3 + start, model.discovered ? 1L : 0L);
    sqLiteStatement.bindLong(4 + start, model.used ? 1L : 0L);
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement, Film model) {
    bindToInsertStatement(sqLiteStatement, model, 0);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, Film model) {
    int index_wordId = cursor.getColumnIndex("wordId");
    // A missing column (index -1) or a NULL value resets each field to its Java default: 0, null
    // or false.
    if(index_wordId != -1 && !cursor.isNull(index_wordId)) {
      model.wordId = cursor.getInt(index_wordId);
    } else {
      model.wordId = 0;
    }
    int index_wordName = cursor.getColumnIndex("wordName");
    if(index_wordName != -1 && !cursor.isNull(index_wordName)) {
      model.wordName = cursor.getString(index_wordName);
    } else {
      model.wordName = null;
    }
    int index_discovered = cursor.getColumnIndex("discovered");
    if(index_discovered != -1 && !cursor.isNull(index_discovered)) {
      // Only a stored 1 reads as true; 0 or any other integer reads as false.
      model.discovered = cursor.getInt(index_discovered) == 1;
    } else {
      model.discovered = false;
    }
    int index_used = cursor.getColumnIndex("used");
    if(index_used != -1 && !cursor.isNull(index_used)) {
      model.used = cursor.getInt(index_used) == 1;
    } else {
      model.used = false;
    }
  }

  @Override
  public final boolean exists(Film model, DatabaseWrapper wrapper) {
    // Counts rows sharing the model's wordId; any count above zero means the film is already
    // stored.
    return new Select(Method.count())
    .from(Film.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(Film model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(Film_Table.wordId.eq(model.wordId));
    return clause;
  }

  @Override
  public final Film newInstance() {
    return new Film();
  }

  @Override
  public final BaseProperty getProperty(String propName) {
    return Film_Table.getProperty(propName);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Film`(`wordId`,`wordName`,`discovered`,`used`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // wordId is the only key column, the same one getPrimaryConditionClause matches on.
    return "CREATE TABLE IF NOT EXISTS `Film`(`wordId` INTEGER,`wordName` TEXT,`discovered` INTEGER,`used` INTEGER, PRIMARY KEY(`wordId`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `Film`(`wordId`,`wordName`,`discovered`,`used`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`Film`";
  }
}
