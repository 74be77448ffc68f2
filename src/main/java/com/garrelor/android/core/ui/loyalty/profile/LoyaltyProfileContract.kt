package com.garrelor.android.core.ui.loyalty.profile

import java.util.Date

/**
 * State is a data class, so equal field values compare equal and updates are made by copying it
 * with changed fields.
 */
interface LoyaltyProfileContract {
    /**
     * @param maintainRemainingPoints: [Int] Points remaining to maintain this rank
     * @param nextRemainingPoints: [Int] Points remaining to unlock new rank
     */
    data class State(
        val currentPoint: Int,
        val currentRank: RankItem,
        val expiryDate: Date,
        val maintainRemainingPoints: Int,
        val nextRemainingPoints: Int,
        val startRankTitle: String,
        val startRankPoint: Int,
        val startRankValid: Boolean,
        val startRankHasPrevious: Boolean,
        val endRankTitle: String,
        val endRankPoint: Int,
        val endRankValid: Boolean,
        val endRankHasNext: Boolean,
        val ranks: List<RankItem>,
    )
}
