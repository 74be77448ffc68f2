/*
 * Gives Room access to the appConfig table for observing, replacing and deleting the
 * configuration.
 */
package com.pelriria.android.core.data.api.local.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelriria.android.core.data.api.local.room.entity.AppConfig

@Dao
interface AppConfigDao {
    /**
     * The return type is a single AppConfig, so Room fills it from the first row and emits null
     * while the table is empty.
     */
    @Query(value = "SELECT * FROM appConfig")
    fun observeAll() : LiveData<AppConfig?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(config : AppConfig)

    @Delete
    fun delete(config: AppConfig)
}
