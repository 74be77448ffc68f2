/*
 * Builds a MobilityPassViewModel for Koin, ignoring parameters and filling its single constructor
 * argument with whatever the scope provides for that parameter's type.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.ui.coupons.MobilityPassViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MobilityPassViewModelDefinition : Function2<Scope, ParametersHolder, MobilityPassViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MobilityPassViewModel {
        return MobilityPassViewModel(
            scope.get()
        )
    }
}
