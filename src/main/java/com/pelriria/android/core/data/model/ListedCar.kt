/*
 * Carries a car's make and model, mapped by Gson to the keys "make" and "model" and passable as a
 * Parcelable or Serializable.
 */
package com.pelriria.android.core.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
class ListedCar(
    @Expose @SerializedName(MEMBER_MAKE) var make: String? = null,
    @Expose @SerializedName(MEMBER_MODEL) var carModel: String? = null
) : Model, Parcelable, Serializable {

    override fun toString(): String {
        // Yields an empty string unless both parts are set.
        return if (make != null && carModel != null) "$make $carModel" else ""
    }

    override fun describeContents() = 0

    companion object {
        protected const val MEMBER_MAKE = "make"
        protected const val MEMBER_MODEL = "model"
    }
}
