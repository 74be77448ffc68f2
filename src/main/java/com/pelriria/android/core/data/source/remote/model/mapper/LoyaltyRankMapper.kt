/*
 * Converts remote loyalty ranks to data models, replacing a missing code or name with an empty
 * string, threshold with zero and benefits with an empty list.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.source.remote.model.LoyaltyRank

/**
 * The last two constructor arguments are always passed as null.
 */
fun LoyaltyRank.toDataModel() =
    com.pelriria.android.core.data.model.LoyaltyRank(
        remoteId = id,
        code = code ?: "",
        name = name ?: "",
        threshold = threshold ?: 0,
        benefits = benefits?.toDataModel() ?: listOf(),
        null,
        null
    )

fun List<LoyaltyRank>.toDataModel() = map { it.toDataModel() }
