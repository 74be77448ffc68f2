/*
 * Keeps a size-bounded in-memory map from string keys built from coordinates to geocode,
 * reverse-geocode and directions results. Each cache method first evicts one entry if the map is
 * full, then stores the result wrapped in an Item. Each getCached method rebuilds the same key and
 * returns the stored value or null. Geocode and reverse-geocode entries share one key per point,
 * so storing one replaces the other.
 */
package com.pelriria.android.map.geocode.data.source.cache

import com.google.android.gms.maps.model.LatLng
import com.pelriria.android.map.geocode.data.model.AddressResponse
import com.pelriria.android.map.geocode.data.model.DirectionsRoute
import com.pelriria.android.map.geocode.data.model.ReverseGeocodeResponse
import com.pelriria.android.map.geocode.tracking.TrackingDelegate
import com.pelriria.android.map.util.GeoUtils

open class GeoServiceL2Cache(private val maxSize: Int) {

    /**
     * Public and mutable, so outside code can change entries without the size check that the cache
     * methods apply.
     */
    val cache = hashMapOf<String, Item>()

    // Drops the first key in the map's iteration order once the cache is full.
    private fun evictOldest() {
        // Runs before every insert, so from a size below maxSize these methods keep the map at
        // most maxSize entries.
        if (cache.size == maxSize) {
            cache.remove(cache.keys.toTypedArray()[0])
        }
    }

    /**
     * Joins the rounded latitude and longitude with no separator, so points that round to the same
     * values share a key.
     */
    private fun latLngKey(latLng: LatLng): String =
        "${GeoUtils.round6(latLng.latitude)}${GeoUtils.round6(latLng.longitude)}"

    fun getCachedGeocode(latLng: LatLng): AddressResponse? {
        val key = latLngKey(latLng)
        // Returns null both on a miss and when the key holds a reverse-geocode result for the same
        // point.
        if (cache[key]?.cached !is AddressResponse) {
            return null
        }
        TrackingDelegate.sendPrimaryCategory("geo service l2 geocode")
        return cache[key]!!.cached as AddressResponse
    }

    fun getCachedDirections(origin: LatLng, destination: LatLng): DirectionsRoute? {
        val key = directionsKey(origin, destination)
        // Only presence is checked, and the cast below throws ClassCastException if the entry is
        // not a DirectionsRoute.
        if (!cache.containsKey(key)) {
            return null
        }
        TrackingDelegate.sendPrimaryCategory("geo service l2 directions")
        return cache[key]!!.cached as DirectionsRoute
    }

    fun getCachedDirectionsWithMode(origin: LatLng, destination: LatLng, mode: String): DirectionsRoute? {
        // The mode is appended to the two-point key, so each mode gets its own entry apart from
        // the mode-less one.
        val key = directionsWithModeKey(origin, destination, mode)
        if (!cache.containsKey(key)) {
            return null
        }
        TrackingDelegate.sendPrimaryCategory("geo service l2 directions")
        return cache[key]!!.cached as DirectionsRoute
    }

    fun getCachedReverseGeocode(latLng: LatLng): ReverseGeocodeResponse? {
        val key = latLngKey(latLng)
        if (cache[key]?.cached !is ReverseGeocodeResponse) {
            return null
        }
        TrackingDelegate.sendPrimaryCategory("geo service l2 geocode")
        return cache[key]!!.cached as ReverseGeocodeResponse
    }

    fun cacheGeocode(addressResponse: AddressResponse, latLng: LatLng) {
        evictOldest()
        cache[latLngKey(latLng)] = Item(addressResponse, latLng)
    }

    fun cacheDirections(directionsRoute: DirectionsRoute, origin: LatLng, destination: LatLng) {
        evictOldest()
        cache[directionsKey(origin, destination)] = Item(directionsRoute, origin, destination)
    }

    fun cacheDirectionsWithMode(directionsRoute: DirectionsRoute, origin: LatLng, destination: LatLng, mode: String) {
        evictOldest()
        cache[directionsWithModeKey(origin, destination, mode)] = Item(directionsRoute, origin, destination, mode)
    }

    fun cacheReverseGeocode(reverseGeocodeResponse: ReverseGeocodeResponse, latLng: LatLng) {
        evictOldest()
        cache[latLngKey(latLng)] = Item(reverseGeocodeResponse, latLng)
    }

    private fun directionsKey(origin: LatLng, destination: LatLng): String {
        return "${latLngKey(origin)}${latLngKey(destination)}"
    }

    private fun directionsWithModeKey(origin: LatLng, destination: LatLng, mode: String): String {
        return "${latLngKey(origin)}${latLngKey(destination)}$mode"
    }

    /**
     * Tests a raw key string, so callers must build it the same way the private key functions do.
     */
    fun containsCacheId(cacheId: String): Boolean {
        return cacheId in cache
    }

    /**
     * latLng is the sole point for geocode entries and the origin for directions. destination and
     * mode are set only for directions.
     */
    inner class Item(val cached: Any, val latLng: LatLng, val destination: LatLng? = null, val mode: String? = null)
}
