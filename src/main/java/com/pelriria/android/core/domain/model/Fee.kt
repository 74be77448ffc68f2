/*
 * Parcelable fee line pairing a unit price and total with name and quantity.
 */
package com.pelriria.android.core.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Fee(
    val unitPrice: Price,
    val total: Price,
    val name: String,
    val quantity: Int
) : Model, Parcelable
