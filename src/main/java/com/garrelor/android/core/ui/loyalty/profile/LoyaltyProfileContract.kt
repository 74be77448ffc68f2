package com.garrelor.android.core.ui.loyalty.profile

import com.garrelor.android.designsystem.compose.components.defaultGradient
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
    ) {
        companion object {
            /** Sample data for previews: 130 points on Silver (100), Gold (200) next. */
            val preview: State
                get() {
                    val reward = RankItem.Reward("70\u20ac credited to your wallet", true)
                    val silver = RankItem("Silver", 100, listOf(reward), true, defaultGradient)
                    return State(
                        130, silver, Date(), 70, 100, "Silver", 100, true, true, "Gold", 200, false, false,
                        listOf(silver, RankItem("Gold", 200, listOf(reward), false, goldGradient))
                    )
                }
        }
    }
}
