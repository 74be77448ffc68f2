/*
 * Moves schema 6 to 7 by appending a nullable name column to creditCard; every existing card gets
 * NULL there.
 */
package com.pelriria.android.core.data.source.local.room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration6to7 : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            // ---- Credit card Table ----
            "ALTER TABLE `creditCard` ADD COLUMN `name` TEXT")
    }
}
