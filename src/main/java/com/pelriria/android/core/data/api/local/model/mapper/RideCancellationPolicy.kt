/*
 * Converts ride cancellation policies between the local and data-layer models, in both directions.
 * Each mapper builds a new target, copies the description and maps the nested from, priceTotal and
 * to values through their own mappers.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.api.local.model.RideCancellationPolicy

/* ****************************
 * LocalToData content mapper *
 * ****************************/

fun RideCancellationPolicy.toDataModel(): com.pelriria.android.core.data.model.RideCancellationPolicy {
    return com.pelriria.android.core.data.model.RideCancellationPolicy().also {
        it.description = this.description
        // From, priceTotal and to stay null when they are absent, because the safe call skips
        // their mappers.
        it.from = this.from?.toDataModel()
        it.priceTotal = this.priceTotal?.toDataModel()
        it.to = this.to?.toDataModel()
    }
}

fun List<RideCancellationPolicy>.toDataModel(): List<com.pelriria.android.core.data.model.RideCancellationPolicy> {
    return this.map { it.toDataModel() }
}

/**
 * Reverses toDataModel over the same four fields.
 */
fun com.pelriria.android.core.data.model.RideCancellationPolicy.toLocalModel(): RideCancellationPolicy {
    return RideCancellationPolicy().also {
        it.description = this.description
        it.from = this.from?.toLocalModel()
        it.priceTotal = this.priceTotal?.toLocalModel()
        it.to = this.to?.toLocalModel()
    }
}

/**
 * Maps each element in order, so an empty list gives an empty list.
 */
fun List<com.pelriria.android.core.data.model.RideCancellationPolicy>.toLocalModel(): List<RideCancellationPolicy> {
    return this.map { it.toLocalModel() }
}
