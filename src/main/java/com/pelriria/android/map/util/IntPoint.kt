/*
 * Mutable pair of Long coordinates, both defaulting to zero.
 */
package com.pelriria.android.map.util

data class IntPoint(
    var x: Long = 0L,
    var y: Long = 0L
)
