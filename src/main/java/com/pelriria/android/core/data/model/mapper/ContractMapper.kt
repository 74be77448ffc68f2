package com.pelriria.android.core.data.model.mapper

import com.pelriria.android.core.data.model.Address
import com.pelriria.android.core.data.model.Contract
import com.pelriria.android.core.data.model.ContractDetail
import com.pelriria.android.core.data.model.ContractOwner
import com.pelriria.android.core.data.model.Device
import com.pelriria.android.core.data.model.Offer
import com.pelriria.android.core.domain.model.DeliveryAddress
import com.pelriria.android.core.domain.model.Subscription
import com.pelriria.android.core.domain.model.UserInfo

fun Subscription.toData(): Contract {
    // contractId must be non-null: a null throws NullPointerException before anything else is
    // built.
    return Contract(remoteId = contractId!!).also {
        it.key = contractKey
        it.offer = Offer(remoteId = offerId).also { offer ->
            offer.name = name
            offer.description = description
        }
        it.detail = ContractDetail().also { detail ->
            detail.grandTotal = pricePaid
        }
        // A new device is attached only when a user identity exists; otherwise customer stays
        // null.
        it.customer = userIdentity?.toDataDriverIdentity()?.also { owner ->
            owner.device = Device.make()
        }
        // Null terms are stored as empty, never null.
        it.terms = terms.orEmpty()
    }
}

fun DeliveryAddress.toDataAddress(): Address {
    return Address().also {
        it.street = street
        it.street2 = street2
        it.city = city
        it.postalCode = postalCode
        it.country = country
        it.additionalInfo = deliveryInfo
    }
}

fun UserInfo.toDataDriverIdentity(): ContractOwner {
    return ContractOwner().also {
        it.firstName = firstName
        it.lastName = lastName
        it.address = deliveryAddress?.toDataAddress()
    }
}

/**
 * Missing names become empty strings. A DeliveryAddress is always built, with all its fields null
 * when the owner has no address.
 */
fun ContractOwner.toDomainUserInfo(): UserInfo {
    return UserInfo(
        firstName = firstName ?: "",
        lastName = lastName ?: "",
        deliveryAddress = DeliveryAddress(
            street = address?.street,
            street2 = address?.street2,
            city = address?.city,
            postalCode = address?.postalCode,
            country = address?.country,
            deliveryInfo = address?.additionalInfo
        )
    )
}
