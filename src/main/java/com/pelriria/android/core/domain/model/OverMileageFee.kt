/*
 * Parcelable pairing of a price with a distance, compared by value.
 */
package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class OverMileageFee(
    val price: Price,
    val distance: Distance
) : Model
