/*
 * Keeps one app configuration record in the local Orma database, converting between the data-layer
 * and local models. Each operation passes two blocks to query: the first does the storage work and
 * the second maps its value into the Result. Reads and deletes find the row by the fixed remote id
 * "config".
 */
package com.pelriria.android.core.data.source.local.datasource

import com.garrelor.kotlin.functional.Result
import com.pelriria.android.core.data.repository.datasource.AppConfigDataSource
import com.pelriria.android.core.data.source.local.model.AppConfig
import com.pelriria.android.core.data.source.local.model.Model
import com.pelriria.android.core.data.source.local.model.OrmaDatabase
import com.pelriria.android.core.data.source.local.model.mapper.toDataModel
import com.pelriria.android.core.data.source.local.model.mapper.toLocalModel
import com.pelriria.android.core.data.source.local.room.RoomDataSource

class AppConfigLocalDataSource(
    private val orma: OrmaDatabase
)
    : AppConfigDataSource
    , RoomDataSource
{
    override suspend fun save(config: com.pelriria.android.core.data.model.AppConfig): Result<com.pelriria.android.core.data.model.AppConfig> {
        // The saved model is discarded, and the result is the same config object that was passed
        // in.
        return query({
            val model = config.toLocalModel()
            Model.save(model)
        }, { config })
    }

    override suspend fun get(): Result<com.pelriria.android.core.data.model.AppConfig> {
        return query<AppConfig, com.pelriria.android.core.data.model.AppConfig>({
            // A null here skips the load and cast below.
            val remote = orma.selectFromAppConfig().mRemoteIdEq("config").valueOrNull()
            remote?.let { Model.load(it) as AppConfig }
        }, { it.toDataModel() })
    }

    override suspend fun deleteAll(): Result<Unit> {
        return query({
            val remote = orma.selectFromAppConfig().mRemoteIdEq("config").valueOrNull()
            // This is the same lookup as in get, and the loaded row, or null when none matched,
            // goes straight to Model.delete.
            Model.delete(remote?.let { Model.load(it) as AppConfig })
        }, {})
    }
}
