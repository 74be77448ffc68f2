/*
 * Groups one CarsharingAdditionalData per platform, filled by Gson from the JSON keys "ios" and
 * "android".
 */
package com.pelriria.android.core.data.api.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class RAdditionalData(
    @SerializedName("ios")
    @Expose
    val ios: CarsharingAdditionalData,
    @SerializedName("android")
    @Expose
    val android: CarsharingAdditionalData
)
