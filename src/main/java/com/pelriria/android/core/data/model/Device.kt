/*
 * Describes this device as a token plus an operating-system label. It exists both as a Gson,
 * Parcelable and Serializable model and, through makeEntity, as a Room Customer.Device entity.
 * Both factories fill in the same label and AbsApplication token, so they must be changed
 * together.
 */
package com.pelriria.android.core.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.common.AbsApplication
import com.pelriria.android.core.data.source.local.room.entity.Customer
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
class Device(
    @Expose
    @SerializedName(MEMBER_TOKEN)
    var token: String? = null,

    @Expose
    @SerializedName(MEMBER_OPERATING_SYSTEM)
    var operatingSystem: String? = null,
) : Model, Serializable, Parcelable {

    /**
     * Two devices are equal when token and operatingSystem each match under Kotlin's null-aware
     * equality. So two devices with both fields null are equal, while null or any other type is
     * not.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is Device) {
            return false
        }
        if (token != other.token && (token == null || token != other.token)) {
            return false
        }
        if (operatingSystem != other.operatingSystem && (operatingSystem == null || operatingSystem != other.operatingSystem)) {
            return false
        }
        return true
    }

    companion object {
        protected const val MEMBER_TOKEN = "token"
        protected const val MEMBER_OPERATING_SYSTEM = "operatingSystem"

        fun make(): Device {
            return Device().apply {
                operatingSystem = "Google Play"
                token = AbsApplication.getDeviceToken()
            }
        }

        /**
         * Passes the same label and token positionally to Customer.Device, label first.
         */
        fun makeEntity(): Customer.Device {
            return Customer.Device(
                "Google Play",
                AbsApplication.getDeviceToken()
            )
        }
    }
}
