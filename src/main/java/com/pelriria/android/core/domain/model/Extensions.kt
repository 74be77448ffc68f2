package com.pelriria.android.core.domain.model

import com.garrelor.android.common.Printer

/**
 * Join the address element by [separator].
 * If the [Address.formattedList] is not set or empty, default join composition will be used.
 */
inline fun Address.joinAddress(separator: String = ","): String {
    // A null or empty formattedList falls back to street, then "postalCode city", then country,
    // joined by the same separator.
    return formattedList
        .takeIf { !(it == null || it.isEmpty()) }
        ?.joinToString(separator = separator)
        ?: Printer.list(
            separator,
            street,
            "$postalCode $city",
            country
        )
}
