/*
 * Koin factory that pairs GetLoyaltyEventsUseCase with its nested GetLoyaltyEvents implementation,
 * which takes the scope's LoyaltyProgramRepository as its single constructor argument.
 */
package com.pelriria.android.core.di

import com.garrelor.domain.repository.LoyaltyProgramRepository
import com.garrelor.domain.usecase.GetLoyaltyEventsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetLoyaltyEventsUseCaseDefinition {
    operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): GetLoyaltyEventsUseCase {
        return GetLoyaltyEventsUseCase.GetLoyaltyEvents(
            scope.get<LoyaltyProgramRepository>(),
        )
    }
}
