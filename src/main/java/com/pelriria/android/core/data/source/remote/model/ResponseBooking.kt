/*
 * Gson response model for one booking from the remote API. Gson sets fields by reflection and does
 * not check Kotlin nullability, so non-null properties here are only declarations.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The JSON key _id maps to remoteId. The created, modified and nextPayment fields use
 * java.util.Date, while date uses the app's own Date model, so the two types must not be mixed up.
 */
@Keep
data class ResponseBooking(
    @Expose @SerializedName("_id")
    val remoteId: String,
    @Expose
    val created: Date,
    @Expose
    val modified: Date,
    @Expose
    val status: String,
    @Expose
    val key: String,
    @Expose
    val reference: String?,
    @Expose
    val modelId: String,
    @Expose
    val name: String?,
    @Expose
    val nextPayment: Date?,
    @Expose
    val from: RMeetingPlace?,
    @Expose
    val to: RMeetingPlace?,
    @Expose
    val date: com.pelriria.android.core.data.model.Date?,
    @Expose
    val car: RCar?,
    @Expose
    val point: RPoint?,
    @Expose
    val station: RGasStation?,
    @Expose
    val detail: RDetail?,
    @Expose
    val grandTotal: Price?
)
