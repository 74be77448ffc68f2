/*
 * Pairs a map position with a drawable marker and, optionally, its trip.
 */
package com.pelriria.android.app.ui.smarthome.model

import androidx.annotation.DrawableRes
import com.google.android.gms.maps.model.LatLng
import com.pelriria.android.core.data.model.Trip

data class WidgetMapInfo(
    val latLng: LatLng,
    @DrawableRes val icon: Int,
    val trip: Trip? = null
)
