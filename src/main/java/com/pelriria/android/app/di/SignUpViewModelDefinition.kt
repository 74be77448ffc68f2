/*
 * Builds a SignUpViewModel from the Android Application and four scope lookups. Each bare get()
 * takes its type from the matching constructor parameter, and any unregistered one makes creation
 * fail.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.ui.user.auth.SignUpViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SignUpViewModelDefinition : Function2<Scope, ParametersHolder, SignUpViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SignUpViewModel {
        return SignUpViewModel(
            scope.androidApplication(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
