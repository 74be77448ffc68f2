/*
 * Turns domain offer models into UI models for the discover screen, turning enum values into
 * string and drawable resource ids and formatting prices, distances and durations through a
 * Context. toVehicleOfferUiModel is the entry point. It computes the monthly and subscription
 * totals with totalWithTaxes, which is skipped when isUs is true. It maps interior and exterior
 * details through toOtherDetailUiModel and uses the resource-id properties and the two formatters
 * below. Enum values not listed in a mapping resolve to a null resource id.
 */
package com.garrelor.android.features.cod.ui.screen.discover.model

import android.content.Context
import com.garrelor.android.features.cod.R
import com.garrelor.android.features.cod.domain.models.CodOfferDetailModel
import com.garrelor.android.features.cod.domain.models.CodOfferModel
import com.garrelor.android.features.cod.domain.models.EngineType
import com.garrelor.android.features.cod.domain.models.RangeType
import com.garrelor.android.features.cod.domain.models.TransmissionType
import com.pelriria.android.core.domain.model.Distance
import com.pelriria.android.core.domain.model.DistanceUnit
import com.pelriria.android.core.domain.model.DurationLimit
import com.pelriria.android.core.domain.model.DurationLimitUnit
import com.pelriria.android.core.domain.model.Price
import com.pelriria.android.core.domain.model.Tax
import com.pelriria.android.core.domain.model.getMediaUrl

/**
 * Null title and description become empty strings, since the UI model's fields are non-null;
 * imageUrl stays null when there is no media.
 */
internal fun CodOfferDetailModel.toOtherDetailUiModel() = OtherDetailUiModel(
    title = title ?: "",
    description = description ?: "",
    imageUrl = media?.getMediaUrl(),
)

/**
 * Adds the fixed amount of each tax that has one to the base amount; taxes without a fixed amount
 * are skipped, and a null list adds nothing. Example: 300 with fixed taxes 20 and 15, plus one tax
 * with no fixed amount, gives 335.
 */
fun totalWithTaxes(
    price: Price,
    taxes: List<Tax>?
): Int = price.amount + (taxes?.mapNotNull { it.fixed?.amount }?.sum() ?: 0)


internal fun CodOfferModel.toVehicleOfferUiModel(isUs: Boolean, context: Context): VehicleOfferUiModel {
    val price = this.price
    // US offers show the monthly amount as given; elsewhere the price's own tax list is added.
    val monthlyAmount = if (isUs) {
        price?.monthly?.amount
    } else {
        price?.let { totalWithTaxes(it.monthly!!, it.taxes) }
    }
    // A monthly Price is built only when both an amount and a currency exist; otherwise the
    // monthly text, amount and currency in the UI model all stay null.
    val monthly = if (monthlyAmount != null && price?.monthly?.currency != null) {
        Price(
            amount = monthlyAmount,
            currency = price.monthly!!.currency,
        )
    } else {
        null
    }

    // The fee uses the offer's own taxes, not the price's tax list used for the monthly
    // amount.
    val subscriptionTotalWithTax = if (isUs) {
        subscriptionFee.amount
    } else {
        totalWithTaxes(subscriptionFee, taxes)
    }
    // Wrapped in a Price so it can be formatted
    val subscriptionTotalWithTaxPrice = Price(
        amount = subscriptionTotalWithTax,
        currency = subscriptionFee.currency
    )


    // When the price or its commitment is missing, commitment falls back to the same no-commitment
    // string used for a one-month US commitment.
    return VehicleOfferUiModel(
        id = id,
        redirectionUrl = url,
        imageUrl = picture?.getMediaUrl(),
        specialPhotoUrl = specialPicture?.getMediaUrl(),
        brand = make,
        model = model,
        description = description,
        // Price
        monthlyPriceWithCurrency = monthly?.let {
            // The monthly price is formatted with at most two digits after the comma, while the
            // subscription fee uses RoundedMode.None.
            Price.formatPrice(
                monthly,
                Price.Companion.RoundedMode.PriceWith2MaxDigtsAfterComma
            )
        },
        monthlyPriceAmount = monthly?.amount,
        currency = monthly?.currency,
        // Range
        rangeType = range?.rangeLabelRes,
        rangeTypeIcon = range?.rangeIconRes,

        // Infos
        transmissionType = transmission.transmissionLabelRes,
        engineType = fuel.engineLabelRes,
        engineTypeIcon = fuel.engineIconRes,

        interior = interior?.map { it.toOtherDetailUiModel() },
        exterior = exterior?.map { it.toOtherDetailUiModel() },
        instantDelivery = incentives?.delivery?.availableWithin,

        mileage = price?.mileage?.formatDistance(context),
        commitment = price?.commitment?.formatDurationLimit(context, isUs) ?: context.getString(R.string.unicorn_cod_us_nocommitment_vehicle),
        subscriptionFeeWithCurrency = Price.formatPrice(subscriptionTotalWithTaxPrice, Price.Companion.RoundedMode.None)
    )
}


/**
 * GRAND_TOURER reuses the SPECIAL drawable; unlisted range values give null.
 */
val RangeType.rangeIconRes: Int?
    get() = when (this) {
        RangeType.MICRO -> R.drawable.ic_services_ami
        RangeType.MINI -> R.drawable.ic_services_mini
        RangeType.ECONOMY -> R.drawable.ic_services_economy
        RangeType.COMPACT -> R.drawable.ic_services_compact
        RangeType.FAMILY -> R.drawable.ic_services_family
        RangeType.GRAND_TOURER -> R.drawable.ic_services_special_4x4
        RangeType.LUXURY -> R.drawable.ic_services_luxury
        RangeType.SPECIAL -> R.drawable.ic_services_special_4x4
        RangeType.COMMERCIAL -> R.drawable.ic_services_commercial
        else -> null
    }


/**
 * Unlisted values give null, which leaves rangeType null in the offer UI model.
 */
val RangeType.rangeLabelRes: Int?
    get() = when (this) {
        RangeType.MICRO -> R.string.micro
        RangeType.MINI -> R.string.mini
        RangeType.ECONOMY -> R.string.economy
        RangeType.COMPACT -> R.string.compact
        RangeType.FAMILY -> R.string.family
        RangeType.GRAND_TOURER -> R.string.grand_tourer
        RangeType.LUXURY -> R.string.luxury
        RangeType.SPECIAL -> R.string.special
        RangeType.COMMERCIAL -> R.string.commercial
        else -> null
    }

// Transmission / Engine
val TransmissionType.transmissionLabelRes: Int?
    get() = when (this) {
        TransmissionType.AUTOMATIC -> R.string.automatic
        TransmissionType.MANUAL -> R.string.manual
        else -> null
    }

val EngineType.engineLabelRes: Int?
    get() = when (this) {
        EngineType.GASOLINE -> R.string.gasoline
        EngineType.DIESEL -> R.string.diesel
        EngineType.HYBRID -> R.string.hybrid
        EngineType.ELECTRIC -> R.string.electric
        else -> null
    }

val EngineType.engineIconRes: Int?
    get() = when (this) {
        // Gasoline and diesel share one icon.
        EngineType.GASOLINE -> R.drawable.ic_option_essence
        EngineType.DIESEL -> R.drawable.ic_option_essence
        EngineType.HYBRID -> R.drawable.ic_option_hybrid
        EngineType.ELECTRIC -> R.drawable.ic_option_electric
        else -> null
    }

/**
 * Prints value through toInt, followed by a space and the unit abbreviation. Example: 250 with
 * Kilometer gives 250, a space and the km abbreviation. Any other unit returns just the number.
 */
fun Distance.formatDistance(context: Context): String {
    val unit = when(unit) {
        DistanceUnit.Miles -> context.getString(R.string.distance_unit_mi_abbr)
        DistanceUnit.Kilometer -> context.getString(R.string.distance_unit_km_abbr)
        DistanceUnit.Meters -> context.getString(R.string.distance_unit_m_abbr)
        else -> null
    }
    return "${value.toInt()}${if (unit != null) " $unit" else ""}"
}

/**
 * Checks the US one-month case first. It then picks the singular resource when value is 1 or less,
 * so 0 uses it too, and the plural resource otherwise.
 */
fun DurationLimit.formatDurationLimit(context: Context, isUs: Boolean): String {
    // A one-month commitment in the US is shown as no commitment
    if (value == 1 && unit == DurationLimitUnit.M && isUs) {
        return context.getString(R.string.unicorn_cod_us_nocommitment_vehicle)
    }

    val unit = when(unit) {
        DurationLimitUnit.MS ->
            context.getString(if (value <= 1) R.string.duration_unit_ms_1 else R.string.duration_unit_ms)
        DurationLimitUnit.S ->
            context.getString(if (value <= 1) R.string.duration_unit_s_1 else R.string.duration_unit_s)
        DurationLimitUnit.MIN ->
            context.getString(if (value <= 1) R.string.duration_unit_min_1 else R.string.duration_unit_min)
        DurationLimitUnit.H ->
            context.getString(if (value <= 1) R.string.duration_unit_h_1 else R.string.duration_unit_h)
        DurationLimitUnit.D ->
            context.getString(if (value <= 1) R.string.duration_unit_d_1 else R.string.duration_unit_d)
        DurationLimitUnit.M ->
            context.getString(if (value <= 1) R.string.duration_unit_m_1 else R.string.duration_unit_m)
        DurationLimitUnit.W ->
            context.getString(if (value <= 1) R.string.duration_unit_w_1 else R.string.duration_unit_w)
        DurationLimitUnit.Y ->
            context.getString(if (value <= 1) R.string.duration_unit_y_1 else R.string.duration_unit_y)
        // Unknown gives no unit text, so 12 with Unknown returns just 12.
        DurationLimitUnit.Unknown -> null
    }

    // Example: 12 with unit M outside the US gives 12, a space and the plural month string.
    return "${value}${if (unit != null) " $unit" else ""}"
}
