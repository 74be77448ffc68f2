/*
 * Builds an AddDriverInfoViewModel for Koin from five collaborators resolved by class in the
 * scope: the profile and identity-update use cases, the countries repository, the loyalty event
 * use case and the network preferences.
 */
package com.pelriria.android.app.di

import com.garrelor.domain.usecase.GetLoyaltyEventUseCase
import com.garrelor.domain.usecase.GetUserProfileUseCase
import com.garrelor.domain.usecase.UpdateUserIdentityUseCase
import com.pelriria.android.app.ui.user.profile.driverinfo.adding.AddDriverInfoViewModel
import com.pelriria.android.core.data.repository.CountriesRepository
import com.pelriria.android.core.data.source.remote.NetworkPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddDriverInfoViewModelDefinition : Function2<Scope, ParametersHolder, AddDriverInfoViewModel> {
    /**
     * The parameters are ignored, and each lookup fails if its type has no definition in the
     * scope.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): AddDriverInfoViewModel =
        AddDriverInfoViewModel(
            getProfileUC = scope.get(GetUserProfileUseCase::class),
            updateIdentityUC = scope.get(UpdateUserIdentityUseCase::class),
            countriesRepository = scope.get(CountriesRepository::class),
            loyaltyEventUC = scope.get(GetLoyaltyEventUseCase::class),
            preferences = scope.get(NetworkPreferences::class)
        )
}
