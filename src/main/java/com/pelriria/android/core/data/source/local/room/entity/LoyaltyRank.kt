/*
 * Room table of ranks keyed by rankCode, each with a points threshold.
 */
package com.pelriria.android.core.data.source.local.room.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity
data class LoyaltyRank(
    @PrimaryKey val rankCode: String,
    val id: String,
    val name: String,
    val threshold: Int
) {
    @Ignore var benefits: List<LoyaltyBenefit>? = null
}
