/*
 * Gson-mapped offer carrying a Price and a country; the JSON key "_id" fills remoteId, the only
 * field declared non-nullable.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

@Keep
data class Offer(
    @Expose
    @SerializedName("_id")
    val remoteId: String,
    @Expose
    val created: Date?,
    @Expose
    val modified: Date?,
    @Expose
    val name: String?,
    @Expose
    val description: String?,
    @Expose
    val price: Price?,
    @Expose
    val country: String?
)
