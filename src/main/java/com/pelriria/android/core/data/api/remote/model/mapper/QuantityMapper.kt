/*
 * Maps Quantity both ways with positional constructors whose argument order differs: the data
 * model takes amount then unit, and the remote model takes unit then amount.
 */
package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.data.model.Quantity

internal fun com.pelriria.android.core.data.api.remote.model.Quantity.toDataModel(): Quantity {
    return Quantity(
        this.amount,
        this.unit
    )
}

internal fun Quantity.toRemoteModel(): com.pelriria.android.core.data.api.remote.model.Quantity {
    return com.pelriria.android.core.data.api.remote.model.Quantity(
        this.unit,
        this.amount
    )
}
