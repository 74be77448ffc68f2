/*
 * Holds an appointment's valet offer for Gson and parcelling: the candidate meeting points, the
 * chosen one, a phone number and an enabled flag that defaults to false.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class AppointmentValet(
    @SerializedName(MEMBER_MEETING_POINTS)
    @Expose
    var meetingPoints: List<String>? = null,

    @SerializedName(MEMBER_SELECTED_MEETING_POINT)
    @Expose
    var selectedMeetingPoint: String? = null,

    @SerializedName(MEMBER_PHONE_NUMBER)
    @Expose
    var phoneNumber: String? = null,

    @SerializedName(MEMBER_ENABLED)
    @Expose
    var enabled: Boolean = false
) : Model {
    /**
     * Nothing here ties selectedMeetingPoint to an entry of meetingPoints, and either one may be
     * null on its own.
     */
    companion object {
        protected const val MEMBER_MEETING_POINTS = "meetingPoints"
        protected const val MEMBER_SELECTED_MEETING_POINT = "selectedMeetingPoint"
        protected const val MEMBER_PHONE_NUMBER = "phoneNumber"
        protected const val MEMBER_ENABLED = "enabled"
    }
}
