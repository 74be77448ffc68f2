/*
 * Mutable pair of double coordinates, both defaulting to 0.0.
 */
package com.pelriria.android.map.util

data class DoublePoint(
    var x: Double = 0.0,
    var y: Double = 0.0
)
