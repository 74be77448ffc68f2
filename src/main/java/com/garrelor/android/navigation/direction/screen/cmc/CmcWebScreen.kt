/*
 * Declares a screen direction whose Parcelable Params carry a url, a title and two flags that
 * default to false.
 */
package com.garrelor.android.navigation.direction.screen.cmc

import android.os.Parcelable
import com.garrelor.android.navigation.direction.ScreenDirection
import kotlinx.parcelize.Parcelize

interface CmcWebScreen: ScreenDirection {

    @Parcelize
    data class Params(
        val url: String,
        val title: String,
        val openAsServiceHome: Boolean = false,
        val isFavCheckCanBeVisible: Boolean = false
    ): Parcelable

}
