package com.pelriria.android.core.data.source.local.room;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Auto migration 9 to 10: creates the CodOrderFlowEntity table of the version 10 schema, with IF NOT
 * EXISTS for the same reason as the 8 to 9 step.
 */
public final class PelririaDb_AutoMigration_9_10_Impl extends Migration {
  public PelririaDb_AutoMigration_9_10_Impl() {
    super(9, 10);
  }

  @Override
  public void migrate(SupportSQLiteDatabase _db) {
    _db.execSQL("CREATE TABLE IF NOT EXISTS `CodOrderFlowEntity` (`userId` TEXT NOT NULL, `orderId` TEXT, `vehicleBrand` TEXT NOT NULL, `vehicleModel` TEXT NOT NULL, `priceWithCurrency` TEXT NOT NULL, `vehicleUrl` TEXT, `vehicleId` TEXT NOT NULL, `priceId` TEXT NOT NULL, `insuranceId` TEXT, `insuranceRate` REAL, PRIMARY KEY(`userId`))");
  }
}
