/*
 * Gson model of a gas station whose name and RSpot address may both be absent.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class RGasStation(
    @Expose
    val name: String?,
    @Expose
    val address: RSpot?
)
