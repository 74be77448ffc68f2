/*
 * Builds SignInUpScreenImpl with the Android context and a SignInUpScreen.Params read as the first
 * parameter. The explicit return type exposes only the SignInUpScreen interface rather than the
 * implementation.
 */
package com.pelriria.android.app.di

import com.garrelor.android.navigation.direction.screen.signinup.SignInUpScreen
import com.pelriria.android.app.ui.user.auth.login.navigation.SignInUpScreenImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SignInUpScreenDefinition : Function2<Scope, ParametersHolder, SignInUpScreen> {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SignInUpScreen = SignInUpScreenImpl(
        scope.androidContext(),
        params = parameters.component1<SignInUpScreen.Params>()
    )
}
