/*
 * Loads the app configuration from two RootAPI endpoints, both through the request helper of
 * RetrofitDataSource. The cards config is fetched first and its result kept aside. The main config
 * is then fetched, tagged with a fixed remote id and mapped to the data model. If the cards call
 * succeeded, its push API value is copied onto that model.
 */
package com.pelriria.android.core.data.source.remote.datasource

import com.garrelor.kotlin.functional.Result
import com.garrelor.kotlin.functional.map
import com.pelriria.android.core.data.model.AppConfig
import com.pelriria.android.core.data.repository.datasource.AppConfigDataSource
import com.pelriria.android.core.data.source.remote.model.CardsConfig
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel
import com.pelriria.android.core.data.source.remote.retrofit.RetrofitDataSource
import com.pelriria.android.core.data.source.remote.retrofit.api.RootAPI

class AppConfigRemoteDataSource(private val api: RootAPI) :
    AppConfigDataSource,
    RetrofitDataSource {
    override suspend fun save(config: AppConfig): Result<AppConfig> {
        TODO("Not yet implemented")
    }

    override suspend fun get(): Result<AppConfig> {
        // The cards config is optional: its failure does not prevent loading the app config
        val cardsConfig = request(api.cardsConfig(), { it }, CardsConfig(""))
        return request(api.config(),
            { remoteConfig: com.pelriria.android.core.data.source.remote.model.AppConfig ->
                remoteConfig.remoteId = "config"
                remoteConfig.toDataModel()
            }, com.pelriria.android.core.data.source.remote.model.AppConfig().also { remoteConfig -> remoteConfig.remoteId = "config" }).map { appConfig ->
                if (cardsConfig is Result.Success) {
                    appConfig.cardsPushApi = cardsConfig.data.pushAPI
                }
                appConfig
            }
    }

    override suspend fun deleteAll(): Result<Unit> {
        TODO("Not yet implemented")
    }
}
