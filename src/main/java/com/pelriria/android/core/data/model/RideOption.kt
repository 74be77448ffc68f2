/*
 * Models one selectable ride option read from JSON by Gson and passed through the Option base
 * class, which receives every value from the constructor. The option can be parceled between
 * Android components, and it never reports any fees.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.data.source.remote.common.adapter.RawJsonAdapter
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Several JSON keys differ from the property names: "highlighted" fills highlight, "unitPrice"
 * fills price, and "maxQuantity" and "minQuantity" fill mMaxQuantity and mMinQuantity. The field
 * additionalData is read through RawJsonAdapter into a String rather than into a typed object.
 */
@Parcelize
class RideOption(
    @SerializedName("code") @Expose
    override var code: String? = null,

    @SerializedName("additionalData") @Expose
    @JsonAdapter(RawJsonAdapter::class)
    override var additionalData: String? = null,

    @SerializedName("warning") @Expose
    override var warning: String? = null,

    @SerializedName("deposit") @Expose
    override var deposit: Price? = null,

    @SerializedName("type") @Expose
    override var type: String? = null,

    @SerializedName("picture") @Expose
    override var picture: Media? = null,

    @SerializedName("attachment") @Expose
    override var attachment: Media? = null,

    @SerializedName("highlighted") @Expose
    override var highlight: Boolean? = null,

    @SerializedName("unitPrice") @Expose
    override var price: Price? = null,

    @SerializedName("total") @Expose
    override var total: Price? = null,

    @SerializedName("name") @Expose
    override var name: String? = null,

    @SerializedName("information") @Expose
    override var information: String? = null,

    @SerializedName("quantity") @Expose
    override var quantity: Int? = null,

    @SerializedName("commission") @Expose
    override var commission: Int? = null,

    @SerializedName("maxQuantity") @Expose
    override var mMaxQuantity: Int? = null,

    @SerializedName("minQuantity") @Expose
    override var mMinQuantity: Int? = null
) : Option(code, additionalData, warning, deposit, type, picture, attachment, highlight, price,
    total, name, information, quantity, commission, mMaxQuantity, mMinQuantity
), Parcelable {

    // A getter with no backing field, so every call returns null and neither Gson nor Parcelize
    // handles it.
    override val fees: List<Fee>?
        get() = null
}
