/*
 * Defines the take-photo screen direction, whose parcelable parameters require a title and a
 * status string.
 */
package com.garrelor.android.navigation.direction.screen.takePhoto

import android.os.Parcelable
import com.garrelor.android.navigation.direction.ScreenDirection
import kotlinx.parcelize.Parcelize

interface TakePhotoScreen: ScreenDirection {
    @Parcelize
    data class Params (
        val title: String,
        val status: String
    ): Parcelable
}
