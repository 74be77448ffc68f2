package com.pelriria.android.map.util

import android.graphics.PointF
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * PolygonUtils is a utility object that provides functions related to polygons.
 */
object PolygonUtils {
    /**
     * Absolute tolerance on the cross product in isOnLine, in squared input units (degrees squared
     * for LatLng input), so it does not scale with segment length.
     */
    private const val EPSILON = 1e-9 // Precision for floating point comparison

    /**
     * Helper class to represent a 2D point (for double precision).
     */
    private data class PointD(
        val xCoordinate: Double,
        val yCoordinate: Double
    ) : Comparable<PointD> {
        /**
         * Ordering uses x only, so points with equal x compare as equal while data-class equality
         * still checks both coordinates; the stable sort in convexHull keeps such points in input
         * order.
         */
        override fun compareTo(other: PointD): Int {
            return xCoordinate.compareTo(other.xCoordinate)
        }

        override fun toString(): String = "($xCoordinate, $yCoordinate)"
    }

    /**
     * Helper class to represent a line segment (for double precision).
     */
    private data class LineD(val start: PointD, val end: PointD) {
        /**
         * Returns the min and max corners of the axis-aligned box around the segment, e.g.
         * (3,1)-(0,4) gives (0,1) and (3,4).
         */
        fun getBounds(): Pair<PointD, PointD> {
            return Pair(
                PointD(min(start.xCoordinate, end.xCoordinate), min(start.yCoordinate, end.yCoordinate)),
                PointD(max(start.xCoordinate, end.xCoordinate), max(start.yCoordinate, end.yCoordinate))
            )
        }

        override fun toString(): String = "LineD(s=$start, e=$end)"
    }

    /**
     * Helper class to represent a line segment (for float precision).
     */
    private data class LineF(val startPoint: PointF, val endPoint: PointF) {
        override fun toString(): String = "LineF(s=$startPoint, e=$endPoint)"
    }

    /**
     * Helper function for the convex hull algorithm.
     * Checks if three points make a left turn (counter-clockwise).
     *
     * @param p The first point of the triplet.
     * @param q The second point of the triplet.
     * @param r The third point of the triplet.
     * @return True if the points make a left turn, false otherwise.
     */
    private fun isLeftTurn(
        p: PointD,
        q: PointD,
        r: PointD
    ): Boolean {
        // Sign of the cross product of q-p and r-p. The comparison is strict, so colinear triples
        // are not left turns and the hull drops points lying on an edge. Example: p=(0,0),
        // q=(1,0), r=(1,1) gives 1*1 > 0*1, a left turn.
        return (q.xCoordinate - p.xCoordinate) * (r.yCoordinate - p.yCoordinate) >
            (q.yCoordinate - p.yCoordinate) * (r.xCoordinate - p.xCoordinate)
    }

    /**
     * Computes the convex hull of a set of points.
     *
     * @param points The set of points for which the convex hull is computed.
     * @return The list of points forming the convex hull.
     */
    private fun convexHull(points: Array<PointD>): List<PointD> {
        // The array is sorted in place, so its order afterwards differs from the caller's. A
        // single point yields an empty list, because the final removal drops the only entry; two
        // distinct points yield both.
        if (points.isEmpty()) return emptyList()
        // Sort the points by x coordinate.
        points.sort()

        val hull = mutableListOf<PointD>()

        // Add the leftmost point from the sorted array to the hull.
        // This point is guaranteed to be a vertex of the convex hull.
        hull.add(points.first())

        // Construct the lower hull by processing points from left to right.
        // For each new point, remove the last added point from the hull
        // while it does not form a left turn, ensuring that the hull remains convex.
        for (i in 1 until points.size) {
            while (hull.size >= 2 && !isLeftTurn(hull[hull.size - 2], hull.last(), points[i])) {
                hull.removeAt(hull.lastIndex)
            }
            hull.add(points[i])
        }

        // Construct the upper hull by processing points from right to left.
        // This step is similar to constructing the lower hull, but the iteration order is reversed.
        // The variable t is the minimum hull size at which the while loop may remove points,
        // so the lower hull stays intact.
        val t = hull.size + 1
        for (i in points.size - 2 downTo 0) {
            while (hull.size >= t && !isLeftTurn(hull[hull.size - 2], hull.last(), points[i])) {
                hull.removeAt(hull.lastIndex)
            }
            hull.add(points[i])
        }

        // Remove the duplicate point that represents the end of the upper hull.
        hull.removeAt(hull.lastIndex)

        // The hull runs counter-clockwise in the x/y plane, starting at the smallest x, with the
        // start point not repeated at the end.
        return hull
    }

    /**
     * Checks if two line segments intersect.
     *
     * @param line1 The first line segment.
     * @param line2 The second line segment.
     * @return True if the line segments intersect, false otherwise.
     */
    private fun segmentsIntersect(
        line1: LineF,
        line2: LineF
    ): Boolean {
        val o1 = orientation(line1.startPoint, line1.endPoint, line2.startPoint)
        val o2 = orientation(line1.startPoint, line1.endPoint, line2.endPoint)
        val o3 = orientation(line2.startPoint, line2.endPoint, line1.startPoint)
        val o4 = orientation(line2.startPoint, line2.endPoint, line1.endPoint)

        if (o1 != o2 && o3 != o4) {
            return true
        }
        if (o1 == 0 && onSegment(line1.startPoint, line2.startPoint, line1.endPoint)) return true
        if (o2 == 0 && onSegment(line1.startPoint, line2.endPoint, line1.endPoint)) return true
        if (o3 == 0 && onSegment(line2.startPoint, line1.startPoint, line2.endPoint)) return true
        if (o4 == 0 && onSegment(line2.startPoint, line1.endPoint, line2.endPoint)) return true

        return false
    }

    /**
     * Calculates the intersection point of two line segments.
     *
     * @param line1 The first line segment.
     * @param line2 The second line segment.
     * @return The intersection point of the line segments.
     */
    private fun lineIntersection(
        line1: LineF,
        line2: LineF
    ): PointF {
        val a1 = line1.endPoint.y - line1.startPoint.y
        val b1 = line1.startPoint.x - line1.endPoint.x
        val c1 = a1 * (line1.startPoint.x) + b1 * (line1.startPoint.y)

        val a2 = line2.endPoint.y - line2.startPoint.y
        val b2 = line2.startPoint.x - line2.endPoint.x
        val c2 = a2 * (line2.startPoint.x) + b2 * (line2.startPoint.y)

        val determinant = a1 * b2 - a2 * b1

        val x = (b2 * c1 - b1 * c2) / determinant
        val y = (a1 * c2 - a2 * c1) / determinant
        return PointF(x, y)
    }

    /**
     * Find the index of the bottom-left point in a vertex list.
     */
    private fun findBottomLeftIndex(vertices: List<PointF>): Int {
        var bottomLeftIndex = 0
        for (i in vertices.indices) {
            if (vertices[i].y < vertices[bottomLeftIndex].y ||
                (vertices[i].y == vertices[bottomLeftIndex].y && vertices[i].x < vertices[bottomLeftIndex].x)
            ) {
                bottomLeftIndex = i
            }
        }
        return bottomLeftIndex
    }

    /**
     * Sort the vertices around a pivot point.
     *
     * @param vertices The non-empty list of vertices to sort.
     */
    private fun sortAroundPivot(vertices: List<PointF>): List<PointF> {
        val mutVertices = vertices.toMutableList()

        val bottomLeftIndex = findBottomLeftIndex(vertices)
        mutVertices[0] = vertices[bottomLeftIndex]
        mutVertices[bottomLeftIndex] = vertices[0]

        val pivot = mutVertices[0]

        mutVertices.sortWith { p1: PointF, p2: PointF -> compareAroundPivot(pivot, p1, p2) }

        return mutVertices
    }

    /**
     * Helper function to sort vertices around a pivot point.
     */
    private fun compareAroundPivot(
        pivot: PointF,
        p1: PointF,
        p2: PointF
    ): Int {
        val o = orientation(pivot, p1, p2)
        return when (o) {
            0 -> if (squaredDistance(pivot, p2) >= squaredDistance(pivot, p1)) {
                -1
            } else {
                1
            }

            2 -> -1
            else -> 1
        }
    }

    /**
     * Check if a point is inside a polygon.
     */
    private fun containsPoint(
        boundaries: List<PointF>,
        point: PointF
    ): Boolean {
        val polygon = sortAroundPivot(boundaries).map { LatLng(it.x.toDouble(), it.y.toDouble()) }
        val locationPoint = LatLng(point.x.toDouble(), point.y.toDouble())

        return PolyUtil.containsLocation(locationPoint, polygon, true)
    }

    /**
     * Orientation of three points (p, q, r).
     *
     * @param p The first point.
     * @param q The second point.
     * @param r The third point.
     *
     * @return 0 if the points are colinear, 1 if the points are clockwise, 2 if the points are counter-clockwise.
     */
    private fun orientation(
        p: PointF,
        q: PointF,
        r: PointF
    ): Int {
        val value = (q.y - p.y) * (r.x - q.x) - (q.x - p.x) * (r.y - q.y)
        return when {
            value.toInt() == 0 -> 0
            value > 0 -> 1
            else -> 2
        }
    }

    /**
     * Check if a point is on the segment.
     *
     * @param p The first point of the segment.
     * @param q The point to check.
     * @param r The second point of the segment.
     *
     * @return True if the point is on the segment, false otherwise.
     */
    private fun onSegment(
        p: PointF,
        q: PointF,
        r: PointF
    ): Boolean {
        return q.x <= max(p.x, r.x) && q.x >= min(p.x, r.x) && q.y <= max(p.y, r.y) && q.y >= min(p.y, r.y)
    }

    /**
     * Calculates the squared distance between two points.
     *
     * @param p1 The first point.
     * @param p2 The second point.
     * @return The squared distance between the two points.
     */
    private fun squaredDistance(
        p1: PointF,
        p2: PointF
    ): Float {
        return (p1.x - p2.x) * (p1.x - p2.x) + (p1.y - p2.y) * (p1.y - p2.y)
    }

    /**
     * Checks if any two line segments in a polygon intersect.
     *
     * @param vertices The list of vertices describing the polygon.
     * @return True if any two line segments intersect, false otherwise.
     */
    fun hasSelfIntersection(vertices: List<LatLng>): Boolean {
        // Fewer than 3 vertices have no two edges to compare. With exactly 3, every pair of edges
        // shares a vertex and is skipped below, so a triangle also gives false.
        if (vertices.size < 3) return false

        for (i in vertices.indices) {
            val startLng1 = vertices[i].latitude
            val startLat1 = vertices[i].longitude
            // The last vertex wraps to index 0 so the closing edge is tested too. A final vertex
            // that repeats the first makes that closing edge zero-length, and it is skipped below.
            val j = if (i > vertices.size - 2) 0 else i + 1
            val endLng1 = vertices[j].latitude
            val endLat1 = vertices[j].longitude

            val line1 = LineD(PointD(startLng1, startLat1), PointD(endLng1, endLat1))

            // Every ordered pair is visited, so each pair of edges is tested twice; the first
            // crossing found ends the search.
            for (k in vertices.indices) {
                if (i == k) continue

                val startLng2 = vertices[k].latitude
                val startLat2 = vertices[k].longitude
                val l = if (k > vertices.size - 2) 0 else k + 1
                val endLng2 = vertices[l].latitude
                val endLat2 = vertices[l].longitude

                val line2 = LineD(PointD(startLng2, startLat2), PointD(endLng2, endLat2))

                // Edges sharing an endpoint are skipped, so neighbouring edges never count as
                // crossing. Example: (0,0),(1,1),(1,0),(0,1) makes edges 0-1 and 2-3 cross at
                // (0.5,0.5), giving true.
                if (line1.start != line2.start &&
                    line1.start != line2.end &&
                    line1.end != line2.start &&
                    line1.end != line2.end &&
                    line1.start != line1.end &&
                    line2.start != line2.end &&
                    linesIntersect(line1, line2)
                ) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Closed-interval test: boxes that only touch on an edge or a corner count as overlapping.
     */
    private fun boundsOverlap(
        bounds1: Pair<PointD, PointD>,
        bounds2: Pair<PointD, PointD>
    ): Boolean {
        return (
            bounds1.first.xCoordinate <= bounds2.second.xCoordinate &&
                bounds1.second.xCoordinate >= bounds2.first.xCoordinate &&
                bounds1.first.yCoordinate <= bounds2.second.yCoordinate &&
                bounds1.second.yCoordinate >= bounds2.first.yCoordinate
        )
    }

    /**
     * Tests the infinite line through the segment, not the segment itself; linesIntersect limits
     * it with the box test first.
     */
    private fun isOnLine(
        line: LineD,
        point: PointD
    ): Boolean {
        val lineVec = LineD(
            PointD(0.0, 0.0),
            PointD(line.end.xCoordinate - line.start.xCoordinate, line.end.yCoordinate - line.start.yCoordinate)
        )
        val pointVec = PointD(point.xCoordinate - line.start.xCoordinate, point.yCoordinate - line.start.yCoordinate)
        val cross = abs(crossProduct(lineVec.end, pointVec))
        return cross < EPSILON
    }

    /**
     * A negative cross product puts the point on the clockwise side of start to end; points on the
     * line give false.
     */
    private fun isRightOfLine(
        line: LineD,
        point: PointD
    ): Boolean {
        val lineVec = LineD(
            PointD(0.0, 0.0),
            PointD(line.end.xCoordinate - line.start.xCoordinate, line.end.yCoordinate - line.start.yCoordinate)
        )
        val pointVec = PointD(point.xCoordinate - line.start.xCoordinate, point.yCoordinate - line.start.yCoordinate)
        val cross = crossProduct(lineVec.end, pointVec)
        return cross < 0
    }

    private fun crossProduct(
        a: PointD,
        b: PointD
    ): Double {
        return a.xCoordinate * b.yCoordinate - b.xCoordinate * a.yCoordinate
    }

    private fun crossesLine(
        line1: LineD,
        line2: LineD
    ): Boolean {
        // True when either end of line2 lies on line1's line, or the two ends lie on opposite
        // sides of it.
        return isOnLine(line1, line2.start) ||
            isOnLine(line1, line2.end) ||
            isRightOfLine(line1, line2.start) xor isRightOfLine(line1, line2.end)
    }

    private fun linesIntersect(
        line1: LineD,
        line2: LineD
    ): Boolean {
        val boundingBox1 = line1.getBounds()
        val boundingBox2 = line2.getBounds()

        // Cheap rejection first; it also confines the on-line checks to the segments' extent, so
        // colinear segments count only when their boxes overlap.
        if (!boundsOverlap(boundingBox1, boundingBox2)) return false

        // Each segment must straddle or touch the other's line; one direction alone would accept a
        // segment that only crosses the extension of the other.
        return crossesLine(line1, line2) && crossesLine(line2, line1)
    }

    /**
     * Calculates the convex hull of a union of two polygons.
     *
     * @param polygon1 The first polygon.
     * @param polygon2 The second polygon.
     * @return The convex hull of the union of the polygons.
     */
    fun convexHullOfBoth(
        polygon1: List<LatLng>,
        polygon2: List<LatLng>
    ): List<LatLng> {
        val boundaryPoints = mutableListOf<PointD>()
        // Latitude becomes x and longitude y, and the hull maps back the same way, so the output
        // holds input points in hull order, with interior and edge points dropped.
        boundaryPoints.addAll(polygon1.map { PointD(it.latitude, it.longitude) })
        boundaryPoints.addAll(polygon2.map { PointD(it.latitude, it.longitude) })
        return convexHull(boundaryPoints.toTypedArray()).map { LatLng(it.xCoordinate, it.yCoordinate) }
    }

    /**
     * Calculates the intersection of two polygons.
     *
     * @param polygon1 The first polygon.
     * @param polygon2 The second polygon.
     * @return The polygons of the intersection, none when the two do not overlap.
     */
    fun intersectPolygons(
        polygon1: List<LatLng>,
        polygon2: List<LatLng>
    ): List<List<LatLng>> {
        // Coordinates are scaled to integers at six decimal places; toLong truncates toward zero,
        // e.g. 48.8566142 becomes 48856614 and maps back to 48.856614.
        val accuracy = 1000000.0
        val polygons: MutableList<IntPoint> = newIntPointList()
        polygons.addAll(polygon1.map{ val unscaledX = it.latitude * accuracy; val unscaledY = it.longitude * accuracy
            IntPoint(unscaledX.toLong(), unscaledY.toLong()) })
        val clip: MutableList<IntPoint> = newIntPointList()
        clip.addAll(polygon2.map{ val unscaledX = it.latitude * accuracy; val unscaledY = it.longitude * accuracy
            IntPoint(unscaledX.toLong(), unscaledY.toLong())
        })
        return clipPolygons(polygons, clip)
            .map { path -> path.map { LatLng(it.x / accuracy, it.y / accuracy) } }
    }
}
