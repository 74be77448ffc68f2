/*
 * Holds one fuel's code, label, price, quantity unit and media as mutable, nullable fields that
 * Gson maps to the JSON keys in the companion object, while @Parcelize generates the parcel code.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class Fuel(
    @Expose
    @SerializedName(MEMBER_CODE)
    var code: String? = null,

    @Expose
    @SerializedName(MEMBER_LABEL)
    var label: String? = null,

    @Expose
    @SerializedName(MEMBER_PRICE)
    var price: Price? = null,

    @Expose
    @SerializedName(MEMBER_QUANTITY_UNIT)
    var quantityUnit: String? = null,

    @Expose
    @SerializedName(MEMBER_MEDIA)
    var media: Media? = null
) : Model {

    /**
     * Each key is the JSON member name, so changing one changes the field's wire name.
     */
    companion object {
        protected const val MEMBER_CODE = "code"
        protected const val MEMBER_LABEL = "label"
        protected const val MEMBER_PRICE = "price"
        protected const val MEMBER_QUANTITY_UNIT = "quantityUnit"
        protected const val MEMBER_MEDIA = "media"
    }

    override fun describeContents(): Int = 0
}
