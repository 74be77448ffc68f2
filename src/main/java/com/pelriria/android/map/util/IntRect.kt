/*
 * Mutable rectangle of Long edges, built from four values or copied field by field from another
 * IntRect, so later edits to either stay separate.
 */
package com.pelriria.android.map.util

class IntRect {
    constructor(l: Long, t: Long, r: Long, b: Long) {
        left = l
        top = t
        right = r
        bottom = b
    }

    constructor(other: IntRect) {
        left = other.left
        top = other.top
        right = other.right
        bottom = other.bottom
    }

    var left: Long = 0L
    var top: Long = 0L
    var right: Long = 0L
    var bottom: Long = 0L
}
