/*
 * Holds a parcelable snapshot of loyalty point and coin totals, the points remaining for the
 * ranks, and the rank itself.
 */
package com.pelriria.android.core.data.model

import kotlinx.parcelize.Parcelize

/**
 * It implements Model rather than UniqueModel, so it carries no remoteId or created and modified
 * timestamps.
 */
@Parcelize
data class LoyaltyInfo(
    val totalPoints: Int,
    val totalCoins: Int,
    val currentRankRemainingPoints: Int,
    val nextRankRemainingPoints: Int?,
    val rank: LoyaltyInfoRank
) : Model
