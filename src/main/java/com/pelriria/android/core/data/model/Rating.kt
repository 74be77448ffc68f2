/*
 * Carries a rating summary made of a total count, a score and a RatingDistribution, each nullable
 * and mapped by Gson under the member names below. It implements Model, and the Parcelize
 * annotation lets it be parcelled.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class Rating(
    @Expose @SerializedName(Rating.MEMBER_TOTAL) var total: Int? = null,
    @Expose @SerializedName(Rating.MEMBER_SCORE) var score: Double? = null,
    @Expose @SerializedName(Rating.MEMBER_DISTRIBUTION) var distribution: RatingDistribution? = null
) : Model {

    companion object {
        // Members
        protected const val MEMBER_TOTAL: String = "total"
        protected const val MEMBER_SCORE: String = "score"
        protected const val MEMBER_DISTRIBUTION: String = "distribution"
    }

    override fun describeContents(): Int = 0
}
