/*
 * Turns a loyalty event into a locally recorded accomplishment, and turns such records into domain
 * Executed entries, one at a time or as a list.
 */
package com.pelriria.android.core.data.model.mapper

import com.garrelor.domain.model.Executed
import com.garrelor.domain.model.LoyaltyEvent
import com.pelriria.android.core.data.model.LoyaltyAccomplishedEvent
import java.util.Date

/**
 * Stamps the record with the current time and stores the event's fixed points, or 0 when fixed is
 * null.
 */
fun LoyaltyEvent.asLoyaltyAccomplishedEvent() =
    LoyaltyAccomplishedEvent(this.code, this.fixed ?: 0, Date())

fun LoyaltyAccomplishedEvent.toDomainModel() =
    Executed(this.point, this.executedAt)

internal fun List<LoyaltyAccomplishedEvent>.toDomainModel() = map { e -> e.toDomainModel() }
