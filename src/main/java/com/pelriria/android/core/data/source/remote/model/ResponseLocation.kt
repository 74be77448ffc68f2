/*
 * Gson response holding a coordinate pair as two Double values.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class ResponseLocation(
    @Expose
    val latitude: Double,
    @Expose
    val longitude: Double
)
