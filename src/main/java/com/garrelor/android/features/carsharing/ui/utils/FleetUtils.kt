/*
 * Finds the city in a list that lies closest to a position, measures the distance to it, and
 * decides whether the user is too far from every city or near enough to Madrid for a
 * remote-config-gated funnel. nearestCity sorts the list with compareDistance, and
 * distanceToNearestCity and isFarFromNearestCity build on that result. Every city passed in must
 * have an address with latitude and longitude, or the `!!` calls throw.
 */
package com.garrelor.android.features.carsharing.ui.utils

import com.garrelor.android.common.ktx.runIfNull
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.maps.android.SphericalUtil
import com.pelriria.android.core.data.model.City
import java.util.Locale

/**
 * Distance limit in meters (30 km) that isFarFromNearestCity compares against.
 */
const val maxDistanceMeters = 30000
const val madridLatitude = 40.4380986
const val madridLongitude = -3.8443441

fun distanceToNearestCity(fleets: List<City>?, userPos: LatLng): Double? {
    return fleets?.let {
        val closestFleet = nearestCity(fleets, userPos)
        closestFleet ?: return@let null
        // The `!!` requires the nearest city to have address coordinates, or this throws
        // NullPointerException.
        val nearestCity = closestFleet.address?.latitude!! to closestFleet.address?.longitude!!

        SphericalUtil.computeDistanceBetween(userPos, LatLng(nearestCity.first, nearestCity.second))
    }
}

fun nearestCity(fleets: List<City>?, userPos: LatLng): City? {
    // A null list gives null, and an empty list also gives null through firstOrNull.
    return fleets?.sortedWith { city1, city2 ->
        compareDistance(userPos, city1, city2)
    }?.firstOrNull()
}

private fun compareDistance(userPos: LatLng, city1: City, city2: City): Int {
    val nearestCity1 = city1.address?.latitude!! to city1.address?.longitude!!
    val distanceCity1 = SphericalUtil.computeDistanceBetween(userPos, LatLng(nearestCity1.first, nearestCity1.second))
    val nearestCity2 = city2.address?.latitude!! to city2.address?.longitude!!
    val distanceCity2 = SphericalUtil.computeDistanceBetween(userPos, LatLng(nearestCity2.first, nearestCity2.second))
    // The difference is truncated toward zero, so cities whose distances differ by less than one
    // meter compare as equal; for example, 1200.7 m minus 1200.2 m gives 0.
    return (distanceCity1 - distanceCity2).toInt()
}

fun isDriverInfoFunnelActive(currentLatLong: LatLng?): Boolean {
    // True whenever the remote flag is off; otherwise true only if the Madrid check passes.
    return !FirebaseRemoteConfig.getInstance().getBoolean("isActiveDriverInfoFunnel") || userIsToCloseOfMadridFleet(
        currentLatLong
    )
}

private fun userIsToCloseOfMadridFleet(currentLatLong: LatLng?): Boolean {
    if (!FirebaseRemoteConfig.getInstance().getBoolean("isMadridMigrationEnabled")) return false
    var eligible = false
    // Without a position, fall back to the device language
    currentLatLong?.let { eligible = SphericalUtil.computeDistanceBetween(it, LatLng(madridLatitude, madridLongitude)) < 100000 }.runIfNull {
        // Compared ignoring case, so the lower-case code "es" also matches.
        eligible = Locale.getDefault().language.equals("ES", true)
    }
    return eligible
}

fun isFarFromNearestCity(cities: List<City>?, userPos: LatLng): Boolean {
    val distanceToNearestCity = distanceToNearestCity(
        fleets = cities, userPos = userPos
    )
    return distanceToNearestCity?.let {
        // A null distance, from a null or empty list, counts as not far.
        distanceToNearestCity > maxDistanceMeters
    } ?: false
}
