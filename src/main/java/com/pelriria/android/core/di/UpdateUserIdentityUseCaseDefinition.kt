/*
 * Koin factory that gives UpdateUserIdentityUseCase its nested UpdateUserIdentity implementation,
 * built from the UserRepository that the scope supplies when the use case is requested.
 */
package com.pelriria.android.core.di

import com.garrelor.domain.repository.UserRepository
import com.garrelor.domain.usecase.UpdateUserIdentityUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateUserIdentityUseCaseDefinition {
    operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): UpdateUserIdentityUseCase {
        return UpdateUserIdentityUseCase.UpdateUserIdentity(
            scope.get<UserRepository>(),
        )
    }
}
