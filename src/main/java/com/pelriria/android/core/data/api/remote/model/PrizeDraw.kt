/*
 * Pairs a draw's id and status string with the Prize it offers, so Gson fills both in one parse.
 */
package com.pelriria.android.core.data.api.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class PrizeDraw(
        @SerializedName("_id")
        @Expose val id: String?,
        @Expose val status: String?,
        @Expose val prize: Prize?
)
