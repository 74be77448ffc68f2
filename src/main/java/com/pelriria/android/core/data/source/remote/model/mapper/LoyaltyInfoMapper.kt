package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.model.LoyaltyBenefit
import com.pelriria.android.core.data.model.LoyaltyInfo
import com.pelriria.android.core.data.model.LoyaltyInfoRank
import java.util.Date
import com.pelriria.android.core.data.source.remote.model.LoyaltyInfo as ListedLoyaltyInfo
import com.pelriria.android.core.data.source.remote.model.LoyaltyRank as ListedLoyaltyRank

// ListedLoyaltyInfo -> LoyaltyInfo

fun ListedLoyaltyInfo.toDataModel() = LoyaltyInfo(
        totalPoints = totalPoints ?: 0,
        totalCoins = totalCoins ?: 0,
        currentRankRemainingPoints = remainCurrentRank ?: 0,
        nextRankRemainingPoints = remainNextRank,
        rank = (rank ?: ListedLoyaltyInfo.Rank(null, null, null, null, null)).toDataModel())

/**
 * The info mapping calls this with an empty rank when there is none. A missing expiryDate becomes
 * the current time, and the last two arguments are always null.
 */
fun ListedLoyaltyInfo.Rank.toDataModel() = LoyaltyInfoRank(
        remoteId = id,
        code = code ?: "",
        name = name ?: "",
        threshold = threshold ?: 0,
        expiryDate = expiryDate ?: Date(),
        null,
        null)

/**
 * Null coupons give an empty list.
 */
fun ListedLoyaltyRank.Benefits.toDataModel(): List<LoyaltyBenefit> = coupons?.map {
    // The cast widens each coupon so the result is typed List<LoyaltyBenefit>.
    LoyaltyBenefit.Coupon(
            remoteId = it.id,
            service = it.service ?: "",
            description = it.description ?: "",
            null,
            null) as LoyaltyBenefit
} ?: listOf()
