/*
 * Models an appointment's shuttle offer for Gson and parcelling: people count, duration, schedule,
 * phone number and an enabled flag that defaults to false. Companion helpers read these settings
 * from an Appointment.
 */
package com.pelriria.android.core.data.model

import com.garrelor.android.common.NullSafe
import com.garrelor.android.common.Numbers
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class AppointmentShuttle(
    @SerializedName(MEMBER_PEOPLE)
    @Expose
    var people: Int? = null,

    @SerializedName(MEMBER_DURATION)
    @Expose
    var duration: Time? = null,

    @SerializedName(MEMBER_SCHEDULE)
    @Expose
    var schedule: AppointmentShuttleSchedule? = null,

    @SerializedName(MEMBER_PHONENUMBER)
    @Expose
    var phoneNumber: String? = null,

    @SerializedName(MEMBER_ENABLED)
    @Expose
    var enabled: Boolean = false
) : Model {
    companion object {
        protected const val MEMBER_PEOPLE = "people"
        protected const val MEMBER_DURATION = "duration"
        protected const val MEMBER_SCHEDULE = "schedule"
        protected const val MEMBER_PHONENUMBER = "phoneNumber"
        protected const val MEMBER_ENABLED = "enabled"

        /**
         * Returns null when the appointment is null or its shuttle is off. Otherwise it passes
         * people, with 0 as the default, to intOrDefault. The requireNonNull cannot fail here,
         * because isEnabled is true only when the shuttle is non-null.
         */
        fun getCount(appointment: Appointment?): Int? = appointment
            ?.takeIf { isEnabled(it) }
            ?.let { Numbers.intOrDefault(NullSafe.requireNonNull(it.shuttle).people, 0) }

        /**
         * Gives false for a null appointment, a null shuttle or a false flag.
         */
        fun isEnabled(appointment: Appointment?): Boolean = appointment
            ?.shuttle
            ?.enabled
            ?: false
    }
}
