/*
 * Maps a remote accomplished loyalty event to the data model and fills in nulls. A null code
 * becomes empty, null points become 0, and a missing executedAt becomes the time of mapping.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.model.LoyaltyAccomplishedEvent
import java.util.Date
import com.pelriria.android.core.data.source.remote.model.LoyaltyAccomplishedEvent as ListedLoyaltyAccomplishedEvent

// ListedLoyaltyAccomplishedEvent -> LoyaltyAccomplishedEvent

fun ListedLoyaltyAccomplishedEvent.toDataModel() = LoyaltyAccomplishedEvent(
        code = code ?: "",
        point = points ?: 0,
        executedAt = executedAt ?: Date())

fun List<ListedLoyaltyAccomplishedEvent>.toDataModel() =
        map { it.toDataModel() }
