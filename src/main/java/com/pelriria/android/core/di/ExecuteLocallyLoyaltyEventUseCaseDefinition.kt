/*
 * Koin factory that returns the ExecuteLocallyLoyaltyEvent implementation of
 * ExecuteLocallyLoyaltyEventUseCase and hands it the LoyaltyProgramRepository from the scope as
 * its only dependency.
 */
package com.pelriria.android.core.di

import com.garrelor.domain.repository.LoyaltyProgramRepository
import com.garrelor.domain.usecase.ExecuteLocallyLoyaltyEventUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ExecuteLocallyLoyaltyEventUseCaseDefinition {
    operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ExecuteLocallyLoyaltyEventUseCase {
        return ExecuteLocallyLoyaltyEventUseCase.ExecuteLocallyLoyaltyEvent(
            scope.get<LoyaltyProgramRepository>(),
        )
    }
}
