package com.pelriria.android.core.data.source.local.room;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Auto migration 8 to 9: creates the loyalty program tables of the version 10 schema. IF NOT EXISTS
 * keeps the step harmless on a file that already has them (no exported schema of version 8 or 9 is
 * in the tree to tell exactly which step added which table).
 */
public final class PelririaDb_AutoMigration_8_9_Impl extends Migration {
  public PelririaDb_AutoMigration_8_9_Impl() {
    super(8, 9);
  }

  @Override
  public void migrate(SupportSQLiteDatabase _db) {
    _db.execSQL("CREATE TABLE IF NOT EXISTS `LoyaltyInfo` (`id` TEXT NOT NULL, `rankCode` TEXT NOT NULL, `totalPoints` INTEGER NOT NULL, `totalCoins` INTEGER NOT NULL, `currentRankRemainingPoints` INTEGER NOT NULL, `nextRankRemainingPoints` INTEGER, `expiryDate` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    _db.execSQL("CREATE TABLE IF NOT EXISTS `LoyaltyEvent` (`eventCode` TEXT NOT NULL, `id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `ratio` REAL, `fixed` INTEGER, `category` TEXT NOT NULL, `quota` INTEGER NOT NULL, PRIMARY KEY(`eventCode`))");
    _db.execSQL("CREATE TABLE IF NOT EXISTS `LoyaltyRank` (`rankCode` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `threshold` INTEGER NOT NULL, PRIMARY KEY(`rankCode`))");
    _db.execSQL("CREATE TABLE IF NOT EXISTS `Executed` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `executedEventCode` TEXT NOT NULL, `at` INTEGER NOT NULL, `point` INTEGER NOT NULL)");
    _db.execSQL("CREATE TABLE IF NOT EXISTS `LoyaltyBenefit` (`id` TEXT NOT NULL, `service` TEXT NOT NULL, `description` TEXT NOT NULL, `benefitedRankCode` TEXT NOT NULL, PRIMARY KEY(`id`))");
  }
}
