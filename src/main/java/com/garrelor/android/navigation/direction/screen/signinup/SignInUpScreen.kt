/*
 * Defines the sign-in/sign-up screen direction and its parcelable parameters.
 */
package com.garrelor.android.navigation.direction.screen.signinup

import android.os.Parcelable
import com.garrelor.android.navigation.direction.ScreenDirection
import kotlinx.parcelize.Parcelize

interface SignInUpScreen : ScreenDirection {

    /**
     * Every flag defaults to false, so Params() sets none.
     */
    @Parcelize
    data class Params(
        val fromOnBoarding: Boolean = false,
        val showSkip: Boolean = false,
        val fromCod: Boolean = false
    ) : Parcelable
}
