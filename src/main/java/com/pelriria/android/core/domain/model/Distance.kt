/*
 * Parcelable model pairing a Double value with the DistanceUnit it uses.
 */
package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class Distance(
    val unit: DistanceUnit,
    val value: Double
) : Model
