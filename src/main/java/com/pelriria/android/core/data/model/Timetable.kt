/*
 * Holds nullable opening and closing integers that Gson maps to and from the keys in the
 * companion; Parcelize lets the object be passed in Android parcels.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class Timetable(

    @SerializedName(MEMBER_OPENING)
    @Expose
    var opening: Int? = null,

    @SerializedName(MEMBER_CLOSING)
    @Expose
    var closing: Int? = null

) : Model {

    companion object {
        protected const val MEMBER_OPENING = "opening"
        protected const val MEMBER_CLOSING = "closing"
    }
}
