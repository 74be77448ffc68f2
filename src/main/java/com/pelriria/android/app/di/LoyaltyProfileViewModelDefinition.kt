/*
 * Builds a LoyaltyProfileViewModel for Koin. Its refresh use case is taken from the scope, and any
 * parameters passed in are ignored.
 */
package com.pelriria.android.app.di

import com.garrelor.android.core.ui.loyalty.profile.LoyaltyProfileViewModel
import com.garrelor.domain.usecase.RefreshLoyaltyProgramUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoyaltyProfileViewModelDefinition : Function2<Scope, ParametersHolder, LoyaltyProfileViewModel> {
    override operator fun invoke(scope: Scope, params: ParametersHolder): LoyaltyProfileViewModel {
        // Fails if RefreshLoyaltyProgramUseCase has no definition in the scope.
        return LoyaltyProfileViewModel(
            scope.get<RefreshLoyaltyProgramUseCase>(),
        )
    }
}
