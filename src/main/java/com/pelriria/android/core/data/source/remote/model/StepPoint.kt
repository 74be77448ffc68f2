/*
 * Holds one longitude and latitude pair as floats for Gson.
 */
package com.pelriria.android.core.data.source.remote.model

import com.google.gson.annotations.Expose

data class StepPoint(
    @Expose
    val longitude: Float,
    @Expose
    val latitude: Float
)
