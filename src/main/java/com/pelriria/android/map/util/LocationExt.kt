package com.pelriria.android.map.util

import android.location.Location
import com.google.android.gms.maps.model.LatLng

/** The position of this location as map coordinates. */
fun Location.toLatLng(): LatLng = LatLng(latitude, longitude)
