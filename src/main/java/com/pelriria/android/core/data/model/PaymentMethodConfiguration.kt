/*
 * Describes a payment method on offer, which Gson maps from JSON and Android can parcel: its brand
 * code, display name, logo, and the currency and country codes it applies to.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class PaymentMethodConfiguration(
    @Expose
    @SerializedName(MEMBER_BRANDCODE)
    var brandCode: String? = null,
    @Expose
    @SerializedName(MEMBER_NAME)
    var name: String? = null,
    @Expose
    @SerializedName(MEMBER_LOGO)
    var logo: Media? = null,
    @Expose
    @SerializedName(MEMBER_CURRENCIES)
    var currencies: List<String>? = null,
    @Expose
    @SerializedName(MEMBER_COUNTRIES)
    var countries: List<String>? = null,
): Model {
    /**
     * Each value is the JSON key for the matching field. Changing a value changes the wire format,
     * while renaming the Kotlin property does not.
     */
    companion object {
        protected const val MEMBER_BRANDCODE = "brandCode"
        protected const val MEMBER_NAME = "name"
        protected const val MEMBER_LOGO = "logo"
        protected const val MEMBER_CURRENCIES = "currencies"
        protected const val MEMBER_COUNTRIES = "countries"
    }
}
