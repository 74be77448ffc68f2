package com.pelriria.android.map.util

import com.google.android.gms.maps.model.MarkerOptions

/**
 * A data class holding marker options together with a URL.
 *
 * @property options The options for the marker.
 * @property url The URL string associated with the marker.
 */
data class RemoteMarkerOptions(val options: MarkerOptions, val url: String)
