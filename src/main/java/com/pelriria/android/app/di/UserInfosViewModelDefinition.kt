/*
 * Koin factory for UserInfosViewModel that resolves a countries repository, a remote geocoding
 * GeoService and an UpdateUserIdentityUseCase from the scope, without the Android Application.
 */
package com.pelriria.android.app.di

import com.garrelor.domain.usecase.UpdateUserIdentityUseCase
import com.pelriria.android.app.ui.user.profile.infos.UserInfosViewModel
import com.pelriria.android.core.data.repository.CountriesRepository
import com.pelriria.android.map.geocode.data.source.remote.service.GeoService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserInfosViewModelDefinition : Function2<Scope, ParametersHolder, UserInfosViewModel> {
    /**
     * Positional order is countries, geocoding service, then identity update. If any of the three
     * types has no definition in the scope, scope.get throws and creation fails.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserInfosViewModel = UserInfosViewModel(
        scope.get<CountriesRepository>(),
        scope.get<GeoService>(),
        scope.get<UpdateUserIdentityUseCase>()
    )
}
