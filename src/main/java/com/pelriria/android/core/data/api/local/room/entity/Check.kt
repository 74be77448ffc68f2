/*
 * Describes one car check as a single type that is a Room table row keyed by remoteId (read from
 * the JSON "_id" key), a Gson model and a Parcelable/Serializable value. Nested Side, Signature,
 * Car and ModelHolder values are flattened into columns through embedded prefixes, while pictures
 * is @Ignore'd so it lives only in JSON and parcels. engineStarts, checkUploadDuration and
 * checkUploadFailure lack @Expose, so a Gson instance that requires @Expose skips them. Helpers
 * build local id strings and classify check type and completion.
 */
package com.pelriria.android.core.data.api.local.room.entity

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelriria.android.basic.ObjectUtils
import com.pelriria.android.core.data.model.CarUnique
import kotlinx.parcelize.Parcelize
import java.io.Serializable
import java.util.Date

//region Check

@Keep
@Entity
@Parcelize
data class Check(
    @Expose
    @SerializedName("_id")
    @PrimaryKey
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
    var pictures: List<Media>? = null,
    @Expose
    @Embedded(prefix = "car_")
    var car: Car? = null,
    @Expose
    @Embedded(prefix = "customer_")
    var customer: Customer? = null,
    var engineStarts: Boolean? = null,
    var checkUploadDuration: Long = 0,
    var checkUploadFailure: Int = 0,
) : Parcelable, Serializable {

    //region Class

    enum class Type(val value: String) {
        @SerializedName("in")
        IN("in"),
        @SerializedName("out")
        OUT("out");
    }

    /**
     * Lifecycle state of a check; a new Check starts as DRAFT, and only COMPLETED and VALIDATED
     * count for isCompleted.
     */
    enum class Status(val value: String) {
        @SerializedName("draft")
        DRAFT("draft"),
        @SerializedName("processing")
        PROCESSING("processing"),
        @SerializedName("completed")
        COMPLETED("completed"),
        @SerializedName("validated")
        VALIDATED("validated"),
        @SerializedName("cancelled")
        CANCELLED("cancelled"),
        @SerializedName("invalidated")
        INVALIDATED("invalidated");
    }

    //region Sub-

    /**
     * Usage
     * - [Side.cleanliness]
     */
    enum class Cleanliness(val value: String) {
        /**
         * The hyphenated names such as "moderately-clean" must match the JSON exactly, or Gson
         * will not map them to a constant.
         */
        @SerializedName("clean")
        CLEAN("clean"),
        @SerializedName("moderately-clean")
        MODERATELY_CLEAN("moderately-clean"),
        @SerializedName("dirty")
        DIRTY("dirty"),
        @SerializedName("filthy")
        FILTHY("filthy");
    }

    /**
     * Usage
     * - [Side.condition]
     */
    enum class Condition(val value: String) {
        /**
         * Optional on Side, so a side can be recorded with cleanliness alone.
         */
        @SerializedName("unused")
        UNUSED("unused"),
        @SerializedName("wear-and-tear")
        WEAR_AND_TEAR("wear-and-tear"),
        @SerializedName("very-used")
        VERY_USED("very-used");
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
        TRUNK_BACK_INSIDE("trunk_back_inside"),
        DASHBOARD("dashboard"),
        OTHER("other");
    }

    //endregion Sub-
    //region Parcel sub-class

    @Keep
    @Parcelize
    data class Side(
        @Expose var cleanliness: Cleanliness,
        @Expose var condition: Condition?
    ) : Parcelable, Serializable {

        /**
         * Shortcut for a side with no condition, leaving condition null.
         */
        constructor(cleanliness: Cleanliness) : this(cleanliness, null)
    }

    /**
     * Stored in columns prefixed "signature_"; present is non-null, so it always has a value, even
     * when date, picture and coordinates are null.
     */
    @Keep
    @Parcelize
    data class Signature(
        @Expose var date: Date?,
        @Expose var picture: String?,
        @Expose var latitude: Double?,
        @Expose var longitude: Double?,
        @Expose var present: Boolean
    ) : Parcelable, Serializable

    @Keep
    @Parcelize
    data class Car(
        @Expose @Embedded(prefix = "carbox_") var carbox: Carbox?,
        @Expose var doors: Int?,
        @Expose var range: String?,
        @Expose var plateNumber: String?,
        @Expose var vin: String?
    ) : Parcelable, Serializable {

        /**
         * A Carbox is always created, even when model.carBox is null, in which case its name is
         * null.
         */
        constructor(model: CarUnique) : this(
            Carbox(model.carBox?.name),
            model.doors,
            model.range,
            model.plateNumber,
            model.vin
        )

        /**
         * Nested embedding stacks the prefixes, so this name lands in a column like
         * "car_carbox_name".
         */
        @Parcelize
        data class Carbox(
            @Expose var name: String?
        ) : Parcelable, Serializable
    }

    //endregion Parcel sub-class
    //endregion Class
    //region Funktion

    fun makeLocalId(): String {
        // Interpolating the enum uses its name, not value, so the result ends in "IN" or "OUT".
        // When modelHolder is null this gives "null/null/IN".
        return "${modelHolder?.name?.value}/${modelHolder?.reservationId}/$type"
    }

    /**
     * The type parameter shadows the property, so the receiver's own fields are not used. For
     * example, OUT with "42" gives "Car/42/OUT".
     */
    fun makeLocalId(type: Type, carId: String): String {
        return "Car/$carId/$type"
    }

    /**
     * Same format as the no-argument overload, but built from the given holder and type instead of
     * this check's own.
     */
    fun makeLocalId(checkType: Type, mh: ModelHolder): String {
        return "${mh.name.value}/${mh.reservationId}/$checkType"
    }

    /**
     * The isCompleted extension also accepts a null Check and returns false for a null check or a
     * null status.
     */
    companion object {
        /**
         * Index of the given check type value: 0 for in, 1 for out, -1 otherwise.
         */
        fun typeIndex(checkType: String): Int {
            // Comparison is exact and case-sensitive against value, so "in" gives 0, but "IN" (the
            // form makeLocalId writes) gives -1.
            if (Type.IN.value == checkType) {
                return 0
            } else if (Type.OUT.value == checkType) {
                return 1
            }
            return -1
        }

        /**
         * True when the check is completed or validated.
         */
        val Check?.isCompleted: Boolean get() = this?.status?.let { ObjectUtils.equalsAny(it, Check.Status.COMPLETED, Check.Status.VALIDATED) } ?: false
    }

    //endregion Funktion
}

//endregion Check
