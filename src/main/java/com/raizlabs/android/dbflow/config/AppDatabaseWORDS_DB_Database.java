/*
 * Describes the WORDS_DB SQLite database to DBFlow. The constructor registers Film and
 * ConfigFileVersion with the holder, lists them as models, maps their table names and attaches an
 * adapter for each. The overrides fix its settings: file-backed, no backups, no consistency checks
 * and no foreign keys.
 */
package com.raizlabs.android.dbflow.config;

import es.melvono.ahorcadoPeliculas.models.AppDatabase;
import es.melvono.ahorcadoPeliculas.models.ConfigFileVersion;
import es.melvono.ahorcadoPeliculas.models.ConfigFileVersion_Adapter;
import es.melvono.ahorcadoPeliculas.models.Film;
import es.melvono.ahorcadoPeliculas.models.Film_Adapter;

public final class AppDatabaseWORDS_DB_Database extends DatabaseDefinition {
  public AppDatabaseWORDS_DB_Database(DatabaseHolder holder) {
    holder.putDatabaseForTable(Film.class, this);
    holder.putDatabaseForTable(ConfigFileVersion.class, this);
    models.add(Film.class);
    modelTableNames.put("Film", Film.class);

    modelAdapters.put(Film.class, new Film_Adapter(holder, this));
    models.add(ConfigFileVersion.class);
    modelTableNames.put("ConfigFileVersion", ConfigFileVersion.class);

    modelAdapters.put(ConfigFileVersion.class, new ConfigFileVersion_Adapter(holder, this));
  }

  @Override
  public final Class getAssociatedDatabaseClassFile() {
    return AppDatabase.class;
  }

  @Override
  public final boolean backupEnabled() {
    return false;
  }

  @Override
  public final String getDatabaseName() {
    return AppDatabase.NAME;
  }

  @Override
  public final boolean areConsistencyChecksEnabled() {
    return false;
  }

  @Override
  public final int getDatabaseVersion() {
    // DBFlow compares this schema version with the one stored in the device file to decide whether
    // an upgrade runs on open.
    return AppDatabase.VERSION;
  }

  @Override
  public final boolean isInMemory() {
    return false;
  }

  @Override
  public final boolean isForeignKeysSupported() {
    return false;
  }
}
