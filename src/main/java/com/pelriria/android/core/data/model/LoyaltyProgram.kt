/*
 * Parcelable bundle of a program's events and ranks, with info that may be null; it has no remote
 * id or timestamps.
 */
package com.pelriria.android.core.data.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class LoyaltyProgram(
    val events: List<LoyaltyEvent>,
    val ranks: List<LoyaltyRank>,
    val info: LoyaltyInfo?
) : Model
