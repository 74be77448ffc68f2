/*
 * Parcelable Model pairing a numeric value with its unit, given as text.
 */
package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class Time(
    val unit: String,
    val value: Double,
) : Model
