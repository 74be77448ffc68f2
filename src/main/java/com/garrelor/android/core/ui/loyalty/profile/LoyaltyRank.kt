/*
 * Parcelable loyalty rank linked to its neighbouring ranks, where a null nextRank or previousRank
 * marks an end of the ladder.
 */
package com.garrelor.android.core.ui.loyalty.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoyaltyRank constructor(
    val id: String,
    val code: String,
    val point: Int,
    val title: String,
    val nextRank: LoyaltyRank?,
    val previousRank: LoyaltyRank?
) : Parcelable
