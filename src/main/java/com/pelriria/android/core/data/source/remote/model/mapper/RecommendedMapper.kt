/*
 * Converts recommendation settings between remote and data models, including the nested filter,
 * its value, the value's lte bound, and lists of them. Only the remote-to-data direction
 * normalizes: a oneway entry gets the type "*", and a blank type or country falls back to a
 * default. The reverse direction copies values unchanged, so a round trip keeps the normalized
 * values.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.model.Recommended as DataRecommended
import com.pelriria.android.core.data.source.remote.model.Recommended as RemoteRecommended

fun RemoteRecommended.toDataModel(): DataRecommended {
    // Examples: oneway true with type "x" gives "*"; oneway false with type null or "" gives
    // "default"; country null or "" gives "all".
    return DataRecommended(
        type = if (oneway) { "*" } else type?.ifEmpty { "default" } ?: "default",
        country = country?.ifEmpty { "all" } ?: "all",
        oneway = oneway,
        filter = filter.toDataModel(),
        sort = sort,
        order = order,
        enabled = enabled,
    )
}

fun DataRecommended.toRemoteModel(): RemoteRecommended {
    return RemoteRecommended(
        type = type,
        country = country,
        oneway = oneway,
        filter = filter.toRemoteModel(),
        sort = sort,
        order = order,
        enabled = enabled,
    )
}

fun DataRecommended.Filter.toRemoteModel(): RemoteRecommended.Filter {
    return RemoteRecommended.Filter(
        name = name,
        type = type,
        value = value?.toRemoteModel(),
    )
}

fun RemoteRecommended.Filter.toDataModel(): DataRecommended.Filter {
    return DataRecommended.Filter(
        name = name,
        type = type,
        value = value?.toDataModel(),
    )
}

fun DataRecommended.Filter.Value.toRemoteModel(): RemoteRecommended.Filter.Value {
    return RemoteRecommended.Filter.Value(
        lte = lte?.toRemoteModel(),
    )
}

fun RemoteRecommended.Filter.Value.toDataModel(): DataRecommended.Filter.Value {
    return DataRecommended.Filter.Value(
        lte = lte?.toDataModel(),
    )
}

fun List<DataRecommended>.toRemoteModel(): List<RemoteRecommended> {
    return map { it.toRemoteModel() }
}

fun List<RemoteRecommended>.toDataModel(): List<DataRecommended> {
    return map { it.toDataModel() }
}
