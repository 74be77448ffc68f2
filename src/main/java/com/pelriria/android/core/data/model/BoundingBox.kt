/*
 * Carries a rectangle of minimum and maximum longitude and latitude floats, which Gson keys by
 * field name.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import kotlinx.parcelize.Parcelize

@Parcelize
class BoundingBox(
    @Expose
    val minLon: Float,
    @Expose
    val minLat: Float,
    @Expose
    val maxLon: Float,
    @Expose
    val maxLat: Float
): Model
