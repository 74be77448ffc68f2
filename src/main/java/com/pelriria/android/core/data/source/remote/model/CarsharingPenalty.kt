/*
 * A named carsharing penalty and its price, filled by Gson and Java-serializable.
 */
package com.pelriria.android.core.data.source.remote.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CarsharingPenalty: Serializable
{
    // Values
    @SerializedName(MEMBER_NAME)
    @Expose
    var name: String? = null

    @SerializedName(MEMBER_PRICE)
    @Expose
    var price: Price? = null


    // Static
    companion object
    {
        private const val MEMBER_NAME = "name"
        // The price is read from the JSON key defaultUnitPrice, not price.
        private const val MEMBER_PRICE = "defaultUnitPrice"
    }

    override fun toString(): String
    {
        // A missing name prints as an empty string rather than null.
        return this.name ?: ""
    }
}
