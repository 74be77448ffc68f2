/*
 * Removes the Log table when upgrading from version 5 to 6.
 */
package com.pelriria.android.core.data.api.local.room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration5to6 : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // There is no IF EXISTS, so this fails if Log is absent; its rows are discarded.
        database.execSQL("DROP TABLE `Log`")
    }
}
