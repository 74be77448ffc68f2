/*
 * Parcelable, Gson-mapped state of a carsharing ride: status, park date and locations, reward
 * zone, user credits and report log, plus the remote id and timestamps that UniqueModel requires.
 * JSON keys come from the companion constants or inline literals. The report log is stored in a
 * private field serialized as reportLog and is reached through the public reportLog property.
 */
package com.pelriria.android.core.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
class CarsharingRide(
    @Expose
    @SerializedName("status")
    var status: String? = null,

    @Expose
    @SerializedName(MEMBER_REPORT_LOG)
    private var mReportLog: List<ReportLog>? = emptyList(),

    @Expose
    @SerializedName(MEMBER_PARK_DATE)
    var parkDate: Date? = null,

    @Expose
    @SerializedName(MEMBER_LAST_LOCATION)
    var lastLocation: LatLng? = null,

    @Expose
    @SerializedName(MEMBER_PARK_LOCATION)
    var parkLocation: LatLng? = null,

    @Expose
    @SerializedName(MEMBER_START_INFORMATION_SHOWN)
    var isStartInformationShown: Boolean = false,

    @Expose
    @SerializedName(MEMBER_IS_REWARD_ZONE)
    var rewardZone: String? = null,

    @Expose
    @SerializedName(MEMBER_USER_CREDITS)
    var userCredits: Price? = null,

    @Expose
    @SerializedName("_id")
    override var remoteId: String?,

    @Expose
    @SerializedName("created")
    override var created: Date? = null,

    @Expose
    @SerializedName("modified")
    override var modified: Date? = null

) : UniqueModel, Parcelable {

    // The setter stores a copy of the given list
    var reportLog: List<ReportLog>?
        get() = mReportLog
        set(reportLogs) { mReportLog = reportLogs?.let { ArrayList(it) } }


    /**
     * Keys shared by the SerializedName annotations above; being compile-time constants, they can
     * be used inside the constructor's annotations.
     */
    companion object {
        protected const val MEMBER_STATUS = "status"
        protected const val MEMBER_REPORT_LOG = "reportLog"
        protected const val MEMBER_PARK_DATE = "parkDate"
        protected const val MEMBER_LAST_LOCATION = "lastLocation"
        protected const val MEMBER_PARK_LOCATION = "parkLocation"
        protected const val MEMBER_START_INFORMATION_SHOWN = "startInformationShown"
        /**
         * This key is bound to the String property rewardZone despite its is prefix.
         */
        protected const val MEMBER_IS_REWARD_ZONE = "isRewardZone"
        protected const val MEMBER_USER_CREDITS = "userCredits"

    }
}
