/*
 * Gson fills these fields from a JSON object using their serialized names; only id is typed
 * non-null, and the other four fields may be null.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class CodAssuranceApiModel(
    @Expose
    @SerializedName("id")
    val id: String,
    @Expose
    @SerializedName("name")
    val name: String? = null,
    @Expose
    @SerializedName("category")
    val category: String? = null,
    @Expose
    @SerializedName("monthly")
    val monthly: Price? = null,
    @Expose
    @SerializedName("bonus")
    val bonus: Boolean? = null
)
