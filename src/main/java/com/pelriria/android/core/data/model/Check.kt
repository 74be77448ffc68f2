/*
 * Holds one car inspection, an "in" or "out" check tied to a reservation, as a record that Gson
 * can read and write and Android can parcel. Its companion builds new draft checks from a
 * reservation. It matches two checks by remote id or by a key built from holder or car plus type.
 * It reads the status and type strings, and filters or replaces the pictures list by upload state
 * and tag. Every change to the pictures goes through reassigning the property, so callers must
 * write back through addPicture or setPictures rather than edit a list they read.
 */
package com.pelriria.android.core.data.model

import android.content.Context
import android.os.Parcelable
import com.garrelor.android.common.Lists
import com.garrelor.android.common.NullSafe
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.R
import com.pelriria.android.core.config.UserPreferences
import com.pelriria.android.core.data.model.common.CarIdentifiable
import com.pelriria.android.core.data.model.common.ICarIdentifiable
import com.pelriria.android.core.data.model.common.IStatus
import com.pelriria.android.core.data.model.common.SimpleCarIdentifiable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class Check(
        @SerializedName(Check.MEMBER_MODELHOLDER)
        @Expose
        var modelHolder: ModelHolder? = null,

        /**
         * (in|out)
         */
        @SerializedName(Check.MEMBER_TYPE)
        @Expose
        var type: String? = null,

        @SerializedName(Check.MEMBER_DATE)
        @Expose
        var date: Date? = null,

        @SerializedName(Check.MEMBER_CAR)
        @Expose
        var car: CheckCarIdentity? = null,

        @SerializedName(Check.MEMBER_SITE)
        @Expose
        var site: String? = null,

        @SerializedName(Check.MEMBER_FUEL)
        @Expose
        var fuel: Float? = null,

        @SerializedName(Check.MEMBER_MILEAGE)
        @Expose
        var mileage: Distance? = null,

        /**
         * User's comments about the check
         */
        @SerializedName(Check.MEMBER_COMMENTS)
        @Expose
        var comments: String? = null,

        /**
         * (draft|processing|completed|validated|cancelled)
         */
        @SerializedName(Check.MEMBER_STATUS)
        @Expose
        override var status: String? = null,

        /**
         * User signature
         */
        @SerializedName(Check.MEMBER_SIGNATURE)
        @Expose
        var signature: Signature? = null,

        /**
         * Car equipments
         */
        @SerializedName(Check.MEMBER_EQUIPMENTS)
        @Expose
        var equipments: List<Equipment> = emptyList(),

        /**
         * The media (photos) captured
         */
        @SerializedName(Check.MEMBER_PICTURES)
        @Expose
        var pictures: List<Media> = emptyList(),

        /**
         * Outside of the car
         */
        @SerializedName(Check.MEMBER_OUTSIDE)
        @Expose
        var outside: Side? = null,

        /**
         * @see outside
         */
        @SerializedName(Check.MEMBER_INSIDE)
        @Expose
        var inside: Side? = null,

        /**
         * Customer of the check
         */
        @SerializedName(Check.MEMBER_CUSTOMER)
        @Expose
        var customer: UserIdentity? = null,

        @SerializedName("_id")
        @Expose
        override var remoteId: String,

        @SerializedName("created")
        @Expose
        override var created: Date? = null,

        @SerializedName("modified")
        @Expose
        override var modified: Date? = null,

        /**
         *  Local only (not exposed to Gson): check photo upload duration
         */
        var checkUploadDuration: Long = 0,
        var checkUploadFailure: Int = 0,

        /**
         *  Local only (not exposed to Gson): whether the user said that the engine starts
         */
        var engineStarts: Boolean? = null
) : Parcelable, UniqueModel, IStatus, ICarIdentifiable {

    // Both views return the same car object, so CheckCarIdentity has to satisfy both interfaces;
    // they are null until a car is set.
    override val carIdentifiable: CarIdentifiable? get() {
        return this.car
    }

    override val simpleCarIdentifiable: SimpleCarIdentifiable? get() {
        return this.car
    }

    // Copies into a new list and reassigns it rather than adding in place, because the default
    // emptyList() cannot be modified and lists already handed out stay unchanged.
    fun addPicture(pPicture: Media) {
        this.pictures = this.pictures
                .toMutableList()
                .also { it.add(pPicture) }
    }

    // The MEMBER_* values are the JSON keys used in the annotations above; note that equipments is
    // read from and written to "options", not "equipments".
    companion object {
        protected const val MEMBER_TYPE = "type"

        protected const val MEMBER_STATUS = "status"

        protected const val MEMBER_SITE = "site"

        protected const val MEMBER_MILEAGE = "mileage"

        protected const val MEMBER_FUEL = "fuel"

        protected const val MEMBER_COMMENTS = "comments"

        protected const val MEMBER_DATE = "date"

        /**
         * These values match the status documentation, but the helpers below compare against
         * literal strings, so a change here must be repeated there.
         */
        const val STATUS_DRAFT = "draft"

        const val STATUS_PROCESSING = "processing"

        const val STATUS_COMPLETED = "completed"

        const val STATUS_CANCELLED = "cancelled"

        const val STATUS_VALIDATED = "validated"

        /**
         * makeLocalId treats anything other than TYPE_IN as check-out, and getAppointmentType
         * compares against the literals "in" and "out".
         */
        const val TYPE_IN = "in"

        const val TYPE_OUT = "out"

        protected const val MEMBER_PICTURES = "pictures"

        protected const val MEMBER_CUSTOMER = "customer"

        protected const val MEMBER_CAR = "car"

        protected const val MEMBER_MODELHOLDER = "modelHolder"

        protected const val MEMBER_EQUIPMENTS = "options"

        protected const val MEMBER_SIGNATURE = "signature"

        protected const val MEMBER_INSIDE = "inside"

        protected const val MEMBER_OUTSIDE = "outside"


        /**
         * Unlike the other tags this one is a plain val, not a const.
         */
        @Deprecated("")
        val TAG_MILEAGE = "mileage"
        /**
         * Tags are matched against Media.tags by getPictures and setPictures to pick the pictures
         * for one spot of the car.
         */
        const val TAG_JACK = "jack"
        const val TAG_SPARE_WHEEL = "spare_wheel"
        const val TAG_KEY = "key"
        const val TAG_DASHBOARD = "dashboard"
        const val TAG_OTHER = "other"

        const val TAG_CORNER_FRONT_LEFT: String = "corner_front_left"
        const val TAG_FRONT: String = "front"
        const val TAG_CORNER_FRONT_RIGHT: String = "corner_front_right"

        const val TAG_SEAT_FRONT_LEFT = "seat_front_left"
        const val TAG_SEAT_FRONT_RIGHT = "seat_front_right"

        const val TAG_SEAT_BACK_LEFT = "seat_back_left"
        const val TAG_BACK: String = "back"
        const val TAG_SEAT_BACK_RIGHT = "seat_back_right"

        const val TAG_CORNER_BACK_LEFT: String = "corner_back_left"
        const val TAG_CORNER_BACK_RIGHT: String = "corner_back_right"

        const val TAG_DOOR_BACK_LEFT_INSIDE = "door_back_left_inside"
        const val TAG_DOOR_BACK_LEFT_OUTSIDE = "door_back_left_outside"
        const val TAG_DOOR_BACK_RIGHT_INSIDE = "door_back_right_inside"
        const val TAG_DOOR_BACK_RIGHT_OUTSIDE = "door_back_right_outside"
        const val TAG_DOOR_FRONT_LEFT_INSIDE = "door_front_left_inside"
        const val TAG_DOOR_FRONT_LEFT_OUTSIDE = "door_front_left_outside"
        const val TAG_DOOR_FRONT_RIGHT_INSIDE = "door_front_right_inside"
        const val TAG_DOOR_FRONT_RIGHT_OUTSIDE = "door_front_right_outside"

        const val TAG_TRUNK_BACK_INSIDE: String = "trunk_back_inside"
        const val TAG_TRUNK_BACK_LEFT_INSIDE: String = "trunk_back_left_inside"
        const val TAG_TRUNK_BACK_RIGHT_INSIDE: String = "trunk_back_right_inside"

        const val TAG_BACK_LEFT: String = "back_left"
        const val TAG_BACK_RIGHT: String = "back_right"

        /**
         * Matching remote ids wins first. Otherwise two checks match when reservation (or, without
         * one, car) and type give the same local id, so an "in" and an "out" check never match.
         */
        fun sameLocalId(check1: Check?, check2: Check?): Boolean {
            // A remote id match wins even if the two types differ.
            if (UniqueModel.sameId(check1, check2)) {
                return true
            }

            // Requiring a non-null type on both checks is what keeps type!! in localIdOf from
            // throwing.
            return if (check1 == null || check2 == null || check1.type == null || check2.type == null) {
                // If check1 yields no local id, the result is false, so two checks with neither
                // holder nor car never match.
                false
            } else localIdOf(check1).let { it != null && NullSafe.equal(it, localIdOf(check2)) }
        }

        /**
         * The holder is preferred over the car. For example, holder name "Rent", reservationId
         * "42" and type "in" give "Rent/42/check-in".
         */
        private fun localIdOf(check: Check): String? = check.modelHolder?.let { makeLocalId(it, check.type!!) }
                ?: check.carIdentifiable?.let { makeLocalId(it, check.type!!) }

        fun makeLocalId(pCar: CarIdentifiable, pType: String): String {
            // The VIN is preferred over the plate. With vin null, plate "AB-123" and type "out",
            // this gives "Car/AB-123/check-out"; if both are null the key reads "Car/null/...".
            return "Car/${pCar.vin ?: pCar.plateNumber}/${if (TYPE_IN == pType) "check-in" else "check-out"}"
        }

        fun makeLocalId(pHolder: ModelHolder, pType: String): String {
            // A null reservationId is written as "null" in the key, so holders without one can
            // collide.
            return "${pHolder.name}/${pHolder.reservationId}/${if (TYPE_IN == pType) "check-in" else "check-out"}"
        }

        /**
         * created and modified share one Date instance, and the status starts as "draft".
         */
        fun <T : Reservation> makeNewCheck(pModel: T, pId: String, pType: String): Check {
            val date = Date()
            val check = Check(remoteId = pId)

            check.modelHolder = Reservation.makeModelHolder(pModel)
            check.created = date
            check.modified = date
            check.type = pType
            check.status = "draft"

            // Only a Rent supplies a car; other reservation kinds leave car null, so matching
            // falls back to the holder.
            when (pModel) {
                is Rent -> check.car = CheckCarIdentity.make(pModel.car)
            }

            // An "in" check takes the reservation start date and an "out" check its end date; any
            // other type leaves date null.
            if (pType == TYPE_IN) {
                check.date = pModel.from?.date
            } else if (pType == TYPE_OUT) {
                check.date = pModel.to?.date
            }

            check.customer = UserIdentity.from(pModel.userIdentifiable)
            check.site = pModel.site

            return check
        }

        fun makeParcel(pChecks: ArrayList<Check>?): ArrayList<Check>? {
            // Lists of 16 or more checks give null instead, so callers must handle a null parcel.
            return if (Lists.sizeOf(pChecks) > 15) {
                null
            } else pChecks
        }

        /**
         * True only for "completed" or "validated"; a null check or null status gives false.
         */
        fun isFinished(pCheck: Check?): Boolean {
            return if (pCheck == null) {
                false
            } else NullSafe.isAnyOf(pCheck.status, "completed", "validated")
        }

        /**
         * Same as isFinished, but "processing" also counts.
         */
        fun isProcessedOrFinished(pCheck: Check?): Boolean {
            return if (pCheck == null) {
                false
            } else NullSafe.isAnyOf(pCheck.status, "processing", "completed", "validated")
        }

        /**
         * 0 for an "in" check, 1 for an "out" check, -1 otherwise
         */
        fun getAppointmentType(pCheck: Check?): Int {
            // A null check or a null or unknown type falls through to APPOINTMENT_NONE.
            val type: String? = pCheck?.type

            return if ("in" == type) {
                Appointment.APPOINTMENT_DEPARTURE
            } else if ("out" == type) {
                Appointment.APPOINTMENT_RETURN
            } else {
                Appointment.APPOINTMENT_NONE
            }
        }

        fun getPictures(pCheck: Check?, pUploaded: Boolean): List<Media> {
            return getPictures(pCheck, pUploaded, null)
        }

        /**
         * Keeps pictures whose upload state equals uploaded, then, if tag is set, only those
         * tagged with it. A null check gives an empty list, and the result is always a new list.
         */
        fun getPictures(check: Check?, uploaded: Boolean, tag: String?): List<Media> {
            val medias = mutableListOf<Media>()
            check?.let {
                it.pictures.filter {
                    val media = it
                    val isUploaded = Media.isUploaded(media)

                    // Equivalent to uploaded == isUploaded.
                    return@filter (uploaded && isUploaded)
                            || (!uploaded && !isUploaded)
                }.forEach {
                    if (tag == null || Lists.containsString(it.tags, tag)) {
                        medias.add(it)
                    }
                }
            }
            return medias
        }

        /**
         * Unlike the three-argument form, this ignores upload state. It returns a copy, so
         * removing entries never touches the check; a null tag returns every picture.
         */
        fun getPictures(pCheck: Check?, pTag: String?): List<Media> {
            if (pCheck == null) {
                return ArrayList()
            }

            var pictures = pCheck.pictures.toMutableList()

            if (pTag != null) {
                var iter = pictures.iterator()

                while (iter.hasNext()) {
                    val media = iter.next()

                    if (!Lists.orEmpty(media.tags).contains(pTag)) {
                        iter.remove()
                    }
                }
            }

            return pictures
        }

        /**
         * With a tag, it drops every existing picture carrying that tag and adds those in
         * pPictures that carry it. For example, [A(front), B(back)] with tag "front" and new
         * [C(front), D(back)] becomes [B, C], and D is logged and dropped.
         */
        fun setPictures(pCheck: Check?, pTag: String?, pPictures: ArrayList<Media>) {
            if (pCheck == null) {
                return
            }

            val pictures: MutableList<Media>
            if (pTag != null) {
                pictures = pCheck.pictures.toMutableList()
                val iter = pictures.iterator()
                while (iter.hasNext()) {
                    if (Lists.orEmpty(iter.next().tags).contains(pTag)) {
                        iter.remove()
                    }
                }
                for (media in pPictures) {
                    if (Lists.orEmpty(media.tags).contains(pTag)) {
                        pictures.add(media)
                    } else {
                        // A mismatched picture is logged, not thrown, so the rest of the list is
                        // still applied.
                        Log.error(IllegalArgumentException("Invalid picture tag"))
                    }
                }
            } else {
                // Without a tag the whole list is replaced by pPictures itself, not a copy, so
                // later changes to that ArrayList show up in the check.
                pictures = pPictures
            }

            pCheck.pictures = pictures
        }

        fun clearPrefs(pContext: Context, pCheck: Check) {
            // Preference entries are keyed by remoteId, so this must be called before the id
            // changes.
            UserPreferences.getInstance(pContext).clearCheckEntries(pCheck.remoteId)
        }

        /**
         * True for "draft" or "processing"; a null check gives false.
         */
        fun isUndeletable(pCheck: Check?): Boolean {
            return if (pCheck == null) {
                false
            } else NullSafe
                        .isAnyOf(pCheck.status, "draft", "processing")
        }

        fun printStatus(pContext: Context, pCheck: Check?): String {
            return NullSafe.getOrDefault<String>({
                // pCheck!! and requireNonNull throw for a null check or status, and the final
                // throw covers any other status such as "cancelled"; getOrDefault is handed "" as
                // the fallback for these cases.
                val status = NullSafe.requireNonNull(pCheck!!.status)

                if ("draft" == status) {
                    return@getOrDefault pContext.getString(R.string.title_check_status_draft)
                } else if ("processing" == status) {
                    return@getOrDefault pContext.getString(R.string.title_check_status_draft)
                } else if ("completed" == status) {
                    return@getOrDefault pContext.getString(R.string.title_check_status_completed)
                } else if ("validated" == status) {
                    return@getOrDefault pContext.getString(R.string.title_check_status_validated)
                }

                throw NullPointerException()
            }, "")!!
        }
    }
}
