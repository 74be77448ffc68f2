/*
 * Converts contract-related objects between the remote API model types and the app's data-model
 * types, in both directions, as top-level extension functions. ResponseContract.toLocal builds a
 * Contract by calling the customer, offer, detail and device converters in this file, and
 * Contract.toRemote goes back through the matching toRemote functions. Nested values are converted
 * only when present and otherwise stay null; the one exception is terms, which becomes an empty
 * list. The remote and data-model Offer share a simple name, so the remote one is always written
 * with its full package.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.model.Contract
import com.pelriria.android.core.data.model.ContractDetail
import com.pelriria.android.core.data.model.ContractOwner
import com.pelriria.android.core.data.model.Device
import com.pelriria.android.core.data.model.Offer
import com.pelriria.android.core.data.model.Subscription
import com.pelriria.android.core.data.model.UserIdentity
import com.pelriria.android.core.data.source.remote.model.Customer
import com.pelriria.android.core.data.source.remote.model.Price
import com.pelriria.android.core.data.source.remote.model.RContractDetail
import com.pelriria.android.core.data.source.remote.model.RDevice
import com.pelriria.android.core.data.source.remote.model.RSubscription
import com.pelriria.android.core.data.source.remote.model.ResponseContract

/**
 * Starts from an empty ContractDetail and sets its five amounts; each amount stays null when the
 * remote value is null.
 */
fun RContractDetail.toData(): ContractDetail {
    val contract = ContractDetail()
    contract.discount = discount?.toDataModel()
    contract.paid = paid?.toDataModel()
    contract.grandTotal = grandTotal?.toDataModel()
    contract.offer = offer?.toDataModel()
    contract.balance = balance?.toDataModel()
    return contract
}

/**
 * The receiver is the remote Offer, and the result is the data-model Offer. remoteId goes to the
 * constructor and the other fields are set in apply, where this@toLocal is needed because the new
 * Offer has properties with the same names.
 */
fun com.pelriria.android.core.data.source.remote.model.Offer.toLocal(): Offer {
    return Offer(
        remoteId = this@toLocal.remoteId
    ).apply {
        created = this@toLocal.created
        modified = this@toLocal.modified
        name = this@toLocal.name
        description = this@toLocal.description
        price = this@toLocal.price?.toDataModel()
        country = this@toLocal.country
    }
}

/**
 * The arguments are positional, so their order must match the remote Offer constructor. remoteId
 * is passed as its toString() text.
 */
fun Offer.toRemote(): com.pelriria.android.core.data.source.remote.model.Offer {
    return com.pelriria.android.core.data.source.remote.model.Offer(this@toRemote.remoteId.toString(), this@toRemote.created, this@toRemote.modified,
            this@toRemote.name, this@toRemote.description, this@toRemote.price?.toRemote(), this@toRemote.country)
}

/**
 * Copies only the token and the operating system into a new Device.
 */
fun RDevice.toData(): com.pelriria.android.core.data.model.Device {
    val device = Device()
    device.token = this.token
    device.operatingSystem = this.operatingSystem
    return device
}

/**
 * subscription is read without safe calls, so a new Subscription is always built from the remote
 * one's four fields.
 */
fun ResponseContract.toLocal(): com.pelriria.android.core.data.model.Contract {
    return Contract(remoteId = this.remoteId).apply {
        created = this@toLocal.created
        modified = this@toLocal.modified
        customer = this@toLocal.customer?.toData()
        status = this@toLocal.status
        key = this@toLocal.key
        currency = this@toLocal.currency
        offer = this@toLocal.offer?.toLocal()
        detail = this@toLocal.detail?.toData()
        payment = this@toLocal.payment?.toDataModel()
        // A null terms list becomes an empty list, so the Contract never gets null terms from
        // here.
        terms = this@toLocal.terms?.map { it.toDataModel() } ?: listOf()
        discountCode = this@toLocal.discountCode
        subscription = Subscription(
            remoteId = this@toLocal.subscription.remoteId,
            key = this@toLocal.subscription.key,
            enabled = this@toLocal.subscription.enabled,
            nextPayment = this@toLocal.subscription.nextPayment
        )
        customerServiceAgent = this@toLocal.customerServiceAgent?.toDataModel()
        // The remote remainingCredit is stored as chargeCredit. Contract.toRemote sends
        // remainingCredit as null, so this value does not survive a round trip.
        chargeCredit = this@toLocal.remainingCredit?.toDataModel()
    }
}

/**
 * Copies the contact fields as they are. The address and the device are converted only when
 * present.
 */
fun Customer.toData(): com.pelriria.android.core.data.model.ContractOwner {
    val contractOwner = ContractOwner()
    contractOwner.email = this.email
    contractOwner.firstName = this.firstName
    contractOwner.lastName = this.lastName
    contractOwner.phoneNumber = this.phoneNumber
    contractOwner.address = this.address?.toDataModel()
    contractOwner.device = this.device?.toData()
    return contractOwner
}

/**
 * Throws NullPointerException if key is null. payment and remainingCredit are always sent as null,
 * so chargeCredit is not written back. A subscription object is always built: when the contract
 * has none, its fields are all null.
 */
fun Contract.toRemote(): ResponseContract {
    return ResponseContract(
        remoteId = this@toRemote.remoteId,
        created = this@toRemote.created,
        modified = this@toRemote.modified,
        customer = this@toRemote.customer?.toRemote(),
        status = this@toRemote.status,
        key = this@toRemote.key!!,
        currency = this@toRemote.currency,
        offer = this@toRemote.offer?.toRemote(),
        detail = this@toRemote.detail?.toRemote(),
        payment = null,
        terms = this@toRemote.terms.map { it.toRemoteModel() },
        discountCode = this@toRemote.discountCode,
        subscription = RSubscription(
            remoteId = this@toRemote.subscription?.remoteId,
            key = this@toRemote.subscription?.key,
            enabled = this@toRemote.subscription?.enabled,
            nextPayment = this@toRemote.subscription?.nextPayment
        ),
        customerServiceAgent = this@toRemote.customerServiceAgent?.toRemoteModel(),
        remainingCredit = null
    )
}

/**
 * The arguments are positional (discount, paid, grandTotal, offer, balance) and must stay in the
 * order of the RContractDetail constructor.
 */
fun ContractDetail.toRemote(): RContractDetail {
    return RContractDetail(
        this@toRemote.discount?.toRemote(),
        this@toRemote.paid?.toRemote(),
        this@toRemote.grandTotal?.toRemote(),
        this@toRemote.offer?.toRemote(),
        this@toRemote.balance?.toRemote()
    )
}

/**
 * The device is converted and passed as the sixth argument, after the address.
 */
fun ContractOwner.toRemote(): Customer {
    return Customer(
        this@toRemote.email,
        this@toRemote.firstName,
        this@toRemote.lastName,
        this@toRemote.phoneNumber,
        this@toRemote.address?.toRemoteModel(),
        this@toRemote.device?.toRemote()
    )
}

/**
 * Builds the same Customer as ContractOwner.toRemote, but with only five arguments and no device.
 */
fun UserIdentity.toRemote(): Customer {
    return Customer(
        this@toRemote.email,
        this@toRemote.firstName,
        this@toRemote.lastName,
        this@toRemote.phoneNumber,
        this@toRemote.address?.toRemoteModel()
    )
}

/**
 * The token is passed first and the operating system second, in the order of the RDevice
 * constructor.
 */
fun Device.toRemote(): RDevice {
    return RDevice(
        this@toRemote.token,
        this@toRemote.operatingSystem
    )
}

/**
 * Throws NullPointerException if either currency or amount is null, because both are forced with
 * !! before the remote Price is built.
 */
fun com.pelriria.android.core.data.model.Price.toRemote(): Price {
    return Price(
        currency = this@toRemote.currency!!,
        amount = this@toRemote.amount!!
    )
}
