/*
 * Carries a single non-null refund Price, parcelized for passing between Android components.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import kotlinx.parcelize.Parcelize

@Parcelize
data class CancellationPolicyRefund(
        @Expose
        val refund: Price
) : Model {

    override fun describeContents() = 0
}
