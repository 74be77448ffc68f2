/*
 * Builds a SplashViewModel from the Android Application plus four dependencies resolved from the
 * scope by constructor parameter type. The caller's parameters are never read.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.ui.navigation.SplashViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SplashViewModelDefinition : Function2<Scope, ParametersHolder, SplashViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SplashViewModel {
        return SplashViewModel(
            scope.androidApplication(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
