/*
 * Pairs a loaded LoyaltyEvent row with every Executed row whose executedEventCode matches its
 * eventCode.
 */
package com.pelriria.android.core.data.source.local.room.entity

import androidx.room.Embedded
import androidx.room.Relation

data class LoyaltyEventExecuted(
    @Embedded val event: LoyaltyEvent,
    @Relation(
        parentColumn = "eventCode",
        entityColumn = "executedEventCode"
    )
    val executions: List<Executed>
)
