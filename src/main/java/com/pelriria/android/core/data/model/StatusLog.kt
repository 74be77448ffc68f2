/*
 * Holds a status string and its date, mapped to the JSON keys status and date and passable as a
 * Parcelable.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
class StatusLog(
        @Expose
        @SerializedName(MEMBER_STATUS)
        var status: String? = null,
        @Expose
        @SerializedName(MEMBER_DATE)
        var date: Date? = null) : Model, Comparable<StatusLog> {

    companion object {
        private const val MEMBER_STATUS = "status"
        private const val MEMBER_DATE = "date"

        /**
         * Returns the date of the last entry whose status is started; a null or empty list, no
         * match, or a match without a date all give null.
         */
        fun getRideStartDate(statusLogs: List<StatusLog>?): Date? {
            if (statusLogs != null && !statusLogs.isEmpty()) {
                // Parcours inversé
                for (statusLog in statusLogs.reversed()) {
                    if ("started" == statusLog.status) {
                        return statusLog.date
                    }
                }
            }
            return null
        }
    }

    override fun compareTo(other: StatusLog): Int {
        // Dated entries sort before undated ones: this dated and other undated gives -1, the
        // reverse gives 1, and both undated gives 0.
        return date?.compareTo(other.date ?: return -1) ?: if (other.date == null) 0 else 1
    }
}
