/*
 * Check models a vehicle check-in or check-out record that Room stores as one table row keyed by
 * remoteId, which Gson reads and writes as "_id". The nested Car, Side and Signature classes are
 * embedded with column prefixes, so their fields become prefixed columns of the same row. Pictures
 * are marked @Ignore, so Room does not store them and they exist only on the object. The enums
 * give each constant the same lowercase string in both @SerializedName and value, and companion
 * helpers derive a finished flag and an appointment code.
 */
package com.pelriria.android.core.data.source.local.room.entity

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.garrelor.android.common.NullSafe
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.data.model.CarUnique
import java.io.Serializable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
@Entity
data class Check(
        @PrimaryKey
        @Expose
        @SerializedName("_id")
        var remoteId: String = "",
        @Expose
        var created: Date? = null,
        @Expose
        var modified: Date? = null,
        @Expose
        var type: Type = Type.IN,
        @Expose
        var status: Status = Status.DRAFT,
        @Expose
        var date: Date? = null,
        @Expose
        @Embedded(prefix = "modelHolder_")
        var modelHolder: ModelHolder? = null,
        @Expose
        var fuel: Float? = null,
        @Expose
        var mileage: Distance? = null,
        @Expose
        var comments: String? = null,
        @Expose
        @Embedded(prefix = "inside_")
        var inside: Side? = null,
        @Expose
        @Embedded(prefix = "outside_")
        var outside: Side? = null,
        @Expose
        @Embedded(prefix = "signature_")
        var signature: Signature? = null,
        @Expose
        @Ignore
        var pictures: List<Media>? = null ,
        @Expose
        @Embedded(prefix = "car_")
        var car: Car? = null,
        @Expose
        @Embedded(prefix = "customer_")
        var customer: Customer? = null,
        var engineStarts: Boolean? = null,
        var checkUploadDuration: Long = 0,
        var checkUploadFailure: Int = 0
) : Parcelable, Serializable {

    constructor(
        remoteId: String,
        created: Date?,
        modified: Date?,
        type: Type,
        status: Status,
        date: Date?,
        modelHolder: ModelHolder?,
        fuel: Float?,
        mileage: Distance?,
        comments: String?,
        inside: Side?,
        outside: Side?,
        signature: Signature?,
        car: Car?,
        customer: Customer?,
        engineStarts: Boolean?,
        checkUploadDuration: Long,
        checkUploadFailure: Int
    ) : this(remoteId, created, modified, type, status, date, modelHolder, fuel, mileage, comments, inside, outside, signature, null, car, customer, engineStarts, checkUploadDuration, checkUploadFailure)

    /**
     * String templates print null as "null", so a check without a modelHolder yields
     * "null/null/IN". The type part is the enum name, such as "OUT", not its lowercase value.
     */
    fun makeLocalId(): String = "${this.modelHolder?.name?.value}/${this.modelHolder?.reservationId}/${this.type}"

    /**
     * This overload ignores the receiver's fields entirely; for example, (OUT, "42") gives
     * "Car/42/OUT".
     */
    fun makeLocalId(type: Type, carId: String): String = "Car/$carId/$type"

    /**
     * This builds the same format as the no-argument overload, but from the given holder and type.
     * The two results match when mh and checkType equal this check's own values.
     */
    fun makeLocalId(checkType: Type, mh: ModelHolder): String = "${mh.name.value}/${mh.reservationId}/$checkType"

    @Parcelize
    @Keep
    data class Car(
        @Expose
        @Embedded(prefix = "carbox_")
        var carbox: Carbox?,
        @Expose
        var doors: Int?,
        @Expose
        var range: String?,
        @Expose
        var plateNumber: String?,
        @Expose
        var vin: String?
    ) : Parcelable, Serializable {

        /**
         * A Carbox is always created here, even when model.carBox is null; in that case its name
         * is null rather than the whole carbox being null.
         */
        constructor(model: CarUnique) : this(Carbox(
            name = model.carBox?.name
        ), model.doors, model.range, model.plateNumber, model.vin)

        @Parcelize
        data class Carbox(
            @Expose
            var name: String?
        ) : Parcelable, Serializable
    }


    @Parcelize
    @Keep
    data class Side @JvmOverloads constructor(
        @Expose
        var cleanliness: Cleanliness,
        @Expose
        var condition: Condition? = null
    ) : Parcelable, Serializable

    /**
     * Unlike the other fields, present is non-null, so every Signature has to state it explicitly.
     */
    @Parcelize
    @Keep
    data class Signature(
        @Expose
        var date: Date?,
        @Expose
        var picture: String?,
        @Expose
        var latitude: Double?,
        @Expose
        var longitude: Double?,
        @Expose
        var present: Boolean
    ) : Parcelable, Serializable

    /**
     * JSON uses the lowercase "in" or "out", but toString and string templates give the constant
     * name "IN" or "OUT".
     */
    enum class Type(val value: String) {
        @SerializedName("in") IN("in"),
        @SerializedName("out") OUT("out");
    }

    enum class Status(val value: String) {
        @SerializedName("draft") DRAFT("draft"),
        @SerializedName("processing") PROCESSING("processing"),
        @SerializedName("completed") COMPLETED("completed"),
        @SerializedName("validated") VALIDATED("validated"),
        @SerializedName("cancelled") CANCELLED("cancelled"),
        @SerializedName("invalidated") INVALIDATED("invalidated");
    }

    enum class Cleanliness(val value: String) {
        @SerializedName("clean") CLEAN("clean"),
        @SerializedName("moderately-clean") MODERATELY_CLEAN("moderately-clean"),
        @SerializedName("dirty") DIRTY("dirty"),
        @SerializedName("filthy") FILTHY("filthy");
    }

    enum class Condition(val value: String) {
        @SerializedName("unused") UNUSED("unused"),
        @SerializedName("wear-and-tear") WEAR_AND_TEAR("wear-and-tear"),
        @SerializedName("very-used") VERY_USED("very-used");
    }

    enum class Tag(val value: String) {
        BACK("back"),
        FRONT("front"),
        CORNER_BACK_LEFT("corner_back_left"),
        CORNER_BACK_RIGHT("corner_back_right"),
        CORNER_FRONT_LEFT("corner_front_left"),
        CORNER_FRONT_RIGHT("corner_front_right"),
        DOOR_BACK_LEFT_OUTSIDE("door_back_left_outside"),
        DOOR_BACK_RIGHT_OUTSIDE("door_back_right_outside"),
        DOOR_FRONT_LEFT_OUTSIDE("door_front_left_outside"),
        DOOR_FRONT_RIGHT_OUTSIDE("door_front_right_outside"),
        SEAT_BACK_LEFT("seat_back_left"),
        SEAT_BACK_RIGHT("seat_back_right"),
        SEAT_FRONT_LEFT("seat_front_left"),
        SEAT_FRONT_RIGHT("seat_front_right"),
        TRUNK_BACK_INSIDE("trunk_back_inside"),
        TRUNK_BACK_LEFT_INSIDE("trunk_back_left_inside"),
        TRUNK_BACK_RIGHT_INSIDE("trunk_back_right_inside"),
        DASHBOARD("dashboard"),
        OTHER("other");
    }

    companion object {
        /**
         * A null check gives false. Otherwise, the result comes from NullSafe.isAnyOf with
         * COMPLETED and VALIDATED as the accepted statuses.
         */
        fun isFinished(check: Check?): Boolean {
            return check != null && NullSafe.isAnyOf(check.status, Status.COMPLETED, Status.VALIDATED)
        }

        // 0 for a check-in, 1 for a check-out, -1 for anything else
        fun getAppointmentType(checkType: String): Int {
            // The match is case-sensitive against the lowercase value, so "in" returns 0 but "IN"
            // returns -1.
            return if (Type.IN.value == checkType) {
                0
            } else if (Type.OUT.value == checkType) {
                1
            } else {
                -1
            }
        }
    }
}
