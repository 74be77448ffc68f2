/*
 * Translates the smart-services remote models (offer, contract, contract detail, customer, device,
 * price) into local data models with toLocal, and back with toRemote. Contract mapping sits at the
 * top: it calls the offer, detail and customer mappers below it, and those call the price and
 * device mappers. Each nested value is converted only when it is non-null. Several outbound
 * mappers use !!, so they throw a NullPointerException when a required local field is missing, and
 * callers must fill those fields first.
 */
package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.data.api.remote.model.Customer as USUser
import com.pelriria.android.core.data.api.remote.model.Offer as RSOffer
import com.pelriria.android.core.data.api.remote.model.Price as RSPrice
import com.pelriria.android.core.data.api.remote.model.RContractDetail as RSContractDetail
import com.pelriria.android.core.data.api.remote.model.RDevice as RSDevice
import com.pelriria.android.core.data.api.remote.model.RSubscription as RSSubscription
import com.pelriria.android.core.data.api.remote.model.ResponseContract as RSContract
import com.pelriria.android.core.data.model.Contract as LSContract
import com.pelriria.android.core.data.model.ContractDetail as LSContractDetail
import com.pelriria.android.core.data.model.Device as LSDevice
import com.pelriria.android.core.data.model.DriverIdentity as LSDriverIdentity
import com.pelriria.android.core.data.model.Offer as LSOffer
import com.pelriria.android.core.data.model.Price as LSPrice
import com.pelriria.android.core.data.model.Subscription
import com.pelriria.android.core.data.model.UserIdentity as LSUserIdentity

/*******************************************************************************
 * Offer
 *******************************************************************************/

internal fun RSOffer.toLocal(): LSOffer {
    // The remote id goes into the constructor and the other fields are set afterwards. The price
    // goes through the toDataModel mapper, not the RSPrice.toLocal in this file.
    return LSOffer(remoteId = remoteId).also {
        it.created = created
        it.modified = modified
        it.name = name
        it.description = description
        it.price = price?.toDataModel()
        it.country = country
    }
}

/**
 * The arguments are positional, so their order must match the RSOffer constructor. The remote id
 * is turned into text with toString.
 */
internal fun LSOffer.toRemote(): RSOffer {
    return RSOffer(
        remoteId.toString(),
        created,
        modified,
        name,
        description,
        price?.toRemote(),
        country
    )
}

/*******************************************************************************
 * Contract
 *******************************************************************************/

internal fun LSContract.toRemote(): RSContract {
    // Requires key to be set, because key!! throws a NullPointerException otherwise. A
    // subscription object is always built. When the local subscription is null, all four of its
    // fields come out null, since each is read with a safe call.
    return RSContract(
        remoteId,
        created,
        modified,
        customer?.toRemote(),
        status,
        key!!,
        currency,
        offer?.toRemote(),
        detail?.toRemote(),
        payment = null,
        terms = terms?.map { it.toRemoteModel() },
        discountCode = discountCode,
        subscription = RSSubscription(
            subscription?.remoteId,
            subscription?.key,
            subscription?.enabled,
            subscription?.nextPayment
        ),
        customerServiceAgent = customerServiceAgent?.toRemoteModel()
    )
}

/**
 * This reverses LSContract.toRemote. Null terms become an empty list rather than null. The remote
 * subscription is copied field by field into a new Subscription, with no null check on it.
 */
internal fun RSContract.toLocal(): LSContract {
    val response = LSContract(remoteId = remoteId)
    response.created = created
    response.modified = modified
    response.customer = customer?.toLocal()
    response.status = status
    response.key = key
    response.currency = currency
    response.offer = offer?.toLocal()
    response.detail = detail?.toLocal()
    response.payment = payment?.toDataModel()
    response.terms = terms?.map { it.toDataModel() }.orEmpty()
    response.discountCode = discountCode
    response.subscription = Subscription(
        subscription.remoteId,
        subscription.key,
        subscription.enabled,
        subscription.nextPayment
    )
    response.customerServiceAgent = customerServiceAgent?.toDataModel()

    return response
}

/*******************************************************************************
 * Contract Detail
 *******************************************************************************/

internal fun LSContractDetail.toRemote(): RSContractDetail {
    // The five nested values are named arguments, so their order does not matter. Any missing
    // value stays null.
    return RSContractDetail(
        discount = discount?.toRemote(),
        paid = paid?.toRemote(),
        grandTotal = grandTotal?.toRemote(),
        offer = offer?.toRemote(),
        balance = balance?.toRemote()
    )
}

internal fun RSContractDetail.toLocal(): LSContractDetail {
    return LSContractDetail().also {
        it.discount = discount?.toLocal()
        it.paid = paid?.toLocal()
        it.grandTotal = grandTotal?.toLocal()
        it.offer = offer?.toLocal()
        it.balance = balance?.toLocal()
    }
}


/*******************************************************************************
 * User
 *******************************************************************************/

internal fun LSUserIdentity.toRemote(): USUser {
    // No device argument is passed here, unlike the driver overload below, which also sends the
    // device when it has one.
    return USUser(
        email = email,
        firstName = firstName,
        lastName = lastName,
        phoneNumber = phoneNumber,
        address = address?.toRemoteModel()
    )
}

internal fun LSDriverIdentity.toRemote(): USUser {
    return USUser(
        email = email,
        firstName = firstName,
        lastName = lastName,
        phoneNumber = phoneNumber,
        address = address?.toRemoteModel(),
        device = device?.toRemote()
    )
}

/**
 * This always produces a driver identity. A customer built from a plain user identity therefore
 * comes back as a driver identity, and its device is whatever the remote customer holds.
 */
internal fun USUser.toLocal(): LSDriverIdentity {
    return LSDriverIdentity().also {
        it.email = email
        it.firstName = firstName
        it.lastName = lastName
        it.phoneNumber = phoneNumber
        it.address = address?.toDataModel()
        it.device = device?.toLocal()
    }
}

/*******************************************************************************
 * Device
 *******************************************************************************/

internal fun LSDevice.toRemote(): RSDevice {
    // The arguments are positional: token first, then operating system.
    return RSDevice(token, operatingSystem)
}

internal fun RSDevice.toLocal(): LSDevice {
    return LSDevice().also {
        it.token = token
        it.operatingSystem = operatingSystem
    }
}

/*******************************************************************************
 * Price
 *******************************************************************************/

internal fun LSPrice.toRemote(): RSPrice {
    // Both currency and amount must be set, because each !! throws a NullPointerException when its
    // field is null. The remote constructor takes currency first.
    return RSPrice(
        currency!!,
        amount!!
    )
}

/**
 * The argument order is swapped relative to toRemote, with amount first and then currency, to
 * match the local constructor.
 */
internal fun RSPrice.toLocal(): LSPrice {
    return LSPrice(
        amount,
        currency
    )
}
