/*
 * Turns domain offer prices and assurances into the configuration screen's UI models, with prices
 * shown per month through Price.formatPrice. The monthlyOnly flag switches prices between the bare
 * monthly amount and monthly plus taxes. toCommitmentMileagesMap groups mileage options under one
 * commitment card per price list. toAssurancePair builds the assurance options with a selected
 * index, and applyAssuranceRate then changes one option of such a pair in place.
 */
package com.garrelor.android.features.cod.ui.screen.configuration.model

import android.content.Context
import com.garrelor.android.features.cod.R
import com.garrelor.android.features.cod.domain.models.CodAssuranceModel
import com.garrelor.android.features.cod.domain.models.CodOfferPriceModel
import com.garrelor.android.features.cod.ui.screen.discover.model.formatDistance
import com.garrelor.android.features.cod.ui.screen.discover.model.formatDurationLimit
import com.garrelor.android.features.cod.ui.screen.discover.model.totalWithTaxes
import com.pelriria.android.core.domain.model.DurationLimitUnit
import com.pelriria.android.core.domain.model.Price

/**
 * Builds the commitment card: the title comes from the commitment duration, or the no-commitment
 * text when commitment is null.
 */
fun CodOfferPriceModel.toCommitmentUiModel(
    context: Context,
    monthlyOnly: Boolean,
    assuranceMandatory: Boolean
): CommitmentUiModel {
    val priceAmount = if (monthlyOnly) {
        monthly.amount
    } else {
        totalWithTaxes(monthly, taxes)
    }
    val monthlyPrice = Price(priceAmount, monthly.currency)
    // No commitment, or a single month when only monthly prices are shown
    val isNoCommitment = commitment == null ||
            (commitment!!.value == 1 && commitment!!.unit == DurationLimitUnit.M && monthlyOnly)

    val commitmentName = commitment?.formatDurationLimit(context, monthlyOnly)
        ?: context.getString(R.string.unicorn_cod_us_nocommitment_vehicle)

    // Assurance is mandatory only on no-commitment cards, e.g. assuranceMandatory=true with a
    // 12-month commitment gives false.
    return CommitmentUiModel(
        title = commitmentName,
        standardPriceWithCurrency = Price.formatPrice(
            monthlyPrice,
            Price.Companion.RoundedMode.PriceWith2MaxDigtsAfterComma
        ) + context.getString(
            R.string.unicorn_carsharing_pricing_label_month
        ),
        isNoCommitment = isNoCommitment,
        isAssuranceMandatory = assuranceMandatory && isNoCommitment
    )
}

/**
 * Builds one mileage option keyed by this price's id; priceToAdd shows priceDifference as a "+"
 * monthly amount, or the included-mileage text when there is no difference.
 */
fun CodOfferPriceModel.toMileageUiModel(
    context: Context,
    monthlyOnly: Boolean
): MileageUiModel {
    val diff = if (monthlyOnly) {
        priceDifference?.amount
    } else {
        // Taxes are added only when prices are not monthly-only, e.g. amount 1000 plus tax
        // difference 200 gives 1200; a null tax difference counts as 0, but a null priceDifference
        // keeps diff null.
        priceDifference?.run {
            amount + (taxPriceDifference?.amount ?: 0)
        }
    }
    // The difference takes the currency of the monthly price.
    val differencePrice = diff?.let { Price(it, monthly.currency) }
    val priceId: String = id
    val priceAmount = if (monthlyOnly) {
        monthly.amount
    } else {
        totalWithTaxes(monthly, taxes)
    }
    val mileageText = mileage.formatDistance(context)
    val priceText = if (differencePrice != null) {
        "+" + Price.formatPrice(differencePrice, Price.Companion.RoundedMode.PriceWith2MaxDigtsAfterComma) +
                context.getString(R.string.unicorn_carsharing_pricing_label_month)
    } else {
        context.getString(R.string.unicorn_cod_configure_mileage_included_widget)
    }
    return MileageUiModel(
        id = priceId,
        monthlyAmountWithTaxes = priceAmount,
        title = mileageText,
        priceToAdd = priceText
    )
}

fun List<List<CodOfferPriceModel>>.toCommitmentMileagesMap(
    context: Context,
    monthlyOnly: Boolean,
    assuranceMandatory: Boolean
): Map<CommitmentUiModel, List<MileageUiModel>> {
    // mutableMapOf keeps insertion order, so entries follow the outer list's order.
    val map = mutableMapOf<CommitmentUiModel, List<MileageUiModel>>()
    this.forEach { sub ->
        val mileages = sub.map {
            it.toMileageUiModel(context, monthlyOnly)
        }
        // The card comes from the last price of each sub-list, so each sub-list must be non-empty
        // or last() throws; sub-lists giving equal cards overwrite each other's entry.
        val common = sub.last().toCommitmentUiModel(context, monthlyOnly, assuranceMandatory)
        map[common] = mileages
    }
    return map
}

/**
 * Returns the options and the selected index; the list always starts with a zero-amount
 * no-guarantee option, and only the first assurance, if any, is added after it.
 */
fun List<CodAssuranceModel>.toAssurancePair(
    context: Context,
    selectedId: String? = null
): Pair<List<AssuranceUiModel>, Int> {
    val assuranceNoGarantie = AssuranceUiModel(
        title = context.getString(
            R.string.unicorn_cod_display_insurance_section_configuration_sub_title
        ),
        description = context.getString(
            R.string.unicorn_cod_display_insurance_section_configuration_sub_title_text
        ),
        amount = 0,
    )
    var pair: Pair<MutableList<AssuranceUiModel>, Int> = Pair(
        first = mutableListOf(assuranceNoGarantie),
        second = 0,
    )
    if(this.isNotEmpty()) {
        val assurance = this[0]
        pair.first.add(
            AssuranceUiModel(
                id = assurance.id,
                title = context.getString(
                    R.string.unicorn_cod_display_insurance_section_configuration_sub_title_2
                ),
                description = "+" + Price.formatPrice(
                    assurance.monthly,
                    Price.Companion.RoundedMode.PriceWith2MaxDigtsAfterComma
                ) +
                        context.getString(R.string.unicorn_carsharing_pricing_label_month),
                amount = assurance.monthly.amount,
            )
        )
    }
    // The index stays 0 unless selectedId matches an option; the no-guarantee option has a null
    // id, so only the added assurance can move it to 1.
    if(selectedId != null) {
        val index = pair.first.indexOfFirst {
            it.id == selectedId
        }
        if(index >= 0) {
            pair = pair.copy(second = index)
        }
    }
    return pair
}

/**
 * selectedIndex must lie within the list, or the lookups throw.
 */
fun Pair<List<AssuranceUiModel>, Int>.applyAssuranceRate(
    context: Context,
    selectedIndex: Int,
    rate: Float,
    currencyCode: String?
) {
    // The product is truncated by toInt, e.g. amount 1999 at rate 0.9 gives 1799.1, stored as
    // 1799.
    this.first[selectedIndex].amountWithAssuranceRate =
        (this.first[selectedIndex].amount.toFloat() * rate).toInt()
    // The description is rebuilt from the rated amount, with a null currencyCode passed as an
    // empty string.
    this.first[selectedIndex].description =
        "+" + Price.formatPrice(
            Price(
                this.first[selectedIndex].amountWithAssuranceRate,
                currencyCode ?: ""
            ),
            Price.Companion.RoundedMode.PriceWith2MaxDigtsAfterComma
        ) +
                context.getString(R.string.unicorn_carsharing_pricing_label_month)
}
