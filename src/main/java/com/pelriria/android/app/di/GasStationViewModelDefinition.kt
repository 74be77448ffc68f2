/*
 * Koin factory for GasStationViewModel that resolves two use cases from the scope, one that
 * searches stations and one that gets pumps, and needs no Android Application.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.domain.usecase.GetBemoPumpsUseCase
import com.pelriria.android.app.domain.usecase.SearchBemoStationsUseCase
import com.pelriria.android.app.ui.gasstation.GasStationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GasStationViewModelDefinition : Function2<Scope, ParametersHolder, GasStationViewModel> {
    /**
     * Order matches the constructor: station search first, then pump lookup. Passed parameters are
     * ignored.
     */
    override fun invoke(
        scope: Scope, 
        parameters: ParametersHolder
    ): GasStationViewModel = GasStationViewModel(
        scope.get<SearchBemoStationsUseCase>(),
        scope.get<GetBemoPumpsUseCase>()
    )
}
