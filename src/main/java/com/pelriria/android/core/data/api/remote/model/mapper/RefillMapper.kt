/*
 * Converts refill records between the remote API types and the app's data models, in both
 * directions. Each mapper creates a fresh target and copies fields one by one. Nested values go
 * through their own toDataModel, toRemoteModel or toDBModel extensions, and a null source part
 * stays null. The inbound path also derives values that the remote type does not hold in flat
 * form: a pump code, a Fuel with a scaled price, and an Appointment built from the station.
 */
package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.data.api.remote.model.BemoRefill
import com.pelriria.android.core.data.api.remote.model.BemoStation
import com.pelriria.android.core.data.api.remote.model.RefillDetail
import com.pelriria.android.core.data.model.Appointment
import com.pelriria.android.core.data.model.Fuel
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.Refill
import kotlin.math.roundToInt

/**
 * Status is read from statusCompat, not status. from is always a new Appointment, even with no
 * station or fuel; in that case its address, name and picture stay null.
 */
fun BemoRefill.toDataModel() = Refill(remoteId = remoteId).also { refill ->
    refill.customer = customer?.toDataModel()
    refill.detail = detail?.toDataModel()
    refill.price = price?.toDataModel()
    refill.status = statusCompat
    refill.additionalData = additionalData
    refill.created = created
    refill.currency = currency
    refill.discountCode = discountCode
    refill.key = key
    refill.modified = modified
    refill.payment = payment?.toDataModel()
    refill.principal = principal?.toDataModel()
    refill.reference = reference
    refill.v = v
    refill.pumpNumber = pump?.toDataModel()?.code
    refill.fuel = fuel?.toDBModel()
    refill.payAtPump = payAtPump
    refill.from = Appointment().also {
        it.address = station?.address?.toAddress()
        it.name = station?.name
        it.picture = fuel?.placeImage?.toDataModel()
    }
    refill.discount = discount?.toDataModel()
    refill.quantity = quantity?.toDataModel()
}

/**
 * Writes back fewer fields than the inbound mapper reads. pumpNumber, fuel, payAtPump, from and
 * quantity are not copied, so a round trip leaves them unset.
 */
fun Refill.toRemoteModel() = BemoRefill().also { refill ->
    refill.customer = customer?.toRemoteModel()
    refill.detail = detail?.toRemoteModel()
    refill.price = price?.toRemoteModel()
    refill.status = status
    refill.additionalData = additionalData
    refill.created = created
    refill.currency = currency
    refill.discountCode = discountCode
    refill.key = key
    refill.modified = modified
    refill.payment = payment?.toRemoteModel()
    refill.principal = principal?.toRemoteModel()
    refill.reference = reference
    refill.remoteId = remoteId
    refill.v = v
    refill.discount = discount?.toRemoteModel()
}

fun BemoStation.Product.toDBModel(): Fuel = Fuel().also { product->
    product.code = code
    product.label = label
    product.media = image?.toDataModel()
    // Only the first displayed price is kept; a missing one leaves price or unit null.
    displayedPrices?.firstOrNull()?.also {
        // For example, unitPrice 1.659 gives Price(1659, currencyKey). If either value is missing,
        // price stays unset, but quantityUnit is still copied.
        val unitPrice = it.unitPrice
        val currencyKey = it.currencyKey
        // The unit price is kept as an integer amount in thousandths
        if (unitPrice != null && currencyKey != null) product.price = Price((unitPrice * 1000).roundToInt(), currencyKey)
        product.quantityUnit = it.quantityUnit
    }
}

/**
 * The fully qualified name marks the data-model RefillDetail; the imported RefillDetail is the
 * remote type. Both detail mappers copy the same eleven parts.
 */
fun com.pelriria.android.core.data.model.RefillDetail.toRemoteModel() = RefillDetail().also { detail ->
    detail.balance = balance?.toRemoteModel()
    detail.days = days?.toRemoteModel()
    detail.discount = discount?.toRemoteModel()
    detail.gesture = gesture?.toRemoteModel()
    detail.grandTotal = grandTotal?.toRemoteModel()
    detail.options = options?.toRemoteModel()
    detail.paid = paid?.toRemoteModel()
    detail.taxes = taxes?.toRemoteModel()
    detail.totalOnSite = totalOnSite?.toRemoteModel()
    detail.totalOnline = totalOnline?.toRemoteModel()
    detail.totalTaxExcl = totalTaxExcl?.toRemoteModel()
}

fun RefillDetail.toDataModel() = com.pelriria.android.core.data.model.RefillDetail().also { detail ->
    detail.balance = balance?.toDataModel()
    detail.days = days?.toDataModel()
    detail.discount = discount?.toDataModel()
    detail.gesture = gesture?.toDataModel()
    detail.grandTotal = grandTotal?.toDataModel()
    detail.options = options?.toDataModel()
    detail.paid = paid?.toDataModel()
    detail.taxes = taxes?.toDataModel()
    detail.totalOnSite = totalOnSite?.toDataModel()
    detail.totalOnline = totalOnline?.toDataModel()
    detail.totalTaxExcl = totalTaxExcl?.toDataModel()
}

/**
 * Order is kept, and an empty list maps to an empty list.
 */
fun List<Refill>.toRemoteModel() = map { it.toRemoteModel() }

fun List<BemoRefill>.toDataModel() = map { it.toDataModel() }
