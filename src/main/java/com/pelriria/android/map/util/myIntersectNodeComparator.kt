/*
 * Orders intersect nodes by point y, largest first.
 */
package com.pelriria.android.map.util

internal object myIntersectNodeComparator : Comparator<IntersectNode> {
    override fun compare(node1: IntersectNode, node2: IntersectNode): Int {
        // Example: node1.y=5, node2.y=3 gives i=-2, so -1 and node1 sorts first.
        val i = node2.getPoint().y - node1.getPoint().y
        return when {
            i > 0 -> 1
            i < 0 -> -1
            else -> 0
        }
    }
}
