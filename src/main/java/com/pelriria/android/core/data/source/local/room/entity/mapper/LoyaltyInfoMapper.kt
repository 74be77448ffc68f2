/*
 * Maps the stored loyalty summary to and from the data model, keeping the rank only as its code
 * and expiry time.
 */
package com.pelriria.android.core.data.source.local.room.entity.mapper

import com.pelriria.android.core.data.model.LoyaltyInfo
import com.pelriria.android.core.data.model.LoyaltyInfoRank
import java.util.Date
import com.pelriria.android.core.data.source.local.room.entity.LoyaltyInfo as LoyaltyInfoEntity

internal fun LoyaltyInfoEntity.toDataModel(): LoyaltyInfo = LoyaltyInfo(
    totalPoints = this.totalPoints,
    totalCoins = this.totalCoins,
    currentRankRemainingPoints = this.currentRankRemainingPoints,
    nextRankRemainingPoints = this.nextRankRemainingPoints,
    rank = LoyaltyInfoRank(
        remoteId = null,
        code = this.rankCode,
        name = "",
        threshold = 0,
        expiryDate = Date(this.expiryDate)
    )
)

internal fun LoyaltyInfo.toRoomEntity(): LoyaltyInfoEntity = LoyaltyInfoEntity(
    totalPoints = this.totalPoints,
    totalCoins = this.totalCoins,
    rankCode = this.rank.code,
    currentRankRemainingPoints = this.currentRankRemainingPoints,
    nextRankRemainingPoints = this.nextRankRemainingPoints,
    expiryDate = this.rank.expiryDate.time
)
