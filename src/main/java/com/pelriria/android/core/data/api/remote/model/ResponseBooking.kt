/*
 * Gson model of a booking response that maps JSON _id to remoteId and holds optional nested place,
 * car, point, station, detail and price objects.
 */
package com.pelriria.android.core.data.api.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The date property uses the project's own Date model, unlike the java.util.Date timestamps; Gson
 * can leave non-null fields null when keys are absent.
 */
@Keep
data class ResponseBooking(
    @Expose @SerializedName(value = "_id") val remoteId: String,
    @Expose val created: Date,
    @Expose val modified: Date,
    @Expose val status: String,
    @Expose val key: String,
    @Expose val reference: String?,
    @Expose val modelId: String,
    @Expose val name: String?,
    @Expose val nextPayment: Date?,
    @Expose val from: RMeetingPlace?,
    @Expose val to: RMeetingPlace?,
    @Expose val date: com.pelriria.android.core.data.model.Date?,
    @Expose val car: RCar?,
    @Expose val point: RPoint?,
    @Expose val station: RGasStation?,
    @Expose val detail: RDetail?,
    @Expose val grandTotal: Price?
)
