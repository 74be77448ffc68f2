/*
 * Base class for booking records: Gson reads the remote id from "_id" and the version from "__v",
 * and each booking has one status.
 */
package com.pelriria.android.core.data.source.local.room.entity

import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

abstract class Booking(
    @Expose @PrimaryKey @SerializedName("_id") val remoteId: String,
    @Expose val key: String?,
    @Expose val reference: String?,
    @Expose val status: Status,
    @Expose @SerializedName("__v") val version: Int?
) {
    /**
     * Each status keeps its own lowercase string in value, apart from the constant name.
     */
    enum class Status(val value: String) {
        INIT("init"),
        SUBMITTED("submitted"),
        PAID("paid"),
        COMPLETED("completed"),
        VALIDATED("validated"),
        REFUSED("refused"),
        CANCELLED("cancelled"),
        RATED("rated"),
    }
}
