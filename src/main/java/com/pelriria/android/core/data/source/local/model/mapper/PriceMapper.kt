/*
 * Converts a price, its currency and amount, between the local-storage and data-layer models.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.source.local.model.Price

fun Price.toDataModel(): com.pelriria.android.core.data.model.Price {
    return com.pelriria.android.core.data.model.Price().also { p ->
        p.currency = this.currency
        p.amount = this.amount
    }
}

fun com.pelriria.android.core.data.model.Price.toLocalModel(): Price {
    // Arguments are passed by position, currency before amount, so they must match the order of
    // the local Price constructor.
    return Price(
            this.currency,
            this.amount
    )
}
