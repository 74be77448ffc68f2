/*
 * Carries the personal, offer and insurance details of one order in a single value.
 */
package com.garrelor.android.features.cod.domain.models

import com.garrelor.domain.model.Address
import com.garrelor.domain.model.Gender

/**
 * Names, offer, price, insurance, acceptance and gender stay mutable after construction; contact
 * details, address and birthday do not.
 */
data class CodOrderModel(

    //personal informations
    var firstName: String,
    var lastName: String,
    val phoneNumber: String,
    val email: String,
    val address: Address? = null,
    val birthDay: String? = null,

    // offer informations
    var offerId: String,
    var priceId: String,

    //insurance
    var insuranceBonus: Int? = null,
    var insuranceId: String? = null,

    var acceptCondition: Boolean = false,
    var gender: Gender? = null
)
