/*
 * Rating with a textual total, numeric score and optional star distribution.
 */
package com.garrelor.domain.model

data class Rating(
    val total: String,
    val score: Double,
    val distribution: Distribution?
) : Model {
    /**
     * One count per star level, zero through five.
     */
    data class Distribution(
        val zeroStar: Int,
        val oneStar: Int,
        val twoStars: Int,
        val threeStars: Int,
        val fourStars: Int,
        val fiveStars: Int
    ) : Model
}
