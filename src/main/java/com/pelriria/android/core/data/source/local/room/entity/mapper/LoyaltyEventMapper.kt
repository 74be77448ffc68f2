/*
 * Converts loyalty events between the Room entity and the data model, singly or as lists; reading
 * back derives the type and tags each stored execution with the event's own code.
 */
package com.pelriria.android.core.data.source.local.room.entity.mapper

import com.pelriria.android.core.data.model.LoyaltyAccomplishedEvent
import com.pelriria.android.core.data.model.LoyaltyEvent
import com.pelriria.android.core.data.source.local.room.entity.LoyaltyEvent as LoyaltyEventEntity

internal fun LoyaltyEventEntity.toDataModel(): LoyaltyEvent = LoyaltyEvent(
    remoteId = this.id,
    code = this.eventCode,
    title = this.title,
    description = this.description,
    type = if (this.ratio != null) "ratio" else "fixed",
    ratio = this.ratio,
    fixed = this.fixed,
    category = this.category,
    quota = this.quota,
    executions = this.executions?.map {
        LoyaltyAccomplishedEvent(
            code = this.eventCode,
            point = it.point,
            executedAt = it.at
        )
    }
)

internal fun LoyaltyEvent.toRoomEntity(): LoyaltyEventEntity = LoyaltyEventEntity(
    eventCode = this.code,
    id = this.remoteId!!,
    title = this.title,
    description = this.description,
    ratio = this.ratio,
    fixed = this.fixed,
    category = this.category,
    quota = this.quota
)

internal fun List<LoyaltyEvent>.toRoomEntity(): List<LoyaltyEventEntity> = this.map {
    it.toRoomEntity()
}

internal fun List<LoyaltyEventEntity>.toDataModel(): List<LoyaltyEvent> = this.map {
    it.toDataModel()
}
