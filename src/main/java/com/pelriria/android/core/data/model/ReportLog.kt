/*
 * Records one report status entry with its date and token, serialized by Gson and ordered by date.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
class ReportLog(
    @Expose @SerializedName(MEMBER_STATUS)
    var status: String? = null,

    @Expose @SerializedName(MEMBER_DATE)
    var date: Date? = null,

    @Expose @SerializedName(MEMBER_TOKEN)
    var token: String? = null
) : Model, Comparable<ReportLog> {
    /**
     * These keys must be compile-time constants because they are used as annotation arguments.
     */
    companion object {
        protected const val MEMBER_DATE = "date"
        protected const val MEMBER_STATUS = "status"
        protected const val MEMBER_TOKEN = "token"
    }

    // Logs without a date sort after dated ones
    override fun compareTo(other: ReportLog): Int {
        // When both dates are set, Date order decides. A dated log against an undated one gives
        // -1. An undated log gives 1 against a dated one and 0 against another undated one.
        return date?.compareTo(other.date ?: return -1) ?: if (other.date == null) 0 else 1
    }
}
