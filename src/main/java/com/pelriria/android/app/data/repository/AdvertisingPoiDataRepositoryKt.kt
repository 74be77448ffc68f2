/*
 * Converts an advertising POI API response into an AdvertisingPoi, or null when a required field
 * is absent. JvmName sets the class name Java callers see.
 */
@file:JvmName("AdvertisingPoiDataRepositoryKt")

package com.pelriria.android.app.data.repository

import com.google.android.gms.maps.model.LatLng
import com.pelriria.android.app.ui.carsharing.map.manager.AdvertisingPoi
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel
import com.pelriria.android.core.data.source.remote.retrofit.api.ResponseAdvertisingPOI
import com.pelriria.android.core.ui.MediaHelper

internal fun ResponseAdvertisingPOI.toAdvertisingPoi() = buildAdvertisingPoi(this)

private fun buildAdvertisingPoi(poi: ResponseAdvertisingPOI): AdvertisingPoi? {
    // These early returns reject a response that lacks latitude, longitude, formatted address
    // lines, name or map marker; the non-null assertions below rely on them.
    poi.address?.latitude ?: return null
    poi.address?.longitude ?: return null
    poi.address?.formatted ?: return null
    poi.name ?: return null
    poi.mapMarker ?: return null

    return AdvertisingPoi(
        id = poi.remoteId,
        position = LatLng(poi.address!!.latitude!!, poi.address!!.longitude!!),
        name = poi.name ?: "",
        description = poi.description,
        address = poi.address!!.formatted!!.joinToString(", "),
        mapMarker = poi.mapMarker!!.toDataModel(),
        logoUrl = poi.picture?.slug?.let { MediaHelper.buildMediaUrlForPath(it) },
        type = poi.type,
    )
}
