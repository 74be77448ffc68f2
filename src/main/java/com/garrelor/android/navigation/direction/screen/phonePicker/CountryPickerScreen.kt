/*
 * Declares a screen direction whose single parcelable argument is a required hint string.
 */
package com.garrelor.android.navigation.direction.screen.phonePicker

import android.os.Parcelable
import com.garrelor.android.navigation.direction.ScreenDirection
import kotlinx.parcelize.Parcelize

interface CountryPickerScreen : ScreenDirection {

    @Parcelize
    data class Params(
        val hint: String
    ) : Parcelable
}
