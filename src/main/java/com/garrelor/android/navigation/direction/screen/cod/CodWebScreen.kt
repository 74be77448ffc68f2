/*
 * Declares a screen direction whose parcelable arguments are a URL and two flags.
 */
package com.garrelor.android.navigation.direction.screen.cod

import android.os.Parcelable
import com.garrelor.android.navigation.direction.ScreenDirection
import kotlinx.parcelize.Parcelize

interface CodWebScreen : ScreenDirection {

    /**
     * Only url is required; both flags default to false.
     */
    @Parcelize
    data class Params(
        val url: String,
        val openAsServiceHome: Boolean = false,
        val isFavCheckCanBeVisible: Boolean = false
    ) : Parcelable
}
