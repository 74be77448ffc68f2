/*
 * Supplies the domain app configuration by letting ResultFromRemoteOrLocal choose between a remote
 * and a local data source, then maps the data model to the domain model.
 */
package com.pelriria.android.core.data.repository

import com.garrelor.domain.model.AppConfig
import com.garrelor.domain.repository.AppConfigRepository
import com.garrelor.kotlin.functional.Result
import com.garrelor.kotlin.functional.map
import com.pelriria.android.core.data.model.AppConfig as AppConfigData
import com.pelriria.android.core.data.model.mapper.toDomainModel
import com.pelriria.android.core.data.repository.common.ResultFromRemoteOrLocal
import com.pelriria.android.core.data.repository.datasource.AppConfigDataSource

class AppConfigRepositoryImpl(
    private val remote: AppConfigDataSource,
    private val local: AppConfigDataSource,
) : AppConfigRepository {

    override suspend fun getAppConfig(): Result<AppConfig> {
        return object : ResultFromRemoteOrLocal<AppConfigData>() {
            override val fetchPolicy: FetchPolicy = FetchPolicy.AskRemoteIfLocalFailed
            override suspend fun askRemoteOnly() = remote.get()
            override suspend fun askLocalOnly() = local.get()
            /**
             * Clears the local source before saving, so older entries are not kept next to the
             * newly stored config.
             */
            override suspend fun saveToLocal(model: AppConfigData) {
                local.apply {
                    deleteAll()
                    save(model)
                }
            }
        }.fetch().map {
            it.toDomainModel()
        }
    }

    /**
     * Only clears the local store; nothing is fetched here, so the next getAppConfig call finds no
     * saved local config.
     */
    override suspend fun refreshAppConfig() {
        local.deleteAll()
    }
}
