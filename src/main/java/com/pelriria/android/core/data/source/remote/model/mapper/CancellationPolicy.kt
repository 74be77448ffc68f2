/*
 * Converts cancellation policies, their nested price totals and whole policy lists between the
 * remote and data-layer models. Each call creates a new target object and copies fields into it.
 * Nullable nested prices use a safe call and stay null.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.source.remote.model.CancellationPolicy

fun CancellationPolicy.toDataModel() =
    com.pelriria.android.core.data.model.CancellationPolicy().also {
        it.from = from
        // Goes through the PriceTotal converters below. A null priceTotal stays null.
        it.priceTotal = priceTotal?.toDataModel()
        it.to = to
    }

fun com.pelriria.android.core.data.model.CancellationPolicy.toRemoteModel() =
    CancellationPolicy().also {
        it.from = from
        it.priceTotal = priceTotal?.toRemoteModel()
        it.to = to
    }

fun CancellationPolicy.PriceTotal.toDataModel() =
    com.pelriria.android.core.data.model.CancellationPolicy.PriceTotal().also {
        // `fixed` and `total` need their own conversion, while `percentage` and `type` are copied
        // as they are.
        it.fixed = fixed?.toDataModel()
        it.percentage = percentage
        it.total = total?.toDataModel()
        it.type = type
    }

fun com.pelriria.android.core.data.model.CancellationPolicy.PriceTotal.toRemoteModel() =
    CancellationPolicy.PriceTotal().also {
        it.fixed = fixed?.toRemoteModel()
        it.percentage = percentage
        it.total = total?.toRemoteModel()
        it.type = type
    }

/**
 * Maps each element in order. An empty list gives an empty list. The overload is chosen by the
 * element type of the receiver list.
 */
fun List<CancellationPolicy>.toDataModel() = map { it.toDataModel() }

fun List<com.pelriria.android.core.data.model.CancellationPolicy>.toRemoteModel() = map { it.toRemoteModel() }
