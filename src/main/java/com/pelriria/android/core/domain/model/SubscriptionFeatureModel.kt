/*
 * Extension helpers that render a DeliveryAddress as text, check it for completeness, build one
 * from an Android geocoder Address, and map contract status strings to Subscription.Status.
 */
package com.pelriria.android.core.domain.model

import android.location.Address
import com.garrelor.android.common.Printer

const val MAX_ADDRESS_LENGTH = 35

/**
 * A non-null formatted value wins; otherwise street2 follows street after a space.
 */
fun DeliveryAddress.formatAddress(separator: String = ","): String {
    return formatted ?: Printer.joinNonEmpty(separator, if (street2.isNullOrEmpty()) street else "$street $street2", "$postalCode $city", country)
}

fun DeliveryAddress.isComplete(): Boolean {
    return !street.isNullOrEmpty()
            && !city.isNullOrEmpty()
            && !country.isNullOrEmpty()
            && !postalCode.isNullOrEmpty()
}

/**
 * Street is the house number plus thoroughfare; if both are blank, the first address line is used
 * instead.
 */
fun Address.toDeliveryAddress(): DeliveryAddress {
    return DeliveryAddress(
            (if (subThoroughfare != null) "$subThoroughfare " else "")
                    .plus(thoroughfare ?: "")
                    .trim { it <= ' ' }
                    .let { if (it.isEmpty()) getAddressLine(0) else it },
            null,
            locality,
            postalCode,
            countryCode)
}

/**
 * Any unknown or null status, such as "pending" or null, falls to AVAILABLE.
 */
fun String?.toSubscriptionStatus(): Subscription.Status {
    return when (this) {
        "cancelled" -> Subscription.Status.TERMINATED
        "activated" -> Subscription.Status.ACTIVATED
        "paid" -> Subscription.Status.PAID
        else -> Subscription.Status.AVAILABLE
    }
}
