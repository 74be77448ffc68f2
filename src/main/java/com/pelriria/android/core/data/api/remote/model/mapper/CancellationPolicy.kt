/*
 * Converts cancellation policies and their price totals between the remote and data models, one
 * direction per function. A policy's priceTotal is mapped by the PriceTotal converters in this
 * file. The list overloads apply the single-policy converters to each element.
 */
package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.data.api.remote.model.CancellationPolicy

fun CancellationPolicy.toDataModel(): com.pelriria.android.core.data.model.CancellationPolicy =
        com.pelriria.android.core.data.model.CancellationPolicy().also { model ->
            model.from = this.from
            model.priceTotal = this.priceTotal?.toDataModel()
            model.to = this.to
        }

fun com.pelriria.android.core.data.model.CancellationPolicy.toRemoteModel(): CancellationPolicy =
        CancellationPolicy().also { model ->
            model.from = this.from
            model.priceTotal = this.priceTotal?.toRemoteModel()
            model.to = this.to
        }

/**
 * fixed and total are nested values converted under ?., while percentage and type are copied as
 * they are.
 */
fun CancellationPolicy.PriceTotal.toDataModel(): com.pelriria.android.core.data.model.CancellationPolicy.PriceTotal =
        com.pelriria.android.core.data.model.CancellationPolicy.PriceTotal().also { model ->
            model.fixed = this.fixed?.toDataModel()
            model.percentage = this.percentage
            model.total = this.total?.toDataModel()
            model.type = this.type
        }

fun com.pelriria.android.core.data.model.CancellationPolicy.PriceTotal.toRemoteModel(): CancellationPolicy.PriceTotal =
        CancellationPolicy.PriceTotal().also { model ->
            model.fixed = this.fixed?.toRemoteModel()
            model.percentage = this.percentage
            model.total = this.total?.toRemoteModel()
            model.type = this.type
        }

/**
 * map converts the elements in order into a new list of the same size, so an empty list gives an
 * empty list.
 */
fun List<CancellationPolicy>.toDataModel(): List<com.pelriria.android.core.data.model.CancellationPolicy> = map {
    it.toDataModel()
}

/**
 * This is the reverse of the list overload above, mapping each element back to the remote type.
 */
fun List<com.pelriria.android.core.data.model.CancellationPolicy>.toRemoteModel(): List<CancellationPolicy> = map {
    it.toRemoteModel()
}
