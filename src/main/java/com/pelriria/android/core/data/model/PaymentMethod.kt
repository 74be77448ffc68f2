/*
 * Models one payment method choice that Gson maps to and from JSON and Android can parcel: a brand
 * code, its parameters and browser details. Its params field holds a PaymentMethodParams, which
 * can itself hold a PaymentMethod, so the two types nest.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class PaymentMethod(
    @Expose
    @SerializedName(MEMBER_BRANDCODE)
    var brandCode: String? = null,
    @Expose
    @SerializedName(MEMBER_PARAMS)
    var params: PaymentMethodParams? = null,
    @Expose
    @SerializedName(MEMBER_BROWSER_INFO)
    var browserInfo: BrowserInfo? = null,
): Model {
    companion object {
        protected const val MEMBER_BRANDCODE = "brandCode"
        protected const val MEMBER_PARAMS = "params"
        protected const val MEMBER_BROWSER_INFO = "browserInfo"

        /**
         * These are the named brandCode values, but brandCode is a plain nullable String and may
         * hold any other text too.
         */
        const val BRANDCODE_BANK = "bank"
        const val BRANDCODE_CARD = "card"
        const val BRANDCODE_GPAY = "paywithgoogle"
        const val BRANDCODE_PAYPAL = "paypal"
    }
}
