/*
 * Provides the app configuration as a LiveData of Resource by pairing the Room DAO with the remote
 * appConfig call through NetworkBoundResource. Reads come from the DAO's observed data, and each
 * network result is written back into the DAO.
 */
package com.pelriria.android.core.data.repository

import androidx.lifecycle.LiveData
import com.pelriria.android.core.config.AppExecutors
import com.pelriria.android.core.data.Resource
import com.pelriria.android.core.data.api.local.room.AppConfigDao
import com.pelriria.android.core.data.api.local.room.entity.AppConfig
import com.pelriria.android.core.data.api.remote.Remote
import com.pelriria.android.core.data.api.remote.common.ApiResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppConfigRepository @Inject constructor(
    private val appConfigDao: AppConfigDao
) {
    fun getConfig(): LiveData<Resource<AppConfig>> {
        return object : NetworkBoundResource<AppConfig, AppConfig>(AppExecutors.getInstance()) {
            override fun saveCallResult(item: AppConfig) {
                // The insert runs in a coroutine that is not awaited, so saveCallResult returns
                // before the row is written.
                GlobalScope.launch {
                    appConfigDao.insert(item)
                }
            }

            /**
             * Returns true for any cached value, so a network call is requested on every getConfig
             * call.
             */
            override fun shouldFetch(data: AppConfig?): Boolean {
                return true
            }

            override fun loadFromDb(): LiveData<AppConfig> {
                return appConfigDao.observeAll()
            }

            override fun createCall(): LiveData<ApiResponse<AppConfig>> {
                return Remote.getApi().appConfig()
            }
        }.asLiveData()
    }
}
