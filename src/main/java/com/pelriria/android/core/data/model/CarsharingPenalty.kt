/*
 * Holds a named penalty with its price. It maps to JSON through Gson and is both parcelable and
 * Serializable.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
class CarsharingPenalty(
    @Expose
    @SerializedName(MEMBER_NAME)
    var name: String? = null,
    @Expose
    @SerializedName(MEMBER_PRICE)
    var price: Price? = null
) : Model, Serializable {

    companion object {
        private const val MEMBER_NAME = "name"
        /**
         * The price property reads the key defaultUnitPrice, not price.
         */
        private const val MEMBER_PRICE = "defaultUnitPrice"
    }

    /**
     * A null name gives an empty string instead of "null".
     */
    override fun toString(): String {
        return name ?: ""
    }
}
