/*
 * Converts data loyalty ranks and their benefits into domain ranks, singly or as a list.
 */
package com.pelriria.android.core.data.model.mapper

import com.pelriria.android.core.data.model.LoyaltyBenefit
import com.pelriria.android.core.data.model.LoyaltyRank

/**
 * remoteId!! throws when the rank has no remoteId; each benefit becomes just its description text.
 */
internal fun LoyaltyRank.toDomainModel() =
    com.garrelor.domain.model.LoyaltyRank(
        remoteId = remoteId!!,
        code = code,
        name = name,
        threshold = threshold,
        benefits = benefits.map {
            // This when has no else branch and lists only Coupon, so adding a new benefit type
            // requires adding a branch here.
            when (it) {
                is LoyaltyBenefit.Coupon -> it.description
            }
        }
    )

internal fun List<LoyaltyRank>.toDomainModel() = map { e -> e.toDomainModel() }
