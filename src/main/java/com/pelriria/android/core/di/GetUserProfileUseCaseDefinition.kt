/*
 * Koin factory that builds the GetUserProfile implementation of GetUserProfileUseCase from two
 * repositories in the scope, UserRepository first and then DriverInfoRepository, matching the
 * constructor's positional order.
 */
package com.pelriria.android.core.di

import com.garrelor.domain.repository.DriverInfoRepository
import com.garrelor.domain.repository.UserRepository
import com.garrelor.domain.usecase.GetUserProfileUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetUserProfileUseCaseDefinition {
    operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): GetUserProfileUseCase {
        return GetUserProfileUseCase.GetUserProfile(
            scope.get<UserRepository>(),
            scope.get<DriverInfoRepository>(),
        )
    }
}
