/*
 * Defines the appointment model that Gson reads from and writes to JSON and that Android passes
 * between components as a Parcelable. Each constructor property maps to a JSON key through a
 * MEMBER_ constant in the companion object. The companion also converts an appointment instant
 * into a local wall-clock millisecond value, using either a named time zone or the device's own.
 * The nested CustomerAgent reuses the companion's phone and address keys.
 */
package com.pelriria.android.core.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.data.model.common.IAddress
import com.pelriria.android.core.data.model.common.IMedia
import com.pelriria.android.core.data.model.common.IName
import com.pelriria.android.core.data.model.common.IPhone
import java.io.Serializable
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlinx.parcelize.Parcelize

@Parcelize
class Appointment(
        /**
         * Agency name.
         */
        @Expose
        @SerializedName(MEMBER_AGENCY)
        var agency: String? = null,
        /**
         * Equipments.
         */
        @Expose
        @SerializedName(MEMBER_EQUIPMENTS)
        var equipments: List<Equipment> = listOf(),
        /**
         * Agency logo.
         */
        @Expose
        @SerializedName(MEMBER_PICTURE)
        override var picture: Media? = null,
        /**
         * Agency pictures.
         */
        @Expose
        @SerializedName(MEMBER_PICTURES)
        var pictures: List<Media> = listOf(),
        /**
         * Instructions to follow to get the car.
         */
        @Expose
        @SerializedName(MEMBER_INSTRUCTIONS)
        var instructions: String? = null,
        /**
         * Appointment date.
         */
        @Expose
        @SerializedName(MEMBER_DATE)
        var date: Date? = null,
        /**
         * Shuttle ticket.
         */
        @Expose
        @SerializedName(MEMBER_TICKET)
        var ticket: Ticket? = null,
        /**
         * Shuttle trip.
         */
        @Expose
        @SerializedName(MEMBER_SHUTTLE)
        var shuttle: AppointmentShuttle? = null,
        /**
         * Spot description.
         */
        @Expose
        @SerializedName(MEMBER_SPOT)
        var spot: Spot? = null,
        /**
         * Valet description.
         */
        @Expose
        @SerializedName(MEMBER_VALET)
        var valet: AppointmentValet? = null,
        /**
         * Are appointment procedures completed?
         */
        @Expose
        @SerializedName("ack")
        var completed: Boolean? = null,
        @Expose
        @SerializedName(MEMBER_CHECK)
        var mCheck: Boolean? = null,
        /**
         * The timezone associated to the date and onward.
         */
        @Expose
        @SerializedName(MEMBER_TIMEZONE)
        var timezone: String? = null,
        /**
         * Distance between item (spot for example) and destination.
         */
        @Expose
        @SerializedName(MEMBER_DISTANCE)
        var distance: Distance? = null,
        /**
         * Maximum vehicle height.
         */
        @Expose
        @SerializedName(MEMBER_MAX_HEIGHT)
        var maxHeight: Height? = null,
        @Expose
        @SerializedName(MEMBER_WALK)
        var walk: Enablable? = null,
        /**
         * Is the spot on the main terminal?
         */
        @Expose
        @SerializedName(MEMBER_TERMINAL)
        var terminal: Enablable? = null,
        /**
         * Is the spot on the downtown?
         */
        @Expose
        @SerializedName(MEMBER_DOWNTOWN)
        var downtown: Enablable? = null,
        @Expose
        @SerializedName(MEMBER_NAME)
        override var name: String? = null,
        @Expose
        @SerializedName(MEMBER_DESCRIPTION)
        var description: String? = null,
        @Expose
        @SerializedName(MEMBER_ADDRESS)
        override var address: Address? = null,
        @Expose
        @SerializedName(MEMBER_PHONENUMBER)
        override var phoneNumber: String? = null,
        @Expose
        @SerializedName(MEMBER_CUSOMER_AGENT)
        var customerServiceAgent: CustomerAgent? = null,
        @Expose
        @SerializedName(MEMBER_RATING)
        var rating: Rating? = null
) : Model, IName, IPhone, IAddress, IMedia {

    // Reads the check flag with a null-safe default, so callers get a definite value.
    fun getCheck(): Boolean? {
        // The declared type is nullable, but this never returns null: an unset flag reads as
        // false.
        return mCheck ?: false
    }

    // Stores the value as given, including null, which getCheck later reports as false.
    fun setCheck(mCheck: Boolean?) {
        this.mCheck = mCheck
    }

    /**
     * Does the appointment have a position?
     *
     * @return True if has, False otherwise.
     */
    fun hasPosition(): Boolean {
        // Both coordinates must be present. A missing spot, or a spot lacking either latitude or
        // longitude, gives false.
        return spot?.latitude != null
                && spot?.longitude != null
    }

    // Zero means the parcel holds no file descriptors; Parcelize writes the properties.
    override fun describeContents(): Int {
        return 0
    }

    // Shared constants and helpers, reachable without an instance.
    companion object {
        /**
         * Three distinct int codes, -1, 0 and 1, one for each appointment kind.
         */
        const val APPOINTMENT_NONE = -1
        const val APPOINTMENT_DEPARTURE = 0
        const val APPOINTMENT_RETURN = 1

        /**
         * These keys are public because CustomerAgent reuses the phone number and address keys for
         * its own JSON.
         */
        const val MEMBER_NAME = "name"
        const val MEMBER_PHONENUMBER = "phoneNumber"
        const val MEMBER_ADDRESS = "address"
        const val MEMBER_DESCRIPTION = "description"
        /**
         * The constant name is misspelled, but its value, customerServiceAgent, is the JSON key
         * Gson uses.
         */
        const val MEMBER_CUSOMER_AGENT = "customerServiceAgent"
        /**
         * Agency name.
         */
        protected const val MEMBER_AGENCY = "agency"
        /**
         * Equipments.
         */
        protected const val MEMBER_EQUIPMENTS = "equipments"

        /**
         * Agency logo.
         */
        protected const val MEMBER_PICTURE = "logo"
        /**
         * Agency pictures.
         */
        protected const val MEMBER_PICTURES = "pictures"
        /**
         * Instructions to follow to get the car.
         */
        protected const val MEMBER_INSTRUCTIONS = "instructions"
        /**
         * Appointment date.
         */
        protected const val MEMBER_DATE = "date"
        /**
         * Shuttle ticket.
         */
        protected const val MEMBER_TICKET = "ticket"
        /**
         * Shuttle trip.
         */
        protected const val MEMBER_SHUTTLE = "shuttle"
        /**
         * Spot description.
         */
        protected const val MEMBER_SPOT = "spot"
        /**
         * Valet description.
         */
        protected const val MEMBER_VALET = "valet"
        /**
         * Are appointment procedures completed?
         */
        protected const val MEMBER_COMPLETED = "completed"
        /**
         * The JSON key for mCheck, which getCheck and setCheck wrap.
         */
        protected const val MEMBER_CHECK = "check"
        /**
         * The timezone associated to the date and onward.
         */
        protected const val MEMBER_TIMEZONE = "timezone"
        /**
         * Distance between item (spot for example) and destination.
         */
        protected const val MEMBER_DISTANCE = "distance"
        /**
         * Maximum vehicle height.
         */
        protected const val MEMBER_MAX_HEIGHT = "maxHeight"
        /**
         * JSON key for the walk property, an Enablable like terminal and downtown.
         */
        protected const val MEMBER_WALK = "walk"
        /**
         * Is the spot on the main terminal?
         */
        protected const val MEMBER_TERMINAL = "terminal"
        /**
         * Is the spot on the downtown?
         */
        protected const val MEMBER_DOWNTOWN = "downtown"
        /**
         * JSON key for the agency rating.
         */
        protected const val MEMBER_RATING = "rating"

        /**
         * Shifts an instant by the zone's offsets so that reading the result as UTC shows the
         * local wall time in that zone.
         */
        fun getLocalTime(date: Date, timezone: String): Long {
            // An unknown zone ID makes Java's TimeZone fall back to GMT, which leaves both offsets
            // at zero.
            val calendar = Calendar.getInstance(TimeZone.getTimeZone(timezone))
            calendar.time = date
            // Adds the standard offset and the daylight-saving offset in effect at that instant.
            // For example, 12:00 UTC in Europe/Paris in summer adds 3600000 + 3600000 ms, giving
            // the millis of 14:00 UTC.
            return date.time.plus(calendar.get(Calendar.ZONE_OFFSET)) + calendar.get(Calendar.DST_OFFSET)
        }

        /**
         * Does the same conversion as the overload above, using the appointment's own date and
         * timezone.
         */
        fun getLocalTime(pAppointment: Appointment): Long {
            val calendar = Calendar.getInstance(TimeZone.getTimeZone(pAppointment.timezone))
            // The date must be set: a null date throws NullPointerException here before any
            // conversion.
            calendar.time = pAppointment.date!!
            return pAppointment.date!!.time.plus(calendar.get(Calendar.ZONE_OFFSET)) + calendar.get(Calendar.DST_OFFSET)
        }

        /**
         * Takes the model's own Date type, which carries an instant in value and a zone ID in
         * timezone.
         */
        fun getLocalTime(date: com.pelriria.android.core.data.model.Date): Long {
            val calendar = Calendar.getInstance(TimeZone.getTimeZone(date.timezone))
            // As in the appointment overload, a null value throws instead of returning.
            calendar.time = date.value!!
            return date.value!!.time.plus(calendar.get(Calendar.ZONE_OFFSET)) + calendar.get(Calendar.DST_OFFSET)
        }

        /**
         * Uses the device's default time zone in place of a named one.
         */
        fun getLocalTime(date: Date): Long {
            // Calendar.getInstance() with no argument takes the default zone, so the result
            // depends on device settings.
            val calendar = Calendar.getInstance()
            calendar.time = date
            return date.time.plus(calendar.get(Calendar.ZONE_OFFSET)) + calendar.get(Calendar.DST_OFFSET)
        }

        /**
         * Returns the appointment's date, or null when the appointment itself is null.
         */
        @Deprecated("")
        fun getDate(appointment: Appointment?): Date? {
            return appointment?.date
        }

        /**
         * Is this appointment completed?
         *
         * @param appointment The appointment to check.
         * @return True if completed, False otherwise.
         */
        fun isCompleted(appointment: Appointment?): Boolean {
            // The result is true only when the appointment exists and its completed flag is
            // exactly true. A null appointment, a false flag and an unset flag all give false.
            return null != appointment && java.lang.Boolean.TRUE == appointment.completed
        }
    }

    // Contact details of the customer service agent. It is both Serializable and Parcelable, so it
    // can go into a Bundle either way, and Parcelize generates the parcel code.
    @Parcelize
    class CustomerAgent(
            @Expose
            @SerializedName("firstName")
            var firstName: String? = null,
            @Expose
            @SerializedName("lastName")
            var lastName: String? = null,
            @Expose
            @SerializedName("email")
            var email: String? = null,
            @Expose
            @SerializedName(MEMBER_PHONENUMBER)
            var phoneNumber: String? = null,
            @Expose
            @SerializedName(MEMBER_ADDRESS)
            var address: Address? = null,
            @Expose
            @SerializedName("language")
            var language: String? = null
    ) : Serializable, Parcelable {
        /**
         * Zero, as in Appointment, because no file descriptors are written.
         */
        override fun describeContents(): Int = 0
    }
}
