/*
 * Builds a CouponsViewModel as a Koin-shaped definition. It ignores parameters and resolves its
 * one constructor argument from the scope by that parameter's declared type.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.ui.coupons.CouponsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CouponsViewModelDefinition : Function2<Scope, ParametersHolder, CouponsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CouponsViewModel {
        return CouponsViewModel(
            scope.get()
        )
    }
}
