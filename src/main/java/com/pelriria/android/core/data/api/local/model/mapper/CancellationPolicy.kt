/*
 * Converts cancellation policies between the local and data-layer models in both directions,
 * recursing into the nested PriceTotal and from there into the converters for its fixed and total
 * values. Each conversion builds a new target object, and the list versions convert element by
 * element, keeping the order.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.api.local.model.CancellationPolicy
import com.pelriria.android.core.data.model.CancellationPolicy as DataCancellationPolicy

fun CancellationPolicy.toDataModel(): DataCancellationPolicy {
    val self = DataCancellationPolicy()

    self.from = from
    // A null priceTotal stays null; otherwise it goes through the PriceTotal converter below.
    self.priceTotal = priceTotal?.toDataModel()
    self.to = to

    return self
}

fun DataCancellationPolicy.toLocalModel(): CancellationPolicy {
    val self = CancellationPolicy()

    self.from = from
    self.priceTotal = priceTotal?.toLocalModel()
    self.to = to

    return self
}

fun CancellationPolicy.PriceTotal.toDataModel(): DataCancellationPolicy.PriceTotal {
    val self = DataCancellationPolicy.PriceTotal()

    // fixed and total use the conversion extensions of their own types, while percentage and type
    // are copied unchanged.
    self.fixed = fixed?.toDataModel()
    self.percentage = percentage
    self.total = total?.toDataModel()
    self.type = type

    return self
}

fun DataCancellationPolicy.PriceTotal.toLocalModel(): CancellationPolicy.PriceTotal {
    val self = CancellationPolicy.PriceTotal()

    self.fixed = fixed?.toLocalModel()
    self.percentage = percentage
    self.total = total?.toLocalModel()
    self.type = type

    return self
}

fun List<CancellationPolicy>.toDataModel(): List<DataCancellationPolicy> {
    return map { it.toDataModel() }
}

fun List<DataCancellationPolicy>.toLocalModel(): List<CancellationPolicy> {
    return map { it.toLocalModel() }
}
