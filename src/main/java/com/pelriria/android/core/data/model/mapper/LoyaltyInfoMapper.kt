/*
 * Maps stored loyalty totals and the current rank into the domain LoyaltyInfo.
 */
package com.pelriria.android.core.data.model.mapper

import com.garrelor.domain.model.LoyaltyRank
import com.pelriria.android.core.data.model.LoyaltyInfo

/**
 * rank is read without a null check, but a missing rank remoteId becomes an empty string; benefits
 * are always an empty list, and expiryDate comes from the rank.
 */
fun LoyaltyInfo.toDomainModel() = com.garrelor.domain.model.LoyaltyInfo(
    totalPoints = totalPoints,
    totalCoins = totalCoins,
    currentRankRemainingPoints = currentRankRemainingPoints,
    nextRankRemainingPoints = nextRankRemainingPoints,
    rank = LoyaltyRank(
        remoteId = rank.remoteId ?: "",
        code = rank.code,
        name = rank.name,
        threshold = rank.threshold,
        benefits = listOf()
    ),
    expiryDate = rank.expiryDate
)
