/*
 * Assembles a whole loyalty program from its stored events, ranks and optional info, delegating
 * each part to its own entity mapper; a missing info row gives null info.
 */
package com.pelriria.android.core.data.source.local.room.entity.mapper

import com.pelriria.android.core.data.model.LoyaltyProgram
import com.pelriria.android.core.data.source.local.room.entity.LoyaltyEvent as LoyaltyEventEntity
import com.pelriria.android.core.data.source.local.room.entity.LoyaltyProgram as LoyaltyProgramEntity
import com.pelriria.android.core.data.source.local.room.entity.LoyaltyRank as LoyaltyRankEntity

fun LoyaltyProgramEntity.toDataModel(): LoyaltyProgram = LoyaltyProgram(
    events = this.events.map(LoyaltyEventEntity::toDataModel),
    ranks = this.ranks.map(LoyaltyRankEntity::toDataModel),
    info = this.info?.toDataModel()
)
