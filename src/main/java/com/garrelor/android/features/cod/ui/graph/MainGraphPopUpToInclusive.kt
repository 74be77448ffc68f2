/*
 * Marks a popUpTo as inclusive, so the named target destination is removed from the back stack as
 * well.
 */
package com.garrelor.android.features.cod.ui.graph

import androidx.navigation.PopUpToBuilder

internal object MainGraphPopUpToInclusive : (PopUpToBuilder) -> Unit {

    fun setPopUpToInclusive(popUpTo: PopUpToBuilder) {
        popUpTo.inclusive = true
    }

    override fun invoke(popUpTo: PopUpToBuilder) {
        setPopUpToInclusive(popUpTo)
    }
}
