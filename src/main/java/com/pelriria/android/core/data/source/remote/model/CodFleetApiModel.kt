/*
 * Carries one fleet record decoded by Gson from remote JSON, with each property read from its
 * SerializedName key.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only slug, picture and url are nullable; Gson sets fields by reflection and does not enforce the
 * other fields' non-null types.
 */
@Keep
data class CodFleetApiModel(
    @Expose
    @SerializedName("id")
    val id: String,
    @Expose
    @SerializedName("name")
    val name: String,
    @Expose
    @SerializedName("code")
    val code: String,
    @Expose
    @SerializedName("currency")
    val currency: String,
    @Expose
    @SerializedName("distanceUnit")
    val distanceUnit: String,
    @Expose
    @SerializedName("slug")
    val slug: String?,
    @Expose
    @SerializedName("picture")
    val picture: Media?,
    @Expose
    @SerializedName("url")
    val url: String?
)
