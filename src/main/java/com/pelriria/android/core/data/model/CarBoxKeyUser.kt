/*
 * Identifies a user of a car box key by id, mapped from the JSON key "id" onto the userId
 * property.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class CarBoxKeyUser(
        @Expose
        @SerializedName("id")
        var userId: String? = null
) : Model {
    companion object {
        protected const val MEMBER_ID = "userId"
    }

    override fun describeContents() = 0
}
