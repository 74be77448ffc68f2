/*
 * Mutable edge record. It links to neighbours in a ring, can link into two other lists, and keeps
 * winding counters and four point fields created once per edge.
 */
package com.pelriria.android.map.util

class TEdge {
    var slope = 0.0

    var polyType: PolyType? = null

    var side: EdgeSide? = null

    var windDelta = 0

    var windCnt = 0

    var windCnt2 = 0

    var outIdx = 0

    /**
     * Reading next or prev before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var next: TEdge

    lateinit var prev: TEdge

    var nextInAEL: TEdge? = null

    var prevInAEL: TEdge? = null

    var nextInSEL: TEdge? = null

    var prevInSEL: TEdge? = null

    var join: TEdge? = null
    val bot: IntPoint = IntPoint()
    val curr: IntPoint = IntPoint()
    val top: IntPoint = IntPoint()
    val delta: IntPoint = IntPoint()
}
