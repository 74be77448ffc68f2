/*
 * Converts ride cancellation policies between the remote API model and the data model. Description
 * is copied directly, while from, to and priceTotal pass through their own mappers and stay null
 * when absent. Both directions assign the same four fields, so a round trip keeps them.
 */
package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.data.model.RideCancellationPolicy

fun com.pelriria.android.core.data.api.remote.model.RideCancellationPolicy.toDataModel():
        RideCancellationPolicy = RideCancellationPolicy().also {
    it.description = description
    it.from = from?.toDataModel()
    it.priceTotal = priceTotal?.toDataModel()
    it.to = to?.toDataModel()
}

fun RideCancellationPolicy.toRemoteModel():
        com.pelriria.android.core.data.api.remote.model.RideCancellationPolicy =
    com.pelriria.android.core.data.api.remote.model.RideCancellationPolicy().also {
        it.description = description
        it.from = from?.toRemoteModel()
        it.priceTotal = priceTotal?.toRemoteModel()
        it.to = to?.toRemoteModel()
    }

/**
 * Maps each policy in order; an empty list stays empty.
 */
fun List<com.pelriria.android.core.data.api.remote.model.RideCancellationPolicy>.toDataModel():
        List<RideCancellationPolicy> = map { it.toDataModel() }

fun List<RideCancellationPolicy>.toRemoteModel():
        List<com.pelriria.android.core.data.api.remote.model.RideCancellationPolicy> =
    map { it.toRemoteModel() }
