/*
 * Parcelable total price with a type, a percentage and a fixed Price part.
 */
package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceTotal(
    val total: Price,
    val type: String,
    val percentage: Int,
    val fixed: Price,
) : Model
