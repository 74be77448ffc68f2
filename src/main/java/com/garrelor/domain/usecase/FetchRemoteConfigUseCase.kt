/*
 * Fetches remote configuration by passing straight through to the repository, taking no input
 * (UseCase.None) and returning its Result unchanged.
 */
package com.garrelor.domain.usecase

import com.garrelor.domain.core.UseCase
import com.garrelor.domain.model.RemoteConfigData
import com.garrelor.domain.repository.RemoteConfigRepository
import com.garrelor.kotlin.functional.Result

interface FetchRemoteConfigUseCase : UseCase<RemoteConfigData, UseCase.None> {

    class FetchRemoteConfig(val repository: RemoteConfigRepository) : FetchRemoteConfigUseCase {

        override suspend fun execute(params: UseCase.None): Result<RemoteConfigData> = repository.getRemoteConfig()
    }
}
