/*
 * Loads a LoyaltyRank row with all LoyaltyBenefit rows whose benefitedRankCode equals its
 * rankCode.
 */
package com.pelriria.android.core.data.source.local.room.entity

import androidx.room.Embedded
import androidx.room.Relation

data class LoyaltyRankWithBenefits(
    @Embedded val rank: LoyaltyRank,
    @Relation(
        parentColumn = "rankCode",
        entityColumn = "benefitedRankCode"
    )
    val benefits: List<LoyaltyBenefit>
)
