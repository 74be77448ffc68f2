/*
 * Bundles payment parameters into one model that Gson maps and Android can parcel: brand code,
 * username and password, a base path and public key, the chosen PaymentMethod, Google Pay data,
 * encrypted card data and an adjust reason. Every field is nullable and defaults to null, so an
 * instance can be built with only the fields a given call needs.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.data.source.remote.common.adapter.RawJsonAdapter
import kotlinx.parcelize.Parcelize

@Parcelize
class PaymentParams(
    @Expose
    @SerializedName(MEMBER_BRANDCODE)
    var brandCode: String? = null,
    @Expose
    @SerializedName(MEMBER_USERNAME)
    var username: String? = null,
    @Expose
    @SerializedName(MEMBER_PASSWORD)
    var password: String? = null,
    @Expose
    @SerializedName(MEMBER_BASE_PATH)
    var basePath: String? = null,
    @Expose
    @SerializedName(MEMBER_PUBLIC_KEY)
    var publicKey: String? = null,
    @Expose
    @SerializedName(MEMBER_METHOD)
    var method: PaymentMethod? = null,
    @Expose
    @SerializedName(MEMBER_GPAY)
    var googlePay: GooglePay? = null,
    @Expose
    @JsonAdapter(RawJsonAdapter::class)
    @SerializedName(MEMBER_ENCRYPTEDCARD)
    var encryptedCard: String? = null,
    @Expose
    @JsonAdapter(RawJsonAdapter::class)
    @SerializedName(MEMBER_ADJUST_REASON)
    var adjustReason: String? = null,
): Model {
    /**
     * The keys for brandCode, method and encryptedCard are the same as in PaymentMethodParams.
     */
    companion object {
        protected const val MEMBER_BRANDCODE = "brandCode"
        protected const val MEMBER_USERNAME = "username"
        protected const val MEMBER_PASSWORD = "password"
        protected const val MEMBER_BASE_PATH = "basePath"
        protected const val MEMBER_PUBLIC_KEY = "publicKey"
        protected const val MEMBER_METHOD = "method"
        protected const val MEMBER_GPAY = "googlePay"
        protected const val MEMBER_ENCRYPTEDCARD = "encryptedCard"
        protected const val MEMBER_ADJUST_REASON = "adjustReason"
    }
}
