package com.pelriria.android.map.geocode.data.model

import com.google.gson.annotations.SerializedName

/**
 * geometry is a BoundsGeometry, not Prediction's Geometry, and may be null.
 */
data class Result(@SerializedName("geometry") var geometry: BoundsGeometry? = null)
