/*
 * Immutable advertising point of interest holding its position, name, address and marker media,
 * with an optional description, logo and type.
 */
package com.pelriria.android.app.ui.carsharing.map.manager

import com.google.android.gms.maps.model.LatLng
import com.pelriria.android.core.data.model.Media

data class AdvertisingPoi(
    val id: String,
    val position: LatLng,
    val name: String,
    val description: String?,
    val address: String,
    val mapMarker: Media,
    val logoUrl: String?,
    val type: String?
)
