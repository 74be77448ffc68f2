/*
 * Parcelable rating with a score, total text and an optional breakdown of counts for each star
 * level from zero to five.
 */
package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class Rating(
    val total: String,
    val score: Double,
    val distribution: Rating.Distribution?,
) : Model {

    @Parcelize
    data class Distribution(
        val zeroStar: Int,
        val oneStar: Int,
        val twoStars: Int,
        val threeStars: Int,
        val fourStars: Int,
        val fiveStars: Int,
    ) : Model
}
