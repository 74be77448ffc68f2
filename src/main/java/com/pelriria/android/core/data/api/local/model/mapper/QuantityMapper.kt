/*
 * Maps a quantity both ways by passing amount and unit to each model's constructor.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.api.local.model.Quantity as LocalQuantity
import com.pelriria.android.core.data.model.Quantity

fun LocalQuantity.toDataModel() = Quantity(amount, unit)
fun Quantity.toLocalModel() = LocalQuantity(amount, unit)
