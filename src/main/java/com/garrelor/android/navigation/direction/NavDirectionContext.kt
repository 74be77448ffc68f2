package com.garrelor.android.navigation.direction

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Navigation context holding an extra [Parcelable].
 */
@Parcelize
data class NavDirectionContext(
    val extra: Parcelable = Bundle.EMPTY,
) : Parcelable {

    /**
     * The extra defaults to Bundle.EMPTY, so a context built without arguments still holds a
     * non-null Parcelable.
     */
    companion object {
        /**
         * Key of the navigation context argument.
         */
        const val NAV_DIRECTION_CONTEXT_KEY = "PARAM_NAV_DIRECTION_CONTEXT"
    }
}
