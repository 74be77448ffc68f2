/*
 * Stores loyalty standing (rank code, point and coin totals, remaining points, expiry) as a Room
 * table row.
 */
package com.pelriria.android.core.data.source.local.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class LoyaltyInfo(
    @PrimaryKey val id: String = ID,
    val rankCode: String,
    val totalPoints: Int,
    val totalCoins: Int,
    val currentRankRemainingPoints: Int,
    val nextRankRemainingPoints: Int?,
    val expiryDate: Long
) {
    companion object {
        /**
         * Default primary key, so rows built without an explicit id all share it.
         */
        const val ID: String = "LoyaltyProgramId"
    }
}
