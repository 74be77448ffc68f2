/*
 * Builds an IsUserLoggedUseCase for Koin around the UserRepository resolved from the calling
 * scope.
 */
package com.garrelor.android.features.cod.di

import com.garrelor.android.features.cod.domain.usecase.IsUserLoggedUseCase
import com.garrelor.domain.repository.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Injection parameters are ignored.
 */
internal val isUserLoggedUseCaseFactory: (Scope, ParametersHolder) -> IsUserLoggedUseCase = { scope, _ ->
    IsUserLoggedUseCase(scope.get<UserRepository>())
}
