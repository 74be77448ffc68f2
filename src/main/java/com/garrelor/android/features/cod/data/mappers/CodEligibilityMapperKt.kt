/*
 * Converts eligibility from the API shape to a flat data model, then to a domain model that puts
 * amount and currency back together as a Price.
 */
package com.garrelor.android.features.cod.data.mappers

import com.garrelor.android.features.cod.data.models.CodEligibilityDataModel
import com.garrelor.android.features.cod.domain.models.CodEligibilityModel
import com.pelriria.android.core.data.source.remote.model.CodEligibilityApiModel
import com.pelriria.android.core.domain.model.Price

/**
 * Missing permitted funds give amount 0 and an empty currency. A null isEligible is treated the
 * same as false.
 */
fun CodEligibilityApiModel.toDataModel(): CodEligibilityDataModel = CodEligibilityDataModel(
    amount = this.permittedFunds?.amount ?: 0,
    currency = this.permittedFunds?.currency.orEmpty(),
    isEligible = this.isEligible == true
)

fun CodEligibilityDataModel.toDomainModel(): CodEligibilityModel =
    CodEligibilityModel(
        permittedAmount = Price(
            amount = this.amount,
            currency = this.currency
        ),
        isEligible = this.isEligible
    )
