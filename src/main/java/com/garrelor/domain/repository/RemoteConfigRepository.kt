/*
 * Fetches the remote config data through one suspending call wrapped in a Result.
 */
package com.garrelor.domain.repository

import com.garrelor.domain.model.RemoteConfigData
import com.garrelor.kotlin.functional.Result

interface RemoteConfigRepository {
    suspend fun getRemoteConfig(): Result<RemoteConfigData>
}
