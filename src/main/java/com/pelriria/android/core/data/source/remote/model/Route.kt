/*
 * Route pairs the step points of a path with its polyline segments.
 */
package com.pelriria.android.core.data.source.remote.model

import com.google.gson.annotations.Expose

data class Route(
        @Expose
        val stepPoints: List<StepPoint>,
        @Expose
        val polyline: List<Polyline>
)
