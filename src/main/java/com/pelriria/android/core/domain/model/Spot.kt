/*
 * Parcelable named place with an id and coordinates, where type and postal code may be null.
 */
package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class Spot(
    val spotId: String,
    val name: String,
    val latitude: Double,
    val longitude: Double,
    val type: String?,
    val postalCode: String?
) : Model
