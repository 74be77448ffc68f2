/*
 * Immutable record that pairs two TEdge values with an IntPoint, all read back through getters.
 */
package com.pelriria.android.map.util

internal class IntersectNode
constructor(
    private val edge1: TEdge,
    private val edge2: TEdge,
    private val pt: IntPoint
) {
    fun getEdge1(): TEdge {
        return edge1
    }
    fun getEdge2(): TEdge {
        return edge2
    }
    fun getPoint(): IntPoint {
        return pt
    }
}
