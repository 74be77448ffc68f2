/*
 * Hosts a Google Maps view inside Compose, draws markers and route lines on it, and ties the
 * view's lifecycle to the screen that shows it. rememberMapViewWithLifecycle creates the TCMapView
 * and forwards lifecycle events to it. The map composables receive that view and wrap getMapAsync
 * in suspendCoroutine so they can suspend until the GoogleMap is ready. Once ready, they set the
 * camera and overlays. MapSnapshot replaces the live view with a bitmap once the map delivers a
 * snapshot. The GoogleMap extension functions draw the overlays and move the camera for these
 * composables.
 */
package com.pelriria.android.app.ui.utils

import android.graphics.Bitmap
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.pelriria.android.app.R
import com.pelriria.android.core.data.model.BoundingBox
import com.pelriria.android.core.data.model.Polyline
import com.pelriria.android.core.data.model.StepPoint
import com.pelriria.android.map.TCMapView
import com.pelriria.android.map.ktx.bitmapDescriptor
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@Composable
fun MapSnapshot(
    map: MapView,
    location: LatLng,
    zoom: Float
) {
    val scope = rememberCoroutineScope()
    // The state starts as null, which shows the live MapView. When the snapshot callback stores a
    // bitmap, recomposition shows an Image instead, and the AndroidView leaves the composition.
    val snapshot = remember { mutableStateOf<Bitmap?>(null) }

    snapshot.value.let { bitmap ->
        if (bitmap != null) {
            Image(bitmap = bitmap.asImageBitmap(), contentDescription = "Map snapshot")
        } else {
            AndroidView(
                factory = {
                    map
                },
                update = { view ->
                    scope.launch {
                        // This block is launched again on every update call. Each run waits for
                        // the GoogleMap, adds another marker at the location, and requests a fresh
                        // snapshot.
                        with(
                            suspendCoroutine<GoogleMap> { cont ->
                                view.getMapAsync { cont.resume(it) }
                            }
                        ) {
                            moveCamera(CameraUpdateFactory.newLatLngZoom(location, zoom))
                            addMarker(MarkerOptions().position(location))
                            // Writing the bitmap into state triggers the recomposition that swaps
                            // the map for the image.
                            snapshot()  { b ->  snapshot.value = b }
                        }
                    }
                }
            )
        }
    }

    // The effect is keyed on location. When location changes, the old onDispose and then the new
    // body both set the state to null. The live map then returns and takes a new snapshot at the
    // new position.
    DisposableEffect(key1 = location) {
        snapshot.value = null
        onDispose {
           snapshot.value = null
        }
    }

}

@Composable
fun MapWithIcon(
    map: MapView,
    latLng: LatLng,
    zoom: Float,
    @DrawableRes icon: Int
) {
    val scope = rememberCoroutineScope()
    // Keyed on the coordinates, so a new LatLng instance with the same latitude and longitude
    // keeps the earlier object. Only a change in coordinates produces a new location.
    val location = remember(latLng.latitude, latLng.longitude) {
        latLng
    }
    // Runs once per map instance. It clears earlier overlays before adding the icon marker, so
    // recompositions don't stack markers. The marker stays where location was when the effect
    // started, even if location changes later.
    LaunchedEffect(key1 = map) {
        with(
            suspendCoroutine<GoogleMap> { cont ->
                map.getMapAsync { cont.resume(it) }
            }
        ) {
            mapType = GoogleMap.MAP_TYPE_NORMAL
            clear()
            addMarker(MarkerOptions()
                .position(location)
                .icon(map.context.bitmapDescriptor(icon)))
            moveCamera(CameraUpdateFactory.newLatLngZoom(location, zoom))
        }

    }
    // The update block runs again on recomposition. Each run re-centres the camera on location at
    // the given zoom, replacing any camera position the user has panned to.
    AndroidView(
        factory = {
            map
        },
        update = { view ->
            scope.launch {
                with(
                    suspendCoroutine<GoogleMap> { cont ->
                        view.getMapAsync { cont.resume(it) }
                    }
                ) {
                    mapType = GoogleMap.MAP_TYPE_NORMAL
                    moveCamera(CameraUpdateFactory.newLatLngZoom(location, zoom))
                }
            }
        }
    )
}

@Composable
fun MapWithPolyline(
    map: TCMapView,
    latLng: LatLng,
    zoom: Float,
    polylines: List<Polyline>?,
    stepPoints: List<StepPoint>?
) {
    val scope = rememberCoroutineScope()
    val location = remember(latLng.latitude, latLng.longitude) { latLng }

    // Runs once per map instance. It clears old overlays, then draws the route line, the two trip
    // markers at latLng and one marker per step point. Finally it centres the camera.
    LaunchedEffect(key1 = map) {
        with(
            suspendCoroutine<GoogleMap> { cont ->
                map.getMapAsync { cont.resume(it) }
            }
        ) {
            mapType = GoogleMap.MAP_TYPE_NORMAL
            clear()
            drawPolyline(polylines, map)
            drawTripMarkers(latLng, map)
            drawStepPointMarkers(stepPoints, map)
            moveCamera(CameraUpdateFactory.newLatLngZoom(location, zoom))
        }
    }

    AndroidView(
        factory = { map },
        update = { view ->
            scope.launch {
                with(
                    suspendCoroutine<GoogleMap> { cont ->
                        view.getMapAsync { cont.resume(it) }
                    }
                ) {
                    mapType = GoogleMap.MAP_TYPE_NORMAL
                    moveCamera(CameraUpdateFactory.newLatLngZoom(location, zoom))
                }
            }
        }
    )

}

@Composable
fun rememberMapViewWithLifecycle(googleMapOptions: GoogleMapOptions): TCMapView {
    val context = LocalContext.current
    val mapView = remember {
        TCMapView(context, googleMapOptions).apply {
            id = R.id.map
        }
    }

    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Keyed on the lifecycle, so a new lifecycle owner gets a fresh observer and the old one is
    // removed. Adding an observer replays the events up to the lifecycle's current state, so the
    // MapView is created, started and resumed as needed.
    DisposableEffect(lifecycle) {
        // Makes MapView follow the lifecycle of this composable
        val lifecycleObserver = createLifecycleObserver(mapView)
        lifecycle.addObserver(lifecycleObserver)
        onDispose {
            lifecycle.removeObserver(lifecycleObserver)
        }
    }

    return mapView
}

/**
 * Builds a single 7-pixel geodesic line through the points in list order. A null list draws
 * nothing. Every point must have a non-null latitude and longitude, otherwise the `!!` throws.
 */
fun GoogleMap.drawPolyline(polylines: List<Polyline>?, view: TCMapView) {
    polylines?.let {
        val polylineOptions = PolylineOptions()
            .width(7f)
            .color(ContextCompat.getColor(view.context, R.color.polyline))
            .geodesic(true)

        (0 until it.size).forEach { index ->
            val latitude = polylines[index].latLng.latitude!!
            val longitude = polylines[index].latLng.longitude!!
            polylineOptions.add(LatLng(latitude, longitude))
        }
        addPolyline(polylineOptions)
    }
}

/**
 * Places two markers at the same point. The start icon is centred on it. The blue pin is anchored
 * at 1.2 of its height, so for a 50-pixel-tall pin its bottom edge sits 10 pixels above the point,
 * over the start icon.
 */
fun GoogleMap.drawTripMarkers(latLng: LatLng, view: TCMapView) {
    //Start marker:
    MarkerOptions()
        .position(latLng)
        .anchor(0.5f, 0.5f)
        .icon(view.context.bitmapDescriptor(R.drawable.ic_start_trip)).let {
            addMarker(it)
        }

    MarkerOptions()
        .position(latLng)
        .anchor(0.5f, 1.2f)
        .icon(view.context.bitmapDescriptor(R.drawable.marker_here_blue)).let {
            addMarker(it)
        }
}

/**
 * Adds one centred marker per step point, converting its coordinates to Double. A null list adds
 * none.
 */
fun GoogleMap.drawStepPointMarkers(stepPoints: List<StepPoint>?, view: TCMapView) {
    stepPoints?.forEach {
        MarkerOptions()
            .position(LatLng(it.latitude.toDouble(), it.longitude.toDouble()))
            .anchor(0.5f, 0.5f)
            .icon(view.context.bitmapDescriptor(R.drawable.ic_steppoint_trip)).let { marker ->
                addMarker(marker)
            }
    }
}

/**
 * Animates the camera to fit the box's south-west and north-east corners with 15 pixels of
 * padding. A null box leaves the camera where it is.
 */
fun GoogleMap.moveCameraToBox(box: BoundingBox?) {
    box?.let {
        val bounds = LatLngBounds(
            LatLng(it.minLat.toDouble(), it.minLon.toDouble()),
            LatLng(it.maxLat.toDouble(), it.maxLon.toDouble())
        )
        animateCamera(
            CameraUpdateFactory.newLatLngBounds(bounds,
                15)
        )
    }
}

/**
 * Forwards each lifecycle event to the MapView method of the same name. onCreate receives a new
 * empty Bundle, so no saved map state is restored. Any other event, which can only be ON_ANY,
 * throws.
 */
private fun createLifecycleObserver(view: MapView): LifecycleEventObserver {
    // Makes MapView follow the lifecycle of this composable
    return LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                view.onCreate(Bundle())
            }

            Lifecycle.Event.ON_START -> {
                view.onStart()
            }

            Lifecycle.Event.ON_RESUME -> {
                view.onResume()
            }

            Lifecycle.Event.ON_PAUSE -> {
                view.onPause()
            }

            Lifecycle.Event.ON_STOP -> {
                view.onStop()
            }

            Lifecycle.Event.ON_DESTROY -> {
                view.onDestroy()
            }

            else -> throw IllegalStateException()
        }
    }
}
