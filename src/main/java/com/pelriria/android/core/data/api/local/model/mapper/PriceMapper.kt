/*
 * Maps a price both ways. The local side is built through its constructor.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.api.local.model.Price as LocalPrice
import com.pelriria.android.core.data.model.Price

fun LocalPrice.toDataModel() = Price().also {
    it.currency = currency
    it.amount = amount
}

fun Price.toLocalModel() = LocalPrice(currency, amount)
