/*
 * Builds an OtpViewModel from the Android Application and two scope lookups, each resolved by its
 * constructor parameter type. Passed parameters are ignored.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.ui.user.auth.login.OtpViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OtpViewModelDefinition : Function2<Scope, ParametersHolder, OtpViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OtpViewModel {
        return OtpViewModel(
            scope.androidApplication(),
            scope.get(),
            scope.get()
        )
    }
}
