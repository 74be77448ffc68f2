/*
 * Fleet record whose nullable slug, picture and url have no defaults, so every constructor call
 * must pass them.
 */
package com.garrelor.android.features.cod.domain.models

import com.pelriria.android.core.domain.model.Media

public data class CodFleetModel(
    val id: String,
    val name: String,
    val code: String,
    val currency: String,
    val distanceUnit: String,
    val slug: String?,
    val picture: Media?,
    val url: String?,
)
