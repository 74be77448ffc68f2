/*
 * Converts a price both ways: field assignment builds the data model, and a positional Price
 * constructor builds the remote one, so argument order must match that constructor.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.model.Price as DataPrice
import com.pelriria.android.core.data.source.remote.model.Price

fun Price.toDataModel(): DataPrice {
    val dataPrice = DataPrice()
    dataPrice.currency = currency
    dataPrice.amount = amount
    return dataPrice
}

fun DataPrice.toRemoteModel(): Price {
    return Price(
        currency,
        amount
    )
}
