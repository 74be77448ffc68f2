/*
 * Declares the sign-in/sign-up navigation direction, whose screen behaviour comes from a
 * SignInUpScreen resolved from Koin and built from the direction's three flags.
 */
package com.garrelor.android.features.cod.ui.navigation.signinup

import com.garrelor.android.navigation.direction.NavDirection
import com.garrelor.android.navigation.direction.screen.signinup.SignInUpScreen

import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Resolution runs in the constructor, so each new instance, including one made by copy(), asks
 * Koin again for its delegate.
 */
sealed class SignInUpDirection {

    // The screen implementation is resolved from Koin with this direction's parameters
    data class SignInUp(
        val fromOnBoarding: Boolean = false,
        val showSkip: Boolean = false,
        val fromCod: Boolean = false
    ) : NavDirection, SignInUpScreen by GlobalContext.get().get<SignInUpScreen>(

        parameters = {
            parametersOf(SignInUpScreen.Params(fromOnBoarding, showSkip, fromCod))
        }
    )

}
