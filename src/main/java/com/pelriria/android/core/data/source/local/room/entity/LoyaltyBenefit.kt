/*
 * Room table of loyalty benefits keyed by a string id, each tied to one rank code.
 */
package com.pelriria.android.core.data.source.local.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class LoyaltyBenefit (
    @PrimaryKey
    val id: String,
    val service: String,
    val description: String,
    val benefitedRankCode: String
)
