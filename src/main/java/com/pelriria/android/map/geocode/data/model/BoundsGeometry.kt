package com.pelriria.android.map.geocode.data.model

import com.google.gson.annotations.SerializedName
import com.pelriria.android.map.geocode.data.source.remote.retrofit.model.RBounds

/**
 * Geometry of a geocode result: its position and the viewport that shows it; either may be null.
 */
data class BoundsGeometry(
    @SerializedName("location") val location: Location? = null,
    @SerializedName("viewport") val viewport: RBounds? = null
)
