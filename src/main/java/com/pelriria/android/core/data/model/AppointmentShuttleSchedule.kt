/*
 * Describes how a shuttle runs, as a type string and an interval Time, mapped by Gson and
 * parcelable.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class AppointmentShuttleSchedule(
    @SerializedName(MEMBER_TYPE)
    @Expose
    var type: String? = null,

    @SerializedName(MEMBER_INTERVAL)
    @Expose
    var interval: Time? = null
) : Model {
    companion object {
        /**
         * These are the known values for type, but nothing here checks that type holds one of
         * them.
         */
        const val TYPE_ON_DEMAND = "on-demand"
        const val TYPE_INTERVAL = "interval"

        protected const val MEMBER_INTERVAL = "interval"
        protected const val MEMBER_TYPE = "type"
    }
}
