/*
 * Moves schema 4 to 5 by creating an empty creditCard table keyed by remoteId, with every column
 * NOT NULL, so each insert must supply all eight values.
 */
package com.pelriria.android.core.data.source.local.room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration4to5 : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // ---- Credit card Table ----
        database.execSQL("CREATE TABLE IF NOT EXISTS `creditCard` (`remoteId` TEXT NOT NULL, `brandCode` TEXT NOT NULL, `holderName` TEXT NOT NULL, `number` TEXT NOT NULL, `aliasNumber` TEXT NOT NULL, `aliasCvv` TEXT NOT NULL, `expiryMonth` TEXT NOT NULL, `expiryYear` TEXT NOT NULL, PRIMARY KEY(`remoteId`))")
    }
}
