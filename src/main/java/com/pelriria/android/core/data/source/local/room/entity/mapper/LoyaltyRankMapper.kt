/*
 * Converts loyalty ranks and their benefits between Room entities and data models; writing a rank
 * also writes its benefits keyed to that rank's code, while reading turns every stored benefit
 * into a coupon.
 */
package com.pelriria.android.core.data.source.local.room.entity.mapper

import com.pelriria.android.core.data.model.LoyaltyBenefit
import com.pelriria.android.core.data.model.LoyaltyInfoRank
import com.pelriria.android.core.data.model.LoyaltyRank
import java.util.Date
import com.pelriria.android.core.data.source.local.room.entity.LoyaltyBenefit as LoyaltyBenefitEntity
import com.pelriria.android.core.data.source.local.room.entity.LoyaltyRank as LoyaltyRankEntity

/**
 * Builds an info rank from a full rank; expiryDate is the current time at the moment of the call.
 */
internal fun LoyaltyRank.asInfoRank(): LoyaltyInfoRank = LoyaltyInfoRank(
    remoteId = this.remoteId,
    code = this.code,
    name = this.name,
    threshold = this.threshold,
    expiryDate = Date()
)

internal fun LoyaltyRankEntity.toDataModel(): LoyaltyRank = LoyaltyRank(
    remoteId = this.id,
    code = this.rankCode,
    name = this.name,
    threshold = this.threshold,
    benefits = this.benefits?.map(LoyaltyBenefitEntity::toDataModel).orEmpty()
)

internal fun LoyaltyRank.toRoomEntity(): LoyaltyRankEntity = LoyaltyRankEntity(
    rankCode = this.code,
    id = this.remoteId!!,
    name = this.name,
    threshold = this.threshold
).also { rankEntity ->
    rankEntity.benefits = this.benefits.map { it.toRoomEntity(rankEntity.rankCode) }
}

internal fun LoyaltyBenefitEntity.toDataModel(): LoyaltyBenefit = LoyaltyBenefit.Coupon(
    remoteId = this.id,
    service = this.service,
    description = this.description
)

/**
 * The when covers only Coupon; remoteId must be non-null or !! throws.
 */
internal fun LoyaltyBenefit.toRoomEntity(benefitedRankCode: String): LoyaltyBenefitEntity = when (this) {
    is LoyaltyBenefit.Coupon -> LoyaltyBenefitEntity(
        id = this.remoteId!!,
        service = this.service,
        description = this.description,
        benefitedRankCode = benefitedRankCode
    )
}

internal fun List<LoyaltyRankEntity>.toDataModel(): List<LoyaltyRank> = this.map(LoyaltyRankEntity::toDataModel)

internal fun List<LoyaltyRank>.toRoomEntity(): List<LoyaltyRankEntity> = this.map(LoyaltyRank::toRoomEntity)
