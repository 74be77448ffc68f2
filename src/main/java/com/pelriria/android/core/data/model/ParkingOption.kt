/*
 * Holds one parking option as decoded by Gson: each constructor property takes the JSON key named
 * in its @SerializedName, with @Expose marking it for Gson instances that only handle exposed
 * fields, and additionalData goes through RawJsonAdapter instead. All sixteen values are handed
 * on, in the same order, to the Option superclass constructor.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.data.source.remote.common.adapter.RawJsonAdapter

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the primary constructor properties, so the object
 * can be passed in Android bundles and intents.
 */
@Parcelize
class ParkingOption(
    @Expose @SerializedName("code") override var code: String? = null,
    @Expose
    @SerializedName("additionalData")
    @JsonAdapter(RawJsonAdapter::class)
    override var additionalData: String? = null,
    @Expose @SerializedName("warning") override var warning: String? = null,
    @Expose @SerializedName("deposit") override var deposit: Price? = null,
    @Expose @SerializedName("type") override var type: String? = null,
    @Expose @SerializedName("picture") override var picture: Media? = null,
    @Expose @SerializedName("attachment") override var attachment: Media? = null,
    @Expose @SerializedName("highlighted") override var highlight: Boolean? = null,
    @Expose @SerializedName("unitPrice") override var price: Price? = null,
    @Expose @SerializedName("total") override var total: Price? = null,
    @Expose @SerializedName("name") override var name: String? = null,
    @Expose @SerializedName("information") override var information: String? = null,
    @Expose @SerializedName("quantity") override var quantity: Int? = null,
    @Expose @SerializedName("commission") override var commission: Int? = null,
    @Expose @SerializedName("maxQuantity") override var mMaxQuantity: Int? = null,
    @Expose @SerializedName("minQuantity") override var mMinQuantity: Int? = null,
): Option(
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
    mMinQuantity,
) {
    // Always null, so a parking option carries no fee list. Because this getter has no backing
    // field, Gson has nothing to fill from the JSON.
    override val fees: List<Fee>?
            get() = null
}
