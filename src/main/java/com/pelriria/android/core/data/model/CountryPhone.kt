/*
 * Holds a country's dialing code and phone-number mask under the JSON keys "code" and "mask". Gson
 * reads and writes it, and Parcelize lets Android pass it as a Parcelable.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class CountryPhone(
        @SerializedName(MEMBER_CODE) @Expose var code: String? = null,
        @SerializedName(MEMBER_MASK) @Expose var mask: String? = null
) : Model {
    companion object {
        protected const val MEMBER_CODE         = "code"
        protected const val MEMBER_MASK         = "mask"
    }
}
