/*
 * Converts insurance options between the local storage model and the data model. Each direction
 * builds a new target and copies scalar fields such as code, the quantities and type as they are.
 * Nested attachment, deposit, picture, price, total and the fee list are handed to their own
 * mapper functions. Nullable nested values stay null through safe calls, while fees are mapped
 * without one.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.model.InsuranceOption as CoreInsuranceOption
import com.pelriria.android.core.data.source.local.model.Fee as PelriRiaCoreFee
import com.pelriria.android.core.data.source.local.model.InsuranceOption as PelriRiaCoreInsuranceOption

fun PelriRiaCoreInsuranceOption.toDataModel(): CoreInsuranceOption {
    val option = CoreInsuranceOption()
    option.additionalData = additionalData
    option.attachment = attachment?.toDataModel()
    option.code = code
    option.commission = commission
    option.deposit = deposit?.toDataModel()
    option.highlight = highlight
    option.information = information
    // Minimum and maximum quantity are copied unchanged, and nothing here checks that quantity
    // lies between them.
    option.maxQuantity = maxQuantity
    option.minQuantity = minQuantity
    option.name = name
    option.picture = picture?.toDataModel()
    option.price = price?.toDataModel()
    option.quantity = quantity
    option.total = total?.toDataModel()
    option.type = type
    option.warning = warning
    option.fees = fees.toDataModel()
    return option
}

fun CoreInsuranceOption.toLocalModel(): PelriRiaCoreInsuranceOption {
    val option = PelriRiaCoreInsuranceOption()
    option.additionalData = additionalData
    option.attachment = attachment?.toLocalModel()
    option.code = code
    option.commission = commission
    option.deposit = deposit?.toLocalModel()
    option.highlight = highlight
    option.information = information
    option.maxQuantity = maxQuantity
    option.minQuantity = minQuantity
    option.name = name
    option.picture = picture?.toLocalModel()
    option.price = price?.toLocalModel()
    option.quantity = quantity
    option.total = total?.toLocalModel()
    option.type = type
    option.warning = warning
    // The local fees field is filled from the mapped list, cast to an ArrayList of local fees.
    option.fees = fees.toLocalModel() as ArrayList<PelriRiaCoreFee>
    return option
}

fun List<PelriRiaCoreInsuranceOption>.toDataModel(): List<CoreInsuranceOption> = map { it.toDataModel() }

fun List<CoreInsuranceOption>.toLocalModel(): List<PelriRiaCoreInsuranceOption> = map { it.toLocalModel() }
