/*
 * Provides stateless geometry helpers for map code: building and testing latitude/longitude
 * bounding boxes, turning a box into a GeoJSON-style ring of rounded [longitude, latitude] pairs,
 * and measuring distances. boundsAround is the core sizing step, and expandBounds and limitBounds
 * build on it. containsBounds reduces to two containsPoint checks. Nothing is kept between calls
 * except the earth radius constant.
 */
package com.pelriria.android.map.util

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.SphericalUtil
import com.google.maps.android.data.geojson.GeoJsonPolygon

internal object GeoUtils {
    /**
     * Used only by boundsAround, in the same length unit as its radius argument.
     */
    private const val EARTH_RADIUS: Int = 6378000

    /**
     * Math.round rounds halves up, so 12.3456789 becomes 12345678.9, then 12345679, and returns
     * 12.345679.
     */
    fun round6(coordinate: Double): Double {
        return Math.round(coordinate * 1E6) / 1E6
    }

    private fun toRoundedPair(longitude: Double, latitude: Double): Array<Double> {
        return arrayOf(round6(longitude), round6(latitude))
    }

    /**
     * Scans every ring, holes included, and keeps the min and max of each axis; the first flag
     * seeds all four values from the first coordinate.
     */
    fun boundsOfPolygon(polygon: GeoJsonPolygon): LatLngBounds? {
        var northeastLongitude = 0.0
        var northeastLatitude = 0.0
        var southwestLongitude = 0.0
        var southwestLatitude = 0.0
        var first = true
        polygon.coordinates
            .forEach { geometryCollection ->
                geometryCollection.forEach { coordinate ->
                    if (first || coordinate.longitude > northeastLongitude) {
                        northeastLongitude = coordinate.longitude
                    }
                    if (first || coordinate.latitude > northeastLatitude) {
                        northeastLatitude = coordinate.latitude
                    }
                    if (first || coordinate.longitude < southwestLongitude) {
                        southwestLongitude = coordinate.longitude
                    }
                    if (first || coordinate.latitude < southwestLatitude) {
                        southwestLatitude = coordinate.latitude
                    }
                    first = false
                }
            }
        // All four extremes at exactly 0.0 mean null, which covers an empty polygon and also one
        // whose only points sit at 0,0.
        if (
            0.0 == northeastLongitude
            && 0.0 == northeastLatitude
            && 0.0 == southwestLongitude
            && 0.0 == southwestLatitude
        ) {
            return null
        }
        return LatLngBounds(
            LatLng(southwestLatitude, southwestLongitude), // SouthWest is first
            LatLng(northeastLatitude, northeastLongitude)  // NorthEast is second
        )
    }

    fun boundsAround(location: LatLng, radius: Int): LatLngBounds {
        // Each half-width is the angle subtended by radius/2, so the box is about radius wide and
        // tall. For radius 1000 at the equator, asin(500/6378000) is about 0.00449 degrees each
        // way; at latitude 60, cos is 0.5 and the longitude span doubles. A ratio above 1, as near
        // the poles, makes asin return NaN.
        val lng: Double = Math.asin((radius.toDouble() / 2) / (EARTH_RADIUS * Math.cos(location.latitude * Math.PI / 180))) * 180 / Math.PI
        val lat: Double = Math.asin((radius.toDouble() / 2) / EARTH_RADIUS) * 180 / Math.PI
        return LatLngBounds(
            LatLng(location.latitude - lat, location.longitude - lng),
            LatLng(location.latitude + lat, location.longitude + lng)
        )
    }

    /**
     * Builds a box around each corner and keeps the outer corners, so each side moves out by about
     * radius/2.
     */
    fun expandBounds(boundsToExtend: LatLngBounds, radius: Int): LatLngBounds {
        val boundsNorthEast: LatLngBounds = boundsAround(boundsToExtend.northeast, radius)
        val boundsSouthWest: LatLngBounds = boundsAround(boundsToExtend.southwest, radius)
        return LatLngBounds(
            boundsSouthWest.southwest,
            boundsNorthEast.northeast
        )
    }

    /**
     * Returns the first comma-separated segment, so "A, B, C" gives "A". Trailing empty pieces are
     * dropped, so input made only of commas yields no segments and is returned unchanged.
     */
    fun lastAddressSegment(formattedAddress: String): String {
        val segments = Regex(",")
            .split(formattedAddress, 0)
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()
        return if (segments.isNotEmpty()) segments[0] else formattedAddress
    }

    fun limitBounds(boundsToLimit: LatLngBounds, radius: Int): LatLngBounds {
        // SphericalUtil measures in meters. If either corner lies radius or more from the center,
        // the box is replaced by one of side radius - 1 around that center, whose corners fall
        // inside radius.
        if (SphericalUtil.computeDistanceBetween(boundsToLimit.center, boundsToLimit.northeast) >= radius) {
            return boundsAround(boundsToLimit.center, radius - 1)
        }
        if (SphericalUtil.computeDistanceBetween(boundsToLimit.center, boundsToLimit.southwest) >= radius) {
            return boundsAround(boundsToLimit.center, radius - 1)
        }
        return LatLngBounds(
            boundsToLimit.southwest,
            boundsToLimit.northeast
        )
    }

    fun containsBounds(bounds: LatLngBounds?, other: LatLngBounds?): Boolean {
        return null != bounds
                && null != other
                && containsPoint(bounds, other.northeast)
                && containsPoint(bounds, other.southwest)
    }

    /**
     * Edges count as inside, and coordinates are compared as raw degrees; a null bounds or point
     * yields false.
     */
    fun containsPoint(bounds: LatLngBounds?, point: LatLng?): Boolean {
        return null != bounds
                && null != point
                && point.longitude >= bounds.southwest.longitude
                && point.longitude <= bounds.northeast.longitude
                && point.latitude >= bounds.southwest.latitude
                && point.latitude <= bounds.northeast.latitude
    }

    fun toCoordinateList(center: LatLng): List<Double> {
        return arrayListOf(
            center.longitude,
            center.latitude
        )
    }

    /**
     * Builds one closed ring, NE, SE, SW, NW and back to NE, with each pair rounded by round6 and
     * ordered longitude then latitude.
     */
    fun boundsToPolygon(bounds: LatLngBounds): List<List<Array<Double>>> {
        return arrayListOf(
            arrayListOf(
                toRoundedPair(bounds.northeast.longitude, bounds.northeast.latitude),
                toRoundedPair(bounds.northeast.longitude, bounds.southwest.latitude),
                toRoundedPair(bounds.southwest.longitude, bounds.southwest.latitude),
                toRoundedPair(bounds.southwest.longitude, bounds.northeast.latitude),
                toRoundedPair(bounds.northeast.longitude, bounds.northeast.latitude)
            )
        )
    }

    fun distanceMeters(pos1: LatLng, pos2: LatLng): Int {
        val provider = "network"
        // distanceTo returns meters as a Float, and toInt truncates, so 12.9 becomes 12; the
        // provider name only labels the temporary Locations.
        return toLocation(pos1, provider).distanceTo(toLocation(pos2, provider)).toInt()
    }

    fun toLocation(position: LatLng, withProvider: String = ""): Location {
        val location = Location(withProvider)
        location.latitude = position.latitude
        location.longitude = position.longitude
        return location
    }
}
