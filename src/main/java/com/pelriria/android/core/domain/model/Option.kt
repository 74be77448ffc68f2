/*
 * Immutable, parcelable value for one option, carrying its media, unit and total prices, quantity
 * bounds and service fees together.
 */
package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class Option(
    val code: String,
    val type: String,
    val picture: Media,
    val attachment: Media,
    val price: Price,
    val total: Price,
    val name: String,
    val information: String,
    val quantity: Int,
    val maxQuantity: Int,
    val minQuantity: Int,
    val serviceFees: List<Fee>
) : Model
