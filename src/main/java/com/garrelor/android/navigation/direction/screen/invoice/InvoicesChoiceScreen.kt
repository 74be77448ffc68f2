/*
 * Declares a screen direction that takes a parcelable list of invoices.
 */
package com.garrelor.android.navigation.direction.screen.invoice

import android.os.Parcelable
import com.garrelor.android.navigation.direction.ScreenDirection
import kotlinx.parcelize.Parcelize

interface InvoicesChoiceScreen : ScreenDirection {

    /**
     * Items may be any Parcelable type, and the list has no default.
     */
    @Parcelize
    data class Params(
        val invoices: List<Parcelable>
    ) : Parcelable
}
