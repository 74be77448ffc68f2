/*
 * Geographic rectangle given by minimum and maximum longitude and latitude as Float values.
 */
package com.pelriria.android.core.data.source.remote.model

import com.google.gson.annotations.Expose

data class BoundingBox(
    @Expose
    val minLon: Float,
    @Expose
    val minLat: Float,
    @Expose
    val maxLon: Float,
    @Expose
    val maxLat: Float,
)
