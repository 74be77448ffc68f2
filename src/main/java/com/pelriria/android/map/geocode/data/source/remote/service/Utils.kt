/*
 * Converts between the maps LatLng and the Retrofit RLatLng model field by field, mapping latitude
 * to lat and longitude to lng.
 */
package com.pelriria.android.map.geocode.data.source.remote.service

import com.google.android.gms.maps.model.LatLng
import com.pelriria.android.map.geocode.data.source.remote.retrofit.model.RLatLng

fun LatLng.toRLatLng(): RLatLng {
    return RLatLng(
        lat = latitude,
        lng = longitude
    )
}

fun RLatLng.toLatLng(): LatLng {
    return LatLng(
        lat,
        lng
    )
}
