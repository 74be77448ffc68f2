/*
 * Holds an optional discount percentage and tagline read from JSON, plus a display string derived
 * from the percentage.
 */
package com.pelriria.android.core.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.text.DecimalFormat

/**
 * A SpecialOffer represents a special offer (a percentage of discount for now).
 */
@Parcelize
class SpecialOffer(
        @Expose
        @SerializedName(MEMBER_PERCENTAGE)
        var percentage: Double? = null,
        @Expose
        @SerializedName(MEMBER_TAGLINE)
        var tagline: String? = null
) : Model, Parcelable {
    val userFriendlyPercentage: String
        get() {
            val format = DecimalFormat("0.#")
            // The "0.#" format keeps at most one decimal, so 20.0 gives "-20%" and 12.5 gives
            // "-12.5%". Zero or negative gives "", and a null percentage throws through !!.
            return if (percentage!! > 0) "-" + format.format(percentage) + "%" else ""
        }

    companion object {
        // region members

        protected const val MEMBER_PERCENTAGE = "percentage"
        protected const val MEMBER_TAGLINE = "tagline"
        // endregion members
    }
}
