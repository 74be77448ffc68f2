/*
 * Supplies a MenuViewModel in Koin's definition shape. It needs no dependencies, so scope and
 * parameters go unused.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.ui.navigation.menu.MenuViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MenuViewModelDefinition : Function2<Scope, ParametersHolder, MenuViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MenuViewModel {
        return MenuViewModel()
    }
}
