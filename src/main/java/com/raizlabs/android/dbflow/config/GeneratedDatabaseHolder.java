/*
 * The DatabaseHolder that FlowManager.init uses: it creates the WORDS_DB definition, which
 * registers its models with this holder.
 */
package com.raizlabs.android.dbflow.config;

public final class GeneratedDatabaseHolder extends DatabaseHolder {
  public GeneratedDatabaseHolder() {
    new AppDatabaseWORDS_DB_Database(this);
  }
}
