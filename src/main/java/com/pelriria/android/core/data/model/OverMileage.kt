/*
 * Holds an over-mileage charge as a nullable distance paired with a nullable price, mapped by Gson
 * to the companion's keys and passable as Parcelable or Serializable.
 */
package com.pelriria.android.core.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
class OverMileage(
    @Expose
    @SerializedName(MEMBER_MILEAGE)
    var mileage: Distance? = null,
    @Expose
    @SerializedName(MEMBER_PRICE)
    var price: Price? = null
) : Model, Serializable, Parcelable {

    companion object {
        protected const val MEMBER_MILEAGE = "mileage"
        protected const val MEMBER_PRICE = "price"
    }
}
