/*
 * Creates the city-selection view model from the Application and the fleet use case. The discover
 * view model receives the same fleet use case, and nothing comes from the caller.
 */
package com.garrelor.android.features.cod.di

import com.garrelor.android.features.cod.domain.usecase.GetFleetUseCase
import com.garrelor.android.features.cod.ui.screen.selectCity.SelectYourCityViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SelectYourCityViewModelFactory :
    Function2<Scope, ParametersHolder, SelectYourCityViewModel> {

    override operator fun invoke(scope: Scope, params: ParametersHolder):
        SelectYourCityViewModel = SelectYourCityViewModel(
        scope.androidApplication(),
        scope.get<GetFleetUseCase>(),
    )
}
