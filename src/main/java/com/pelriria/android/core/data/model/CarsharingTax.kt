/*
 * Parcelable, Serializable tax entry of a carsharing price: a name and an integer rate, mapped
 * from JSON by Gson.
 */
package com.pelriria.android.core.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
class CarsharingTax(
    @Expose
    @SerializedName(MEMBER_NAME)
    var name: String? = null,

    @Expose
    @SerializedName(MEMBER_RATE)
    var rate: Int? = null
) : Model, Serializable, Parcelable {

    /**
     * Shows the tax name, or an empty string when the name is null.
     */
    override fun toString(): String = name ?: ""

    companion object {
        private const val MEMBER_NAME = "name"
        private const val MEMBER_RATE = "rate"
    }
}
