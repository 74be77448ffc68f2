/*
 * Plain holder grouping events, ranks and optional info; not itself a Room entity.
 */
package com.pelriria.android.core.data.source.local.room.entity

data class LoyaltyProgram(
    val events : List<LoyaltyEvent>,
    val ranks : List<LoyaltyRank>,
    val info: LoyaltyInfo?
)
