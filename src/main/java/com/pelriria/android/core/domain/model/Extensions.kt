package com.pelriria.android.core.domain.model

import com.garrelor.android.common.Printer

/**
 * Join the address element by [separator].
 * If the [Address.formatted] is not set or empty, default join composition will be used.
 */
inline fun Address.joinAddress(separator: String = ","): String {
    // A null or empty formatted falls back to street, then "postalCode city", then country,
    // joined by the same separator.
    return formatted
        .takeIf { !(it == null || it.isEmpty()) }
        ?.joinToString(separator = separator)
        ?: Printer.joinNonEmpty(
            separator,
            street,
            "$postalCode $city",
            country
        )
}
