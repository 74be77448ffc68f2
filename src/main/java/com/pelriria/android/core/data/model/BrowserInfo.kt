/*
 * Holds browser and screen details (Java support, language, colour depth, screen size and
 * timezone) that Gson maps by the member names below and Parcelize writes into a Parcel. Unlike
 * the other models here, it implements Serializable and Parcelable directly instead of Model.
 */
package com.pelriria.android.core.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
class BrowserInfo(
    @SerializedName(MEMBER_JAVA_ENABLED)
    @Expose
    var javaEnabled: Boolean? = null,

    @SerializedName(MEMBER_LANGUAGE)
    @Expose
    var language: String? = null,

    @SerializedName(MEMBER_COLOR_DEPTH)
    @Expose
    var colorDepth: Int? = null,

    @SerializedName(MEMBER_SCREEN_HEIGHT)
    @Expose
    var screenHeight: Int? = null,

    @SerializedName(MEMBER_SCREEN_WIDTH)
    @Expose
    var screenWidth: Int? = null,

    @SerializedName(MEMBER_TIMEZONE)
    @Expose
    var timezone: Int? = null
) : Serializable, Parcelable {
    /**
     * Every field is nullable and defaults to null, so an absent JSON member stays distinguishable
     * from false or zero.
     */
    companion object {
        protected const val MEMBER_JAVA_ENABLED = "javaEnabled"
        protected const val MEMBER_LANGUAGE = "language"
        protected const val MEMBER_COLOR_DEPTH = "colorDepth"
        protected const val MEMBER_SCREEN_HEIGHT = "screenHeight"
        protected const val MEMBER_SCREEN_WIDTH = "screenWidth"
        protected const val MEMBER_TIMEZONE = "timezone"
    }
}
