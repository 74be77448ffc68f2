/*
 * Renders a styled Google Map and passes map taps to onClick. The camera starts on the optional
 * marker, or on a fixed fallback point when there is none. When a marker is given, a custom blue
 * icon is drawn there, and a dashed circle around it if showCircle is true. Camera state survives
 * recreation, while marker and circle follow the parameters on each recomposition.
 */
package com.pelriria.android.map.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.Circle
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.rememberMarkerState
import com.pelriria.android.map.R
import com.pelriria.android.map.ktx.bitmapDescriptor

@Composable
fun MapComposable(
  modifier: Modifier,
  marker: LatLng? = null,
  onClick: ((p: LatLng) -> Unit)? = {
  },
  showCircle: Boolean? = false,
  strokeColor: Color = Color.Blue,
  fillColor: Color = Color.Blue
) {
  // The initializer runs only when no saved state exists, so later changes to marker or showCircle
  // do not move the camera.
  val cameraPosition: CameraPositionState = rememberSaveable(
    saver = CameraPositionState
      .Saver
  ) {
    CameraPositionState()
      .apply {
        position =
          CameraPosition.fromLatLngZoom(
            marker ?: LatLng(48.856, 2.35),
            if (showCircle == true) 10f else 16f
          )
      }
  }

  // The arguments are positional, so their order must match the MapUiSettings constructor.
  val mapUiSettings = MapUiSettings(true, false, false, true, true, true, true, false, true, true)

  // This is built again on each recomposition, which reloads the raw style resource each time.
  val mapProperties = MapProperties(
    mapStyleOptions =
    MapStyleOptions.loadRawResourceStyle(
      LocalContext.current, R.raw.colofulsilverstyle
    )
  )

  GoogleMap(
    modifier = modifier,
    cameraPositionState = cameraPosition,
    properties = mapProperties,
    uiSettings = mapUiSettings,
    onMapClick = onClick
  ) {
    // Without a marker nothing is drawn, but taps still reach onClick.
    marker?.let {
      Marker(
        state = rememberMarkerState(position = it),
        icon = LocalContext.current.bitmapDescriptor(R.drawable.marker_here_blue)
      )
      if (showCircle == true) {
        // The radius is 5000 meters, and the stroke alternates 10 px gaps and dashes, starting
        // with a gap.
        Circle( //add circle around point
          center = it,
          strokeColor = strokeColor,
          fillColor = fillColor,
          radius = 5000.0,
          strokePattern = listOf(
            Gap(10.0f), Dash(10.0f)
          ),
          strokeWidth = 7f
        )
      }
    }
  }
}
