/*
 * Pairs a java.util.Date instant with an optional timezone string. Gson serializes it under the
 * keys value and timezone, and it can be passed as a Parcelable or a Serializable.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlinx.parcelize.Parcelize

@Parcelize
class Date(
    @SerializedName(MEMBER_VALUE)
    @Expose
    var value: java.util.Date? = null,

    @SerializedName(MEMBER_TIMEZONE)
    @Expose
    var timezone: String? = null

) : Model, Serializable {

    companion object {
        /**
         * Builds an instance from a non-null instant, whereas the constructor also accepts a null
         * value.
         */
        fun make(pValue: java.util.Date, timezone: String?): Date {
            val date = Date()
            date.value = pValue
            date.timezone = timezone
            return date
        }

        protected const val MEMBER_VALUE: String = "value"
        protected const val MEMBER_TIMEZONE: String = "timezone"
    }
}
