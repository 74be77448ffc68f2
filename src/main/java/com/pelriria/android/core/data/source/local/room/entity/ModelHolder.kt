/*
 * Holds a model name, a reservation id and an optional key as a row of the modelholder table. The
 * same class is serialized with Gson and is parcelable, and in JSON the reservation id appears
 * under id.
 */
package com.pelriria.android.core.data.source.local.room.entity

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Keep
@Entity(tableName = "modelholder")
@Parcelize
data class ModelHolder(
        @Expose
        @ColumnInfo(name = "name")
        var name: Name,
        @Expose
        @SerializedName("id")
        @ColumnInfo(name = "reservationId")
        var reservationId: String,
        @Expose
        @ColumnInfo(name = "key")
        var key: String?
    ) : Parcelable, Serializable {

    enum class Name constructor(val value: String) {
        @SerializedName("Rent")
        Rent("Rent"),

        @SerializedName("Parking")
        Parking("Parking"),

        @SerializedName("Carsharing")
        Carsharing("Carsharing"),

        @SerializedName("User")
        User("User"),

        /**
         * Unlike the other constants, its JSON name DriverInfo differs from its value
         * user-driver-info.
         */
        @SerializedName("DriverInfo")
        DriverInfo("user-driver-info")
    }
}
