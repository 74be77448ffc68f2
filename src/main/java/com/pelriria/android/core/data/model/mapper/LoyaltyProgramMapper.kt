/*
 * Builds the domain loyalty program from the data one, including a profile that keeps only events
 * that have been carried out and fills gaps in info with defaults.
 */
package com.pelriria.android.core.data.model.mapper

import com.garrelor.domain.model.LoyaltyInfo
import com.garrelor.domain.model.LoyaltyProfile
import com.garrelor.domain.model.LoyaltyRank
import com.pelriria.android.core.data.model.LoyaltyProgram
import java.util.Date

/**
 * Events with null or empty executions are dropped. Missing values default to 0 for counts, empty
 * strings for rank text and the current time for expiry, while nextRankRemainingPoints stays
 * nullable.
 */
internal fun LoyaltyProgram.asLoyaltyProfile() = LoyaltyProfile(
    events = events.filterNot { it.executions.isNullOrEmpty() }.toDomainModel(),
    info = LoyaltyInfo(
        totalPoints = info?.totalPoints ?: 0,
        totalCoins = info?.totalCoins ?: 0,
        rank = LoyaltyRank(
            remoteId = info?.rank?.remoteId ?: "",
            code = info?.rank?.code ?: "",
            name = info?.rank?.name ?: "",
            threshold = info?.rank?.threshold ?: 0,
            benefits = listOf()
        ),
        expiryDate = info?.rank?.expiryDate ?: Date(),
        currentRankRemainingPoints = info?.currentRankRemainingPoints ?: 0,
        nextRankRemainingPoints = info?.nextRankRemainingPoints,
    )
)

/**
 * Here events are not filtered. The profile is null when info is null, so the defaults in
 * asLoyaltyProfile only fill gaps inside an info that is present.
 */
internal fun LoyaltyProgram.toDomainModel() = com.garrelor.domain.model.LoyaltyProgram(
    events = events.toDomainModel(),
    ranks = ranks.toDomainModel(),
    profile = if (info != null) asLoyaltyProfile() else null
)
