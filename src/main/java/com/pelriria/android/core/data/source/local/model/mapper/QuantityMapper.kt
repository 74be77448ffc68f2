/*
 * Converts a quantity between the local-storage model and the data model in both directions,
 * passing amount and unit through unchanged.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.model.Quantity

fun com.pelriria.android.core.data.source.local.model.Quantity.toDataModel(): Quantity =
    Quantity(
        this.amount,
        this.unit
    )

fun Quantity.toLocalModel(): com.pelriria.android.core.data.source.local.model.Quantity =
    com.pelriria.android.core.data.source.local.model.Quantity(
        this.amount,
        this.unit
    )
