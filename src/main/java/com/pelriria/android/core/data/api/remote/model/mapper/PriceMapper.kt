/*
 * Maps Price between remote and data models: the data side is filled by property assignment, and
 * the remote side is built by a constructor taking currency first, then amount.
 */
package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.data.model.Price

internal fun com.pelriria.android.core.data.api.remote.model.Price.toDataModel(): Price {
    return Price().also { dataModel ->
        dataModel.currency = this.currency
        dataModel.amount = this.amount
    }
}

internal fun Price.toRemoteModel(): com.pelriria.android.core.data.api.remote.model.Price {
    return com.pelriria.android.core.data.api.remote.model.Price(
        this.currency,
        this.amount
    )
}
