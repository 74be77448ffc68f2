package com.pelriria.android.app.ui.carsharing.map.manager

import android.animation.ValueAnimator
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import kotlin.math.abs
import kotlin.math.sign

private fun animateMarker(
    marker: Marker,
    startPosition: LatLng,
    endPosition: LatLng,
) {
    // Animates a fraction from 0 to 1 over the default duration; every frame places the marker at
    // that share of the way.
    val valueAnimator: ValueAnimator = ValueAnimator().apply {
        setFloatValues(0f, 1f)
        addUpdateListener {
            updateMarkerPosition(
                endPosition = endPosition,
                startPosition = startPosition,
                marker = marker,
                animation = it,
            )
        }
    }
    valueAnimator.start()
}

private fun updateMarkerPosition(
    endPosition: LatLng,
    startPosition: LatLng,
    marker: Marker,
    animation: ValueAnimator,
) {
    val fraction = animation.animatedFraction.toDouble()
    val lat = fraction * (endPosition.latitude - startPosition.latitude) + startPosition.latitude
    var diffLng = endPosition.longitude - startPosition.longitude
    // Take the shorter way across the antimeridian
    if (abs(diffLng) > 180) diffLng -= sign(diffLng) * 360
    // Example: 170 to -170 gives diff -340, corrected to +20, so halfway is 180 rather than 0;
    // LatLng wraps longitudes past 180 back into range.
    val lng = fraction * diffLng + startPosition.longitude
    val newPos = LatLng(lat, lng)
    marker.position = newPos
}

fun moveMarker(
    marker: Marker,
    from: LatLng,
    to: LatLng,
){
    animateMarker(marker, from, to)
}

private fun Marker.toggleInfoWindow(){
    if (isInfoWindowShown) hideInfoWindow() else showInfoWindow()
}
