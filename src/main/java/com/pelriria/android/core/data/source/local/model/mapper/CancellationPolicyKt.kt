/*
 * Converts cancellation policies between the local storage model and the data model in both
 * directions, creating a new target and copying from, to and a nested price total. PriceTotal has
 * its own converter pair, and the list versions map each element, keeping order and length.
 */
@file:JvmName("CancellationPolicyKt")

package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.model.CancellationPolicy
import com.pelriria.android.core.data.source.local.model.CancellationPolicy as LocalCancellationPolicy

fun LocalCancellationPolicy.toDataModel() = CancellationPolicy().also { target ->
    target.from = from
    // A missing price total stays null rather than becoming an empty object.
    target.priceTotal = priceTotal?.toDataModel()
    target.to = to
}

fun CancellationPolicy.toLocalModel() = LocalCancellationPolicy().also { target ->
    target.from = from
    target.priceTotal = priceTotal?.toLocalModel()
    target.to = to
}

fun LocalCancellationPolicy.PriceTotal.toDataModel() = CancellationPolicy.PriceTotal().also { target ->
    target.fixed = fixed?.toDataModel()
    target.percentage = percentage
    target.total = total?.toDataModel()
    target.type = type
}

fun CancellationPolicy.PriceTotal.toLocalModel() = LocalCancellationPolicy.PriceTotal().also { target ->
    target.fixed = fixed?.toLocalModel()
    target.percentage = percentage
    target.total = total?.toLocalModel()
    target.type = type
}

fun List<LocalCancellationPolicy>.toDataModel(): List<CancellationPolicy> = this.map { it.toDataModel() }

fun List<CancellationPolicy>.toLocalModel(): List<LocalCancellationPolicy> = this.map { it.toLocalModel() }
