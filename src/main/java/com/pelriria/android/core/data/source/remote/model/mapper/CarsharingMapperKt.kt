/*
 * Converts carsharing bookings and their nested parts between the remote API models and the
 * data-layer models, in both directions. Each top-level mapper copies scalar fields as they are
 * and hands each nested object to that object's own toDataModel or toRemoteModel. The one
 * dependency between steps is on the data side: the detail is derived from the already converted
 * carsharingPrice, so that price must be mapped first. Conversion is not fully symmetric: missing
 * remote lists become empty lists, a null fleet becomes an empty string, and taxes whose rate
 * cannot be read are dropped.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.garrelor.android.common.ktx.runIfNull
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.CarsharingPrice
import com.pelriria.android.core.data.model.CarsharingPricePackage
import com.pelriria.android.core.data.model.OverMileage
import com.pelriria.android.core.data.source.remote.model.CarsharingDetail
import com.pelriria.android.core.data.source.remote.model.CarsharingPenalty
import com.pelriria.android.core.data.source.remote.model.CarsharingPriceApiModel
import com.pelriria.android.core.data.source.remote.model.CarsharingPricePackageApiModel
import com.pelriria.android.core.data.source.remote.model.CarsharingTax
import com.pelriria.android.core.data.source.remote.model.Instructions
import com.pelriria.android.core.data.source.remote.model.SpecialOffer

/**
 * Keeps the order and the size of the input list, and converts each booking with the single-item
 * mapper below.
 */
fun List<com.pelriria.android.core.data.source.remote.model.Carsharing>.toDataModel(): List<Carsharing> {
    return map { it.toDataModel() }
}

fun List<Carsharing>.toRemoteModel(): List<com.pelriria.android.core.data.source.remote.model.Carsharing> {
    return map { it.toRemoteModel() }
}

/**
 * remoteId goes into the constructor and every other field is assigned afterwards. Nullable nested
 * objects stay null. statusLog, terms, taxes and penalties fall back to emptyList() when they are
 * absent.
 */
fun com.pelriria.android.core.data.source.remote.model.Carsharing.toDataModel(): Carsharing {
    val carsharing = Carsharing(remoteId = remoteId)
    carsharing.car = car?.toDataModel()
    // A missing fleet becomes "" rather than null, so the data model never receives null here.
    carsharing.fleet = fleet ?: ""
    carsharing.logo = logo?.toDataModel()
    carsharing.check = check?.toDataModel()
    carsharing.customer = customer?.toDataModel()
    carsharing.customerServiceAgent = customerServiceAgent?.toDataModel()
    carsharing.departureLimit = departureLimit
    carsharing.deposit = deposit?.toDataModel()
    carsharing.discount = discount?.toDataModel()
    carsharing.distance = distance?.toDataModel()
    carsharing.instructions = instructions?.toDataModel()
    // When invoices is null, nothing is assigned and the field keeps the value the data model was
    // built with. Otherwise the result is copied into a new ArrayList. Zones and availablePrices
    // follow the same pattern.
    invoices?.toDataModel()?.let { carsharing.invoices = ArrayList(it) }
    carsharing.mileage = mileage?.toDataModel()
    carsharing.options = options.toDataModel()
    carsharing.price = price?.toDataModel()
    // This must run before the detail line. The detail mapper reads carsharing.carsharingPrice,
    // and if the order were swapped it would get the field's prior value and could fall back to
    // the remote detail fields.
    carsharing.carsharingPrice = carsharingPrice?.toDataModel()
    carsharing.detail = detail?.toDataModel(carsharing.carsharingPrice)
    carsharing.rating = rating?.toDataModel()
    // The remote rideStartedAt is stored in the data model's mRideStartedAt field.
    carsharing.mRideStartedAt = rideStartedAt
    carsharing.status = status
    carsharing.statusLog = statusLog?.toDataModel() ?: emptyList()
    zones?.toDataModel()?.let { carsharing.zones = ArrayList(it) }
    carsharing.additionalData = additionalData
    carsharing.created = created
    carsharing.currency = currency
    carsharing.discountCode = discountCode
    carsharing.duration = duration?.toDataModel()
    carsharing.from = from?.toDataModel()
    carsharing.key = key
    carsharing.locale = locale
    carsharing.modified = modified
    carsharing.passCode = passCode
    carsharing.payment = payment?.toDataModel()
    carsharing.payout = payout?.toDataModel()
    carsharing.principal = principal?.toDataModel()
    carsharing.reference = reference
    carsharing.site = site
    carsharing.specialOffer = specialOffer?.toDataModel()
    carsharing.statusReason = statusReason
    carsharing.statusReasonComment = statusReasonComment
    carsharing.terms = terms?.toDataModel() ?: emptyList()
    // This resolves to the tax-list mapper, which uses toDataModelForList and drops every tax
    // whose conversion fails. The resulting list can therefore be shorter than the remote one.
    carsharing.taxes = taxes?.toDataModel() ?: emptyList()
    carsharing.penalties = penalties?.toDataModel() ?: emptyList()
    carsharing.to = to?.toDataModel()
    carsharing.v = v
    carsharing.voucher = voucher?.toDataModel()
    carsharing.operatingSystem = operatingSystem?.toDataModel()
    availablePrices?.toDataModel()?.let { carsharing.availablePrices = ArrayList(it) }

    return carsharing
}

/**
 * The reverse direction builds an empty remote object and sets remoteId as a plain field further
 * down. The data-side lists are non-null, so they are converted without null checks. The detail is
 * copied field by field, with no recomputation from the price.
 */
fun Carsharing.toRemoteModel(): com.pelriria.android.core.data.source.remote.model.Carsharing {
    val carsharing = com.pelriria.android.core.data.source.remote.model.Carsharing()
    carsharing.car = car?.toRemoteModel()
    carsharing.fleet = fleet
    carsharing.logo = logo?.toRemoteModel()
    carsharing.check = check?.toRemoteModel()
    carsharing.customer = customer?.toRemoteModel()
    carsharing.customerServiceAgent = customerServiceAgent?.toRemoteModel()
    carsharing.departureLimit = departureLimit
    carsharing.detail = detail?.toRemoteModel()
    carsharing.deposit = deposit?.toRemoteModel()
    carsharing.discount = discount?.toRemoteModel()
    carsharing.distance = distance?.toRemoteModel()
    carsharing.instructions = instructions?.toRemoteModel()
    // Invoices, zones and availablePrices are converted and then wrapped in a new ArrayList.
    carsharing.invoices = ArrayList(invoices.toRemoteModel())
    carsharing.mileage = mileage?.toRemoteModel()
    carsharing.options = options.toRemoteModel()
    carsharing.price = price?.toRemoteModel()
    carsharing.carsharingPrice = carsharingPrice?.toRemoteModel()
    carsharing.rating = rating?.toRemoteModel()
    carsharing.rideStartedAt = rideStartedAt
    carsharing.status = status
    carsharing.statusLog = statusLog.toRemoteModel()
    carsharing.zones = ArrayList(zones.toRemoteModel())
    carsharing.additionalData = additionalData
    carsharing.created = created
    carsharing.currency = currency
    carsharing.discountCode = discountCode
    carsharing.duration = duration?.toRemoteModel()
    carsharing.from = from?.toRemoteModel()
    carsharing.key = key
    carsharing.locale = locale
    carsharing.modified = modified
    carsharing.passCode = passCode
    carsharing.payment = payment?.toRemoteModel()
    carsharing.payout = payout?.toRemoteModel()
    carsharing.principal = principal?.toRemoteModel()
    carsharing.reference = reference
    carsharing.remoteId = remoteId
    carsharing.site = site
    carsharing.specialOffer = specialOffer?.toRemoteModel()
    carsharing.statusReason = statusReason
    carsharing.statusReasonComment = statusReasonComment
    carsharing.terms = terms.toRemoteModel()
    // Each tax is converted on its own, so the count of taxes is preserved in this direction.
    carsharing.taxes = taxes.map { it.toRemoteModel() }
    carsharing.penalties = penalties.toRemoteModel()
    carsharing.to = to?.toRemoteModel()
    carsharing.v = v
    carsharing.voucher = voucher?.toRemoteModel()
    carsharing.availablePrices = ArrayList(availablePrices.toRemoteModel())

    return carsharing
}

// Detail

fun CarsharingDetail.toDataModel(price: CarsharingPrice?): com.pelriria.android.core.data.model.CarsharingDetail {
    // When price is present, the let block ends in an assignment and yields Unit, which is
    // non-null. When price is null, the let block yields null. That value is what the chained
    // runIfNull receives, so the field-by-field copy below depends on price being null.
    val detail = com.pelriria.android.core.data.model.CarsharingDetail()
    // Without a price, the detail is copied from the remote detail
    price?.let {
        // Takes the first package that is named PERMINUTE or has a quantity of exactly 1.0 "min".
        // Packages from CarsharingPriceApiModel.toDataModel are sorted by amount, so the cheapest
        // match wins: for [PERMINUTE 0.40, min×1 0.30], 0.30 is chosen. If no package matches, the
        // value is null.
        detail.minuteOne = price.packages.firstOrNull {
            it.name == "PERMINUTE" || it.quantity?.let { quantity -> quantity.unit == "min" && quantity.value == 1.0 } == true
        }?.price
        // Same rule as above, applied to PERDAY or a quantity of exactly 1.0 "d". In this branch,
        // day2–day7, hour1–hour6 and minute30 are never set and keep their defaults.
        detail.day1 = price.packages.firstOrNull {
            it.name == "PERDAY" || it.quantity?.let { quantity -> quantity.unit == "d" && quantity.value == 1.0 } == true
        }?.price
        // Built from the price's included mileage and its over-mileage rate, not from the remote
        // detail's overMileage.
        detail.overMileage = OverMileage(mileage = price.mileage, price = price.overMileage)
        detail.unlock = price.unlockFee
        detail.tax = price.tax
    }.runIfNull {
        detail.day1 = day1?.toDataModel()
        detail.day2 = day2?.toDataModel()
        detail.day3 = day3?.toDataModel()
        detail.day4 = day4?.toDataModel()
        detail.day5 = day5?.toDataModel()
        detail.day6 = day6?.toDataModel()
        detail.day7 = day7?.toDataModel()
        detail.hour1 = hour1?.toDataModel()
        detail.hour2 = hour2?.toDataModel()
        detail.hour3 = hour3?.toDataModel()
        detail.hour4 = hour4?.toDataModel()
        detail.hour5 = hour5?.toDataModel()
        detail.hour6 = hour6?.toDataModel()
        detail.minute30 = minute30?.toDataModel()
        detail.minuteOne = minuteOne?.toDataModel()
        detail.overMileage = overMileage?.toDataModel()
        detail.tax = tax?.toDataModel()
        detail.unlock = unlock?.toDataModel()
    }
    return detail
}

fun com.pelriria.android.core.data.model.CarsharingDetail.toRemoteModel(): CarsharingDetail {
    val detail = CarsharingDetail()
    detail.day1 = day1?.toRemoteModel()
    detail.day2 = day2?.toRemoteModel()
    detail.day3 = day3?.toRemoteModel()
    detail.day4 = day4?.toRemoteModel()
    detail.day5 = day5?.toRemoteModel()
    detail.day6 = day6?.toRemoteModel()
    detail.day7 = day7?.toRemoteModel()
    detail.hour1 = hour1?.toRemoteModel()
    detail.hour2 = hour2?.toRemoteModel()
    detail.hour3 = hour3?.toRemoteModel()
    detail.hour4 = hour4?.toRemoteModel()
    detail.hour5 = hour5?.toRemoteModel()
    detail.hour6 = hour6?.toRemoteModel()
    detail.minute30 = minute30?.toRemoteModel()
    // minuteOne is written through setMinute1 rather than through a property assignment.
    detail.setMinute1(minuteOne?.toRemoteModel())
    detail.overMileage = overMileage?.toRemoteModel()
    detail.tax = tax?.toRemoteModel()
    detail.unlock = unlock?.toRemoteModel()
    return detail
}

// OverMileage

fun com.pelriria.android.core.data.source.remote.model.OverMileage.toDataModel(): OverMileage {
    val overMileage = OverMileage()
    overMileage.mileage = mileage?.toDataModel()
    overMileage.price = price?.toDataModel()
    return overMileage
}

fun OverMileage.toRemoteModel(): com.pelriria.android.core.data.source.remote.model.OverMileage {
    val overMileage = com.pelriria.android.core.data.source.remote.model.OverMileage()
    overMileage.mileage = mileage?.toRemoteModel()
    overMileage.price = price?.toRemoteModel()
    return overMileage
}

// Tax

fun CarsharingTax.toDataModel(): com.pelriria.android.core.data.model.CarsharingTax? {
    // A tax is kept only when rate is already an Int. Any other value, including null, makes the
    // whole tax null.
    val rate = rate as? Int ?: return null

    val tax = com.pelriria.android.core.data.model.CarsharingTax()
    tax.name = name
    tax.rate = rate
    return tax
}

/**
 * Unlike toDataModel, this accepts any rate that toInt() can convert, and a null rate stays null.
 * Any exception thrown while building the tax returns null instead of propagating.
 */
fun CarsharingTax.toDataModelForList(): com.pelriria.android.core.data.model.CarsharingTax? {
    return try {
        val tax = com.pelriria.android.core.data.model.CarsharingTax()
        tax.name = name
        tax.rate = rate?.toInt()
        tax
    } catch (e: Exception) {
        null
    }
}

fun com.pelriria.android.core.data.model.CarsharingTax.toRemoteModel(): CarsharingTax {
    val tax = CarsharingTax()
    tax.name = name
    tax.rate = rate
    return tax
}

@JvmName("toDataModelRemoteModelCarsharingTaxList")
fun List<CarsharingTax>.toDataModel(): List<com.pelriria.android.core.data.model.CarsharingTax> {
    return mapNotNull { it.toDataModelForList() }
}

// Price

@JvmName("toDataModelRemoteModelCarsharingPrice")
fun List<CarsharingPriceApiModel>.toDataModel(): List<CarsharingPrice> {
    return map { it.toDataModel() }
}

@JvmName("toRemoteModelDataModelCarsharingCarsharingPriceApi")
fun List<CarsharingPrice>.toRemoteModel(): List<CarsharingPriceApiModel> {
    return map { it.toRemoteModel() }
}

/**
 * Packages are sent in the order they hold in the data model, which is the sorted order when the
 * price came from toDataModel.
 */
fun CarsharingPrice.toRemoteModel(): CarsharingPriceApiModel {
    return CarsharingPriceApiModel(
            type = type,
            packages = packages.map { it.toRemoteModel() },
            unlockFee = unlockFee?.toRemoteModel(),
            mileage = mileage?.toRemoteModel(),
            overMileage = overMileage?.toRemoteModel(),
            tax = tax?.toRemoteModel(),
            id = id,
            name = name,
            description = description,
            legalDescription = legalDescription,
            offerId = offerId
    )
}

fun CarsharingPriceApiModel.toDataModel(): CarsharingPrice {
    // Packages are sorted ascending by price amount, and ties are broken by minThreshold value,
    // where compareBy places null before any value. For example, (5, t=10), (2, t=null), (5,
    // t=null) becomes 2, then 5/null, then 5/10. The detail mapper's firstOrNull depends on this
    // order.
    return CarsharingPrice(
        type = type,
        packages = packages.map { it.toDataModel() }.sortedWith(
            compareBy(
                { it.price.amount },
                { it.minThreshold?.value }
            )
        ),
        unlockFee = unlockFee?.toDataModel(),
        mileage = mileage?.toDataModel(),
        overMileage = overMileage?.toDataModel(),
        tax = tax?.toDataModel(),
        id = id,
        name = name,
        description = description,
        legalDescription = legalDescription,
        offerId = offerId
    )
}

/**
 * Copies percentage and tagline unchanged.
 */
fun SpecialOffer.toDataModel(): com.pelriria.android.core.data.model.SpecialOffer {
    val specialOffer = com.pelriria.android.core.data.model.SpecialOffer()
    specialOffer.percentage = percentage
    specialOffer.tagline = tagline
    return specialOffer
}

/**
 * Copies percentage and tagline unchanged back to the remote model.
 */
fun com.pelriria.android.core.data.model.SpecialOffer.toRemoteModel(): SpecialOffer {
    val specialOffer = SpecialOffer()
    specialOffer.percentage = percentage
    specialOffer.tagline = tagline
    return specialOffer
}

/**
 * Copies the from and to fields unchanged.
 */
fun Instructions.toDataModel(): com.pelriria.android.core.data.model.Instructions {
    val instructions = com.pelriria.android.core.data.model.Instructions()
    instructions.from = from
    instructions.to = to
    return instructions
}

/**
 * Copies the from and to fields unchanged back to the remote model.
 */
fun com.pelriria.android.core.data.model.Instructions.toRemoteModel(): Instructions {
    val instructions = Instructions()
    instructions.from = from
    instructions.to = to
    return instructions
}

/**
 * A distinct JVM name keeps this overload apart from the other erased List.toDataModel functions.
 * Order and count are preserved.
 */
@JvmName("toDataModelRemoteModelCarsharingPenalty")
fun List<CarsharingPenalty>.toDataModel(): List<com.pelriria.android.core.data.model.CarsharingPenalty> {
    return map { it.toDataModel() }
}

/**
 * The name is copied as is, and the price is converted only when present.
 */
fun CarsharingPenalty.toDataModel(): com.pelriria.android.core.data.model.CarsharingPenalty {
    val carsharingPenalty = com.pelriria.android.core.data.model.CarsharingPenalty()
    carsharingPenalty.name = name
    carsharingPenalty.price = price?.toDataModel()
    return carsharingPenalty
}

/**
 * A distinct JVM name keeps this overload apart from the other erased List.toRemoteModel
 * functions.
 */
@JvmName("toRemoteModelDataModelCarsharingPenalty")
fun List<com.pelriria.android.core.data.model.CarsharingPenalty>.toRemoteModel(): List<CarsharingPenalty> {
    return map { it.toRemoteModel() }
}

/**
 * Mirrors the data-side mapper: the name is copied and a null price stays null.
 */
fun com.pelriria.android.core.data.model.CarsharingPenalty.toRemoteModel(): CarsharingPenalty {
    val penalties = CarsharingPenalty()
    penalties.name = name
    penalties.price = price?.toRemoteModel()
    return penalties
}

/**
 * A missing remote price becomes a default Price(), so every data package has a non-null price for
 * the amount sort and the detail lookup.
 */
fun CarsharingPricePackageApiModel.toDataModel(): CarsharingPricePackage {
    return CarsharingPricePackage(
        name = name,
        price = price?.toDataModel() ?: com.pelriria.android.core.data.model.Price(),
        quantity = quantity?.toDataModel(),
        minThreshold = minThreshold?.toDataModel()
    )
}

/**
 * The price is always sent, because the data package's price is non-null. This includes the
 * default Price() created for a package that had no price.
 */
fun CarsharingPricePackage.toRemoteModel(): CarsharingPricePackageApiModel {
    return CarsharingPricePackageApiModel(
        name = name,
        price = price.toRemoteModel(),
        quantity = quantity?.toRemoteModel(),
        minThreshold = minThreshold?.toRemoteModel()
    )
}
