/*
 * Supplies a NearByGasStationViewModel in Koin's definition shape. The constructor takes nothing,
 * so neither the scope nor the passed parameters are consulted.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.ui.gasstation.search.NearByGasStationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NearByGasStationViewModelDefinition : Function2<Scope, ParametersHolder, NearByGasStationViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NearByGasStationViewModel {
        return NearByGasStationViewModel()
    }
}
