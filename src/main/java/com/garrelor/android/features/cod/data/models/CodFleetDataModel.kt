/*
 * Describes a fleet as Gson reads it from JSON: its identifiers, currency and distance unit, plus
 * an optional slug, picture and url.
 */
package com.garrelor.android.features.cod.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.data.model.Media

data class CodFleetDataModel(
    @Expose
    @field:SerializedName("id")
    val id: String,
    @Expose
    @field:SerializedName("name")
    val name: String,
    @Expose
    @field:SerializedName("code")
    val code: String,
    @Expose
    @field:SerializedName("currency")
    val currency: String,
    @Expose
    @field:SerializedName("distanceUnit")
    val distanceUnit: String,
    @Expose
    @field:SerializedName("slug")
    val slug: String?,
    @Expose
    @field:SerializedName("picture")
    val picture: Media?,
    @Expose
    @field:SerializedName("url")
    val url: String?,
)
