/*
 * Finds the city nearest a user position by great-circle distance and decides whether the user is
 * more than 30 km from it.
 */
package com.garrelor.carsharing.ui.utils

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import com.pelriria.android.core.data.model.City

fun isFarFromCity(cities: List<City>?, userPos: LatLng): Boolean {
    val closest = distanceToNearestCity(cities, userPos)
    // Distances are in metres; a null or empty city list gives null and so counts as not far.
    return closest != null && closest > 30000
}

fun findNearestCity(cities: List<City>?, userPos: LatLng): City? {
    if (cities == null) return null
    return cities.sortedWith { city, city2 -> compareDistance(userPos, city, city2) }.firstOrNull()
}

private fun distanceToNearestCity(cities: List<City>?, userPos: LatLng): Double? {
    if (cities == null) return null
    val nearestCity = findNearestCity(cities, userPos) ?: return null
    val cityPos = LatLng(nearestCity.address?.latitude!!, nearestCity.address?.longitude!!)
    return SphericalUtil.computeDistanceBetween(userPos, cityPos)
}

private fun compareDistance(userPos: LatLng, city: City, city2: City): Int {
    // Every compared city needs address coordinates, or the !! throws.
    val d1 = SphericalUtil.computeDistanceBetween(userPos, LatLng(city.address?.latitude!!, city.address?.longitude!!))
    val d2 = SphericalUtil.computeDistanceBetween(userPos, LatLng(city2.address?.latitude!!, city2.address?.longitude!!))
    // Truncating to Int makes gaps under one metre compare equal, e.g. 1200.7 and 1200.2 give 0.
    return (d1 - d2).toInt()
}
