/*
 * Builds a LoyaltyEventsViewModel for Koin. Its use case is taken from the scope, and any
 * parameters passed in are ignored.
 */
package com.pelriria.android.app.di

import com.garrelor.android.core.ui.loyalty.events.LoyaltyEventsViewModel
import com.garrelor.domain.usecase.GetLoyaltyEventsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoyaltyEventsViewModelDefinition : Function2<Scope, ParametersHolder, LoyaltyEventsViewModel> {
    override operator fun invoke(scope: Scope, params: ParametersHolder): LoyaltyEventsViewModel {
        // Fails if GetLoyaltyEventsUseCase has no definition in the scope.
        return LoyaltyEventsViewModel(
            scope.get<GetLoyaltyEventsUseCase>(),
        )
    }
}
