/*
 * Carries the data for a single payment method, which Gson writes to and reads from JSON and
 * Android can parcel: brand code, a nested method, encrypted card or Google Pay token data,
 * merchant and shopper references, and a 3DSecure value. It nests both ways with PaymentMethod,
 * whose params field holds this type. The 3DSecure value sits in a protected field that is reached
 * only through get3ds and set3ds.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.data.source.remote.common.adapter.RawJsonAdapter
import kotlinx.parcelize.Parcelize

@Parcelize
class PaymentMethodParams(
    @Expose
    @SerializedName(MEMBER_BRANDCODE)
    var brandCode: String? = null,
    @Expose
    @SerializedName(MEMBER_METHOD)
    var method: PaymentMethod? = null,
    @Expose
    @JsonAdapter(RawJsonAdapter::class)
    @SerializedName(MEMBER_ENCRYPTEDCARD)
    var encryptedCard: String? = null,
    @Expose
    @SerializedName(MEMBER_GPAY_TOKEN)
    var googlePayToken: String? = null,
    @Expose
    @SerializedName(MEMBER_MERCHANT)
    var merchant: String? = null,
    @Expose
    @SerializedName(MEMBER_MERCHANT_REFERENCE)
    var merchantReference: String? = null,
    @Expose
    @SerializedName(MEMBER_SHOPPER_REFERENCE)
    var shopperReference: String? = null,
    @Expose
    @SerializedName(MEMBER_3DS)
    protected var m3ds: String? = null,
): Model {
    companion object {
        protected const val MEMBER_BRANDCODE = "brandCode"
        protected const val MEMBER_METHOD = "method"
        protected const val MEMBER_ENCRYPTEDCARD = "encryptedCard"
        protected const val MEMBER_GPAY_TOKEN = "googlePayToken"
        protected const val MEMBER_MERCHANT = "merchant"
        protected const val MEMBER_MERCHANT_REFERENCE = "merchantReference"
        protected const val MEMBER_SHOPPER_REFERENCE = "shopperReference"
        protected const val MEMBER_3DS = "3DSecure"
    }

    /**
     * Outside code reads and writes m3ds only through this getter and setter, because the property
     * is protected.
     */
    fun get3ds(): String? {
        return m3ds
    }

    fun set3ds(m3ds: String?) {
        this.m3ds = m3ds
    }
}
