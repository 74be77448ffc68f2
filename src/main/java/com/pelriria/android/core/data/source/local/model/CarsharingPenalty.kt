/*
 * Holds a carsharing penalty's name and price, mapped to Orma columns and Gson JSON keys through
 * shared name constants.
 */
package com.pelriria.android.core.data.source.local.model

import com.github.gfx.android.orma.annotation.Column
import com.github.gfx.android.orma.annotation.Getter
import com.github.gfx.android.orma.annotation.Setter
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CarsharingPenalty {

    @get:Getter(MEMBER_NAME)
    @set:Setter(MEMBER_NAME)
    @Expose
    @SerializedName(MEMBER_NAME)
    @Column
    var name: String? = null

    @get:Getter(MEMBER_PRICE)
    @set:Setter(MEMBER_PRICE)
    @Expose
    @SerializedName(MEMBER_PRICE)
    @Column
    var price: Price? = null

    /**
     * A penalty without a name renders as an empty string, not "null".
     */
    override fun toString() = name ?: ""

    companion object {
        private const val MEMBER_NAME = "name"
        /**
         * The price is read from the JSON key defaultUnitPrice, not "price".
         */
        private const val MEMBER_PRICE = "defaultUnitPrice"
    }
}
