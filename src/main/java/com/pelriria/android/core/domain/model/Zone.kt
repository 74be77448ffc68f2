/*
 * Parcelable Model grouping a zone's type, label, integer zIndex and list of Geometry values.
 */
package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class Zone(
        val type: String,
        val zIndex: Int,
        val label: String,
        val geometries: List<Geometry>,
): Model
