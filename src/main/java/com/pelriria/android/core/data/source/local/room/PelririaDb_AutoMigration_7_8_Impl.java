package com.pelriria.android.core.data.source.local.room;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Auto migration 7 to 8: the AppConfig table is dropped, as PelririaDb.AutoMigration7to8 declares,
 * and the spec's post-migrate hook runs last.
 */
public final class PelririaDb_AutoMigration_7_8_Impl extends Migration {
  private final AutoMigrationSpec callback = new PelririaDb.AutoMigration7to8();

  public PelririaDb_AutoMigration_7_8_Impl() {
    super(7, 8);
  }

  @Override
  public void migrate(SupportSQLiteDatabase _db) {
    _db.execSQL("DROP TABLE `AppConfig`");
    callback.onPostMigrate(_db);
  }
}
