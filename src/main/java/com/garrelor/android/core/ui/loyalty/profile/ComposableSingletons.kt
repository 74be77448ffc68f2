/*
 * Composables that render the loyalty profile title, subtitle and body with fixed sample data and
 * no-op click handlers.
 */
package com.garrelor.android.core.ui.loyalty.profile

import androidx.compose.runtime.Composable
import com.garrelor.android.designsystem.compose.components.defaultGradient
import java.util.Date

        /**
         * Title sample: Silver with 130 points.
         */
        @Composable
        internal fun LoyaltyProfileTitleSample() { TitleContent(title = "Silver", points = 130) }

        /**
         * The 130 points sit 30 into the 150-point gap between the Silver start at 100 and the
         * Gold end at 250.
         */
        @Composable
        internal fun LoyaltyProfileSubTitleSample() { SubTitleContent(startRankTitle = "Silver",
                             startRankPoint = 100,
                             startRankValid = true,
                             startRankHasPrevious = true,
                             endRankTitle = "Gold",
                             endRankPoint = 250,
                             endRankValid = false,
                             endRankHasNext = false,
                             points = 130,
                             onClick = {}) }

        @Composable
        internal fun LoyaltyProfileBodySample() {
                // The current rank repeats the first list entry's title and threshold but carries
                // no rewards.
                val currentRank = RankItem("Silver", 100, emptyList(), true, defaultGradient)
                // Both ranks share one reward, and only Silver has the flag after the rewards set,
                // as the current rank does.
                val ranks = listOf(
                    RankItem(
                        "Silver", 100,
                        listOf(RankItem.Reward("70\u20ac credited to your wallet", true)), true,
                        defaultGradient
                    ),
                    RankItem(
                        "Gold", 200,
                        listOf(RankItem.Reward("70\u20ac credited to your wallet", true)), false,
                        goldGradient
                    )
                )
                // State is built positionally, so each value must stay in the constructor's order,
                // and the three empty lambdas leave the body's callbacks doing nothing.
                LoyaltyProfileBody(
                    LoyaltyProfileContract.State(
                        130, currentRank, Date(), 70, 100, "Silver", 100, true,
                        true, "Gold", 200, false, false, ranks
                    ),
                    {},
                    {},
                    {}
                )
            }
