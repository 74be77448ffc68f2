/*
 * Converts a quantity both ways with named arguments, so each value reaches its parameter whatever
 * order the arguments are written in.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.model.Quantity as CoreQuantity
import com.pelriria.android.core.data.source.remote.model.Quantity

fun Quantity.toDataModel(): CoreQuantity {
    return CoreQuantity(
        amount = amount,
        unit = unit
    )
}

fun CoreQuantity.toRemoteModel(): Quantity {
    return Quantity(
        unit = unit,
        amount = amount
    )
}
