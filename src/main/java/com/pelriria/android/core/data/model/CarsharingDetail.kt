/*
 * Holds a price table for car sharing, with each rental length in its own nullable Price field.
 * The table covers one minute, thirty minutes, one to six hours and one to seven days, plus an
 * unlock price, an OverMileage entry and a CarsharingTax. Gson fills it from JSON by the keys in
 * the companion object. Parcelize generates its parcel code.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Any key missing from the JSON leaves its field null. Callers must expect any tier to be absent,
 * so a full day1 to day7 run is never guaranteed.
 */
@Parcelize
class CarsharingDetail(
    @Expose
    @SerializedName(MEMBER_MINUTE1)
    var minuteOne: Price? = null,
    @Expose
    @SerializedName(MEMBER_MINUTE30)
    var minute30: Price? = null,
    @Expose
    @SerializedName(MEMBER_HOUR1)
    var hour1: Price? = null,
    @Expose
    @SerializedName(MEMBER_HOUR2)
    var hour2: Price? = null,
    @Expose
    @SerializedName(MEMBER_HOUR3)
    var hour3: Price? = null,
    @Expose
    @SerializedName(MEMBER_HOUR4)
    var hour4: Price? = null,
    @Expose
    @SerializedName(MEMBER_HOUR5)
    var hour5: Price? = null,
    @Expose
    @SerializedName(MEMBER_HOUR6)
    var hour6: Price? = null,
    @Expose
    @SerializedName(MEMBER_DAY1)
    var day1: Price? = null,
    @Expose
    @SerializedName(MEMBER_DAY2)
    var day2: Price? = null,
    @Expose
    @SerializedName(MEMBER_DAY3)
    var day3: Price? = null,
    @Expose
    @SerializedName(MEMBER_DAY4)
    var day4: Price? = null,
    @Expose
    @SerializedName(MEMBER_DAY5)
    var day5: Price? = null,
    @Expose
    @SerializedName(MEMBER_DAY6)
    var day6: Price? = null,
    @Expose
    @SerializedName(MEMBER_DAY7)
    var day7: Price? = null,
    @Expose
    @SerializedName(MEMBER_UNLOCK)
    var unlock: Price? = null,
    @Expose
    @SerializedName(MEMBER_OVER_MILEAGE)
    var overMileage: OverMileage? = null,
    @Expose
    @SerializedName(MEMBER_TAX)
    var tax: CarsharingTax? = null
) : Model {
    /**
     * These values are the wire keys and can differ from the property names. For example,
     * minuteOne reads the key minute1. Renaming a property keeps the format, but editing a value
     * here changes which JSON key is read.
     */
    companion object {
        private const val MEMBER_MINUTE1 = "minute1"
        private const val MEMBER_MINUTE30 = "minute30"
        private const val MEMBER_HOUR1 = "hour1"
        private const val MEMBER_HOUR2 = "hour2"
        private const val MEMBER_HOUR3 = "hour3"
        private const val MEMBER_HOUR4 = "hour4"
        private const val MEMBER_HOUR5 = "hour5"
        private const val MEMBER_HOUR6 = "hour6"
        private const val MEMBER_DAY1 = "day1"
        private const val MEMBER_DAY2 = "day2"
        private const val MEMBER_DAY3 = "day3"
        private const val MEMBER_DAY4 = "day4"
        private const val MEMBER_DAY5 = "day5"
        private const val MEMBER_DAY6 = "day6"
        private const val MEMBER_DAY7 = "day7"
        /**
         * The unlock key holds a plain Price. The overMileage and tax keys hold their own nested
         * types.
         */
        private const val MEMBER_UNLOCK = "unlock"
        private const val MEMBER_OVER_MILEAGE = "overMileage"
        private const val MEMBER_TAX = "tax"
    }
}
