/*
 * Holds three optional travel, rent and park flags that Gson maps to JSON keys, with Parcelize
 * generating the code to write them to a parcel.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class AppConfigServices(
    @Expose
    @SerializedName(MEMBER_TRAVEL)
    var travel: Boolean? = null,
    @Expose
    @SerializedName(MEMBER_RENT)
    var rent: Boolean? = null,
    @Expose
    @SerializedName(MEMBER_PARK)
    var park: Boolean? = null
) : Model {

    /**
     * These constants supply the JSON key names; a flag stays null when Gson finds no matching
     * key.
     */
    companion object {
        protected const val MEMBER_TRAVEL = "travel"
        protected const val MEMBER_RENT = "rent"
        protected const val MEMBER_PARK = "park"
    }
}
