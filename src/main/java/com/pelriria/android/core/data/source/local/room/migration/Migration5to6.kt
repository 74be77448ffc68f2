/*
 * Moves schema 5 to 6 by dropping Log with all its rows; the statement throws if no Log table
 * exists.
 */
package com.pelriria.android.core.data.source.local.room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration5to6 : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            // ---- Log Table ----
            "DROP TABLE `Log`")
    }
}
