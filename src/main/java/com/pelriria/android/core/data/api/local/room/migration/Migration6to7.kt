/*
 * Adds an optional name column to creditCard for version 7.
 */
package com.pelriria.android.core.data.api.local.room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration6to7 : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The column is nullable with no default, so existing cards read NULL here.
        database.execSQL("ALTER TABLE `creditCard` ADD COLUMN `name` TEXT")
    }
}
