/*
 * Mutable order payload pairing a customer with offer and price identifiers; acceptance of
 * conditions defaults to false.
 */
package com.garrelor.android.features.cod.data.models

data class CodOrderDataModel(
    var customer: CodCustomerDataModel,
    var offer: String,
    var price: String,
    var acceptCondition: Boolean = false,
    var insuranceBonus: Int? = null,
    var insurance: String? = null
)
