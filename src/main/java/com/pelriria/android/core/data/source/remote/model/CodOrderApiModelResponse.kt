/*
 * Reads a JSON response whose id, redirectUrl and lastStep strings and nested offer model are each
 * nullable.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so callers must handle any key missing from the response.
 */
@Keep
data class CodOrderApiModelResponse(
        @SerializedName("id")
        @Expose
        val id:  String? = null,

        @SerializedName("redirectUrl")
        @Expose
        val redirectUrl:  String? = null,

        @SerializedName("lastStep")
        @Expose
        val lastStep:  String? = null,

        @SerializedName("offer")
        @Expose
        val offer: CodOfferApiModel? = null,
)
