package com.pelriria.android.map.util

import org.locationtech.jts.geom.Coordinate
import org.locationtech.jts.geom.GeometryFactory
import org.locationtech.jts.geom.Polygon
import org.locationtech.jts.geom.PrecisionModel

/**
 * Integer grid for clipping: the points are IntPoint, so results are rounded to whole units.
 */
private val geometryFactory = GeometryFactory(PrecisionModel(1.0))

/**
 * New empty, mutable path of integer points.
 */
fun newIntPointList(): MutableList<IntPoint> = mutableListOf()

/**
 * Intersection of the subject polygon with the clip polygon. Each polygon is given by its
 * vertices, without repeating the first one at the end. The result holds one path per polygon
 * of the intersection, in the same form; it is empty when the polygons do not overlap.
 */
fun clipPolygons(subject: List<IntPoint>, clip: List<IntPoint>): List<List<IntPoint>> {
    val intersection = toPolygon(subject).intersection(toPolygon(clip))
    val paths = mutableListOf<List<IntPoint>>()
    for (i in 0 until intersection.numGeometries) {
        val part = intersection.getGeometryN(i) as? Polygon ?: continue
        if (part.isEmpty) continue
        // A JTS ring repeats its first point at the end; the path does not.
        paths.add(part.exteriorRing.coordinates.dropLast(1).map { IntPoint(Math.round(it.x), Math.round(it.y)) })
    }
    return paths
}

private fun toPolygon(path: List<IntPoint>): Polygon {
    val coordinates = path.map { Coordinate(it.x.toDouble(), it.y.toDouble()) }.toMutableList()
    if (coordinates.isNotEmpty() && coordinates.first() != coordinates.last()) coordinates.add(coordinates.first())
    return geometryFactory.createPolygon(coordinates.toTypedArray())
}
