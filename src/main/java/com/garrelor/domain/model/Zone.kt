/*
 * Bundles a list of geometries with a type, a label and an integer zIndex.
 */
package com.garrelor.domain.model

data class Zone(
    val type: String,
    val zIndex: Int,
    val label: String,
    val geometries: List<Geometry>,
) : Model
