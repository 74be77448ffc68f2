/*
 * Builds a GetUserProfileNoRefreshUseCase for Koin around the UserRepository resolved from the
 * calling scope.
 */
package com.garrelor.android.features.cod.di

import com.garrelor.android.features.cod.domain.usecase.GetUserProfileNoRefreshUseCase
import com.garrelor.domain.repository.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Only the repository is passed, and injection parameters play no part.
 */
internal val getUserProfileNoRefreshUseCaseFactory:
    (Scope, ParametersHolder) -> GetUserProfileNoRefreshUseCase = { scope, _ ->
    GetUserProfileNoRefreshUseCase(scope.get<UserRepository>())
}
