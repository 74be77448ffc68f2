/*
 * Maps a ride cancellation policy between the local and data models, copying description as it is
 * and sending the from, to and priceTotal values through their own mappers. A null nested value
 * stays null.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.source.local.model.RideCancellationPolicy

fun RideCancellationPolicy.toDataModel() = com.pelriria.android.core.data.model.RideCancellationPolicy().also {
    it.description = this.description
    it.from = this.from?.toDataModel()
    it.priceTotal = this.priceTotal?.toDataModel()
    it.to = this.to?.toDataModel()
}

fun com.pelriria.android.core.data.model.RideCancellationPolicy.toLocalModel() = RideCancellationPolicy().also {
    it.description = this.description
    it.from = this.from?.toLocalModel()
    it.priceTotal = this.priceTotal?.toLocalModel()
    it.to = this.to?.toLocalModel()
}

/**
 * List order is kept, and an empty list maps to an empty list.
 */
fun List<RideCancellationPolicy>.toDataModel() = this.map { it.toDataModel() }
fun List<com.pelriria.android.core.data.model.RideCancellationPolicy>.toLocalModel() = this.map { it.toLocalModel() }
