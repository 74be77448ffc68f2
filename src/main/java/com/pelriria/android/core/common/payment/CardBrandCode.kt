package com.pelriria.android.core.common.payment

import com.garrelor.android.config.server.ServerConfig

/**
 * Card brands by the code the payment service gives them (the brand names of the Google Pay
 * configuration, lowercase).
 */
enum class CardBrandCode {
    amex,
    discover,
    jcb,
    mastercard,
    visa;

    companion object {
        /** The brand of this code, case ignored; null for an unknown or missing code. */
        operator fun get(brand: String?): CardBrandCode? =
            entries.firstOrNull { it.name.equals(brand, ignoreCase = true) }

        /** Logo image of a brand, served by the backend's payment media (as in the wallet preview). */
        fun getLogoUrl(brand: String?): String =
            "${ServerConfig.getWebsiteUrl(ServerConfig.WebSite.BASE)}/api/media/payment/adyen/${brand.orEmpty().lowercase()}.png?width=240"
    }
}
