/*
 * Holds one integer, read from the JSON field "count" and exposed as value.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class CountResponse(
    @Expose
    @SerializedName("count")
    val value: Int
)
