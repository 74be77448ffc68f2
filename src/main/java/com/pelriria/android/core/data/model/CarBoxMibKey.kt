/*
 * Holds one MIB key, with keyId read from the JSON key "id" and cidpu from "cidpu"; both are
 * nullable and parcelized for passing between Android components.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class CarBoxMibKey(
        @Expose
        @SerializedName(MEMBER_ID)
        var keyId: String? = null,
        @Expose
        @SerializedName(MEMBER_CIDPU)
        var cidpu: String? = null
) : Model {
    companion object {
        protected const val MEMBER_ID = "id"
        protected const val MEMBER_CIDPU = "cidpu"
    }

    override fun describeContents() = 0
}
