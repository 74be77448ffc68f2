/*
 * Singly linked node that pairs a Long value with an optional following node.
 */
package com.pelriria.android.map.util

class Scanbeam(
    var value: Long = 0,
    var next: Scanbeam? = null
)
