/*
 * Koin factory that supplies GetLoyaltyEventUseCase through its nested GetLoyaltyEvent
 * implementation, built with the LoyaltyProgramRepository that the scope supplies.
 */
package com.pelriria.android.core.di

import com.garrelor.domain.repository.LoyaltyProgramRepository
import com.garrelor.domain.usecase.GetLoyaltyEventUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetLoyaltyEventUseCaseDefinition {
    operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): GetLoyaltyEventUseCase {
        return GetLoyaltyEventUseCase.GetLoyaltyEvent(
            scope.get<LoyaltyProgramRepository>(),
        )
    }
}
