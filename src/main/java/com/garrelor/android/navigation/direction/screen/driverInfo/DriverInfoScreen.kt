/*
 * Declares a screen direction whose parcelable arguments are two flow flags and an optional draft
 * id.
 */
package com.garrelor.android.navigation.direction.screen.driverInfo

import android.os.Parcelable
import com.garrelor.android.navigation.direction.ScreenDirection
import kotlinx.parcelize.Parcelize

interface DriverInfoScreen : ScreenDirection {

    /**
     * Every field has a default, so Params() needs no arguments.
     */
    @Parcelize
    data class Params(
        val isSignupFlow: Boolean = false,
        val isCodFlow: Boolean = false,
        val draftId: String? = null
    ) : Parcelable
}
