/*
 * Parcelable special offer holding a percentage value and a tagline text.
 */
package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class SpecialOffer(
    val percentage: Double,
    val tagline: String
) : Model
