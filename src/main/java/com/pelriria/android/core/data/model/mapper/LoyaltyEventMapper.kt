/*
 * Maps a data LoyaltyEvent to the domain one, with its executions converted too, either singly or
 * element by element for a list.
 */
package com.pelriria.android.core.data.model.mapper

import com.pelriria.android.core.data.model.LoyaltyEvent

/**
 * remoteId!! throws NullPointerException when the event has no remoteId; null executions stay null
 * instead of becoming empty.
 */
internal fun LoyaltyEvent.toDomainModel() = com.garrelor.domain.model.LoyaltyEvent(
    remoteId = remoteId!!,
    code = code,
    title = title,
    description = description,
    fixed = fixed,
    ratio = ratio,
    quota = quota,
    category = category,
    executed = executions?.map { it.toDomainModel() }
)

internal fun List<LoyaltyEvent>.toDomainModel() = map { e -> e.toDomainModel() }
