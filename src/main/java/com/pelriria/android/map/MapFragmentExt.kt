package com.pelriria.android.map

import com.google.android.gms.maps.model.LatLngBounds

/** The bounds of the map area shown on screen, or null while the map is not ready. */
fun TCMapFragment.getVisibleBounds(): LatLngBounds? = map?.projection?.visibleRegion?.latLngBounds
