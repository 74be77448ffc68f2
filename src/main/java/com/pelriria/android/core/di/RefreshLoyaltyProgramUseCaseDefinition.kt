/*
 * Koin factory that returns the RefreshLoyaltyProgram implementation of
 * RefreshLoyaltyProgramUseCase, built with the LoyaltyProgramRepository from the scope; nothing
 * else is needed to build it.
 */
package com.pelriria.android.core.di

import com.garrelor.domain.repository.LoyaltyProgramRepository
import com.garrelor.domain.usecase.RefreshLoyaltyProgramUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RefreshLoyaltyProgramUseCaseDefinition {
    operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): RefreshLoyaltyProgramUseCase {
        return RefreshLoyaltyProgramUseCase.RefreshLoyaltyProgram(
            scope.get<LoyaltyProgramRepository>(),
        )
    }
}
