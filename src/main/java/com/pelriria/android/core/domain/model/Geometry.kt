package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize

/**
 * Geometry data object
 * @param coordinates - contains a list of Location
 */
@Parcelize
data class Geometry(
    val type: String,
    val coordinates: List<Location>
) : Model
