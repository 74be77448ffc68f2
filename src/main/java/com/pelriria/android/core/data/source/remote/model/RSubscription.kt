/*
 * Gson-mapped subscription state where the JSON key "_id" fills remoteId, alongside a key, an
 * enabled flag and the next payment Date, all nullable.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

@Keep
data class RSubscription(
    @Expose
    @SerializedName("_id")
    val remoteId: String?,
    @Expose
    val key: String?,
    @Expose
    val enabled: Boolean?,
    @Expose
    val nextPayment: Date?
)
