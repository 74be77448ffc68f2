/*
 * Describes one rent option as sent by the remote API. Gson maps its JSON keys onto the properties
 * declared by Option, and Parcelize makes the object Parcelable. Each property carries @Expose, so
 * it is still read and written when Gson is set to skip unannotated fields.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.data.source.remote.common.adapter.RawJsonAdapter
import kotlinx.parcelize.Parcelize

/**
 * Several JSON keys differ from the property names: serviceFees fills fees, highlighted fills
 * highlight, unitPrice fills price, and maxQuantity and minQuantity fill mMaxQuantity and
 * mMinQuantity. Every parameter has a default, so an empty instance can be built before its fields
 * are filled. Fees is overridden but not passed to the Option constructor. JvmSuppressWildcards
 * keeps its Java type as a plain List of Fee with no wildcard.
 */
@Parcelize
class RentOption(

        @Expose
        @SerializedName("serviceFees") override var fees: List<@kotlin.jvm.JvmSuppressWildcards Fee> = emptyList(),

        @Expose
        @SerializedName("code") override var code: String? = null,

        @Expose
        @JsonAdapter(RawJsonAdapter::class)
        @SerializedName("additionalData") override var additionalData: String? = null,

        @Expose
        @SerializedName("warning") override var warning: String? = null,

        @Expose
        @SerializedName("deposit") override var deposit: Price? = null,

        @Expose
        @SerializedName("type") override var type: String? = null,

        @Expose
        @SerializedName("picture") override var picture: Media? = null,

        @Expose
        @SerializedName("attachment") override var attachment: Media? = null,

        @Expose
        @SerializedName("highlighted") override var highlight: Boolean? = null,

        @Expose
        @SerializedName("unitPrice") override var price: Price? = null,

        @Expose
        @SerializedName("total") override var total: Price? = null,

        @Expose
        @SerializedName("name") override var name: String? = null,

        @Expose
        @SerializedName("information") override var information: String? = null,

        @Expose
        @SerializedName("quantity") override var quantity: Int? = null,

        @Expose
        @SerializedName("commission") override var commission: Int? = null,

        @Expose
        @SerializedName("maxQuantity") override var mMaxQuantity: Int? = null,

        @Expose
        @SerializedName("minQuantity") override var mMinQuantity: Int? = null

) : Option(
        code,
        additionalData,
        warning,
        deposit,
        type,
        picture,
        attachment,
        highlight,
        price,
        total,
        name,
        information,
        quantity,
        commission,
        mMaxQuantity,
        mMinQuantity
)
