/*
 * Describes a zone for Gson and Parcelize by its type, zIndex, geometry list and label, with the
 * JSON keys and the known type values kept in the companion object.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class Zone(
        @Expose
        @SerializedName(MEMBER_TYPE)
        var type: String? = null,
        @Expose
        @SerializedName(MEMBER_ZINDEX)
        var zIndex: Int = 0,
        @Expose
        @SerializedName(MEMBER_GEOMETRY)
        var geometry: MutableList<Geometry>? = null,
        @Expose
        @SerializedName(MEMBER_LABEL)
        var label: String? = null
) : Model {

    companion object {

        protected const val MEMBER_TYPE     = "type"
        protected const val MEMBER_ZINDEX   = "zIndex"
        protected const val MEMBER_GEOMETRY = "geometry"
        protected const val MEMBER_LABEL    = "label"

        /**
         * These are known values for type, but type is a plain String, so any other value from
         * JSON is still stored unchanged.
         */
        const val DROPOFF_AUTHORIZED = "dropoff-authorized"
        const val DROPOFF_FORBIDDEN  = "dropoff-forbidden"
        const val REWARD_ZONE        = "reward-zone"
    }
}
