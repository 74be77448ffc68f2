/*
 * Pairs a point count with a LoyaltyRank, made parcelable through Parcelize.
 */
package com.garrelor.android.core.ui.loyalty.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoyaltyProfile(
    val currentPoint: Int,
    val rank: LoyaltyRank
) : Parcelable
