/*
 * Supplies a SignUpFormViewModel in Koin's definition shape. It is built with no arguments,
 * leaving scope and parameters unused.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.ui.user.auth.SignUpFormViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SignUpFormViewModelDefinition : Function2<Scope, ParametersHolder, SignUpFormViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SignUpFormViewModel {
        return SignUpFormViewModel()
    }
}
