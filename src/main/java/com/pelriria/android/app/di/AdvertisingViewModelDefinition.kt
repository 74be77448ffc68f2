/*
 * Builds an AdvertisingViewModel in the Scope-plus-parameters function shape that Koin uses for
 * definitions. It resolves the single dependency from the scope by type.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.ui.carsharing.viewmodel.AdvertisingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AdvertisingViewModelDefinition : Function2<Scope, ParametersHolder, AdvertisingViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AdvertisingViewModel {
        return AdvertisingViewModel(
            scope.get()
        )
    }
}
