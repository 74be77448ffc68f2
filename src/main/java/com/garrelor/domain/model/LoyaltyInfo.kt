/*
 * Point, coin and rank figures implementing Model; nextRankRemainingPoints may be null, while
 * currentRankRemainingPoints is always set.
 */
package com.garrelor.domain.model

import java.util.Date

data class LoyaltyInfo(val totalPoints: Int,
                       val totalCoins: Int,
                       val rank: LoyaltyRank,
                       val expiryDate: Date,
                       val currentRankRemainingPoints: Int,
                       val nextRankRemainingPoints: Int?) : Model
