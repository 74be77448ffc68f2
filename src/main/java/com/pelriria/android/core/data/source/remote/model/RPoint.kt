/*
 * Gson wrapper holding one optional RSpot address, null when the JSON omits it.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class RPoint(
    @Expose
    val address: RSpot?
)
