/*
 * Carries a duration limit as a unit string and an integer value, and either may be null when its
 * JSON key is absent.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class DurationLimit(
    @Expose
    @SerializedName("unit")
    var unit: String? = null,
    @Expose
    @SerializedName("value")
    var value: Int? = null,
)
