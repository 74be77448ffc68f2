/*
 * Koin factory that builds the GetLoggedInUser implementation of GetLoggedInUserUseCase, whose
 * only dependency is the UserRepository the scope supplies when the factory runs.
 */
package com.pelriria.android.core.di

import com.garrelor.domain.repository.UserRepository
import com.garrelor.domain.usecase.GetLoggedInUserUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetLoggedInUserUseCaseDefinition {
    operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): GetLoggedInUserUseCase {
        return GetLoggedInUserUseCase.GetLoggedInUser(
            scope.get<UserRepository>(),
        )
    }
}
