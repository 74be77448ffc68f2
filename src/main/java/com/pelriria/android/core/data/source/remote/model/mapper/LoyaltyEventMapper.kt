/*
 * Maps a remote loyalty event to the data model. The id goes through unchanged as remoteId. Other
 * nulls become empty text or zero, and the category is reduced to its name, which is empty when
 * either the category or its name is null.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.model.LoyaltyEvent
import com.pelriria.android.core.data.source.remote.model.LoyaltyEvent as ListedLoyaltyEvent

// ListedLoyaltyEvent -> LoyaltyEvent

fun ListedLoyaltyEvent.toDataModel() = LoyaltyEvent(
        remoteId = id,
        code = code ?: "",
        title = title ?: "",
        description = description ?: "",
        type = type ?: "",
        ratio = ratio ?: 0F,
        fixed = fixed ?: 0,
        category = category?.name ?: "",
        quota = quota ?: 0)

fun List<ListedLoyaltyEvent>.toDataModel() =
        map { it.toDataModel() }
