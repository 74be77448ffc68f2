/*
 * Holds a pair of nullable from and to strings, which Gson maps to the JSON keys "from" and "to"
 * and which Parcelize makes passable between Android components.
 */
package com.pelriria.android.core.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class AgencyConfigInstructions(
    @Expose
    @SerializedName(MEMBER_FROM)
    var from: String? = null,

    @Expose
    @SerializedName(MEMBER_TO)
    var to: String? = null
): Model, Parcelable {
    companion object {
        protected const val MEMBER_FROM = "from"
        protected const val MEMBER_TO = "to"
    }
}
