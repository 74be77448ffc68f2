package com.pelriria.android.core.domain.model.ktx

import com.garrelor.android.common.Printer
import com.garrelor.domain.model.Address

fun Address.formatAddress(separator: String = ","): String {
    // A non-empty formatted wins; otherwise street, "postalCode city" and country are joined.
    return formatted?.takeIf { it.isNotEmpty() }?.joinToString(separator = separator) ?: Printer.joinNonEmpty(
        separator,
        street,
        "$postalCode $city",
        country
    )
}
