/*
 * Holds a ticket's city, reference, company, enabled flag and Spot, mapped by Gson and parcelable.
 * The companion's checks accept null tickets: isEnabled needs enabled to be exactly true, and
 * isComplete and isValidable both pass any ticket that is not enabled.
 */
package com.pelriria.android.core.data.model

import android.text.TextUtils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class Ticket(
        @SerializedName(value = MEMBER_CITY)
        @Expose
        var city: String? = null,
        @SerializedName(value = MEMBER_REFERENCE)
        @Expose
        var reference: String? = null,
        @SerializedName(value = MEMBER_COMPANY)
        @Expose
        var company: String? = null,
        @SerializedName(value = MEMBER_ENABLED)
        @Expose
        var enabled: Boolean? = null,
        @SerializedName(value = MEMBER_SPOT)
        @Expose
        var spot: Spot? = null
) : Model {
    companion object {
        protected const val MEMBER_CITY = "city"
        protected const val MEMBER_REFERENCE = "reference"
        protected const val MEMBER_COMPANY = "company"
        protected const val MEMBER_ENABLED = "enabled"
        protected const val MEMBER_SPOT = "spot"

        /**
         * TextUtils.isEmpty treats null and empty as missing; an enabled ticket with city X, empty
         * company and reference R gives false, while a null ticket gives true.
         */
        fun isComplete(ticket: Ticket?): Boolean {
            return (ticket != null && !TextUtils.isEmpty(ticket.city)
                    && !TextUtils.isEmpty(ticket.company)
                    && !TextUtils.isEmpty(ticket.reference))
                    || !isEnabled(ticket)

        }

        fun isEnabled(ticket: Ticket?): Boolean {
            return ticket != null && ticket.enabled == true
        }

        /**
         * An enabled ticket passes only when complete, so this returns what isComplete does.
         */
        fun isValidable(ticket: Ticket?): Boolean {
            return ticket?.enabled != true || isComplete(ticket)
        }
    }
}
