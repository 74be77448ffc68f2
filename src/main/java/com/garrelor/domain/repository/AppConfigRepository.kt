/*
 * getAppConfig wraps the configuration in a Result, while refreshAppConfig reports no outcome.
 */
package com.garrelor.domain.repository

import com.garrelor.domain.model.AppConfig
import com.garrelor.kotlin.functional.Result

interface AppConfigRepository {
    suspend fun getAppConfig(): Result<AppConfig>

    suspend fun refreshAppConfig(): Unit
}
