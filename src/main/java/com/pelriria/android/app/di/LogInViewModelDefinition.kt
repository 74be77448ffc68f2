/*
 * Creates a LogInViewModel for Koin from the Android Application and one scope-resolved
 * dependency. The parameters argument is ignored, so nothing passed at injection reaches it.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.ui.user.auth.login.LogInViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LogInViewModelDefinition : Function2<Scope, ParametersHolder, LogInViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LogInViewModel {
        return LogInViewModel(
            scope.androidApplication(),
            scope.get()
        )
    }
}
