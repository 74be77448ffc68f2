/*
 * Converts insurance records between the local storage model and the data model. Plain fields are
 * copied directly, and the nested agreement, deposit, picture and options are handed to their own
 * mappers. Nullable nested objects go through safe calls, so a missing one stays null rather than
 * being built empty.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.model.Insurance as CoreInsurance
import com.pelriria.android.core.data.source.local.model.Insurance as PelriRiaCoreInsurance

fun PelriRiaCoreInsurance.toDataModel(): CoreInsurance {
    val insurance = CoreInsurance()
    insurance.agreement = agreement?.toDataModel()
    insurance.code = code
    insurance.deposit = deposit?.toDataModel()
    insurance.description = description
    insurance.name = name
    insurance.options = options.toDataModel()
    insurance.phoneNumber = phoneNumber
    insurance.picture = picture?.toDataModel()
    insurance.policyNumber = policyNumber
    // A null quantity becomes 0 in this direction, so a local null maps to 0, and mapping back
    // stores 0 rather than null.
    insurance.quantity = quantity ?: 0
    insurance.roadAssistance = roadAssistance
    return insurance
}

fun CoreInsurance.toLocalModel(): PelriRiaCoreInsurance {
    val insurance = PelriRiaCoreInsurance()
    insurance.agreement = agreement?.toLocalModel()
    insurance.code = code
    insurance.deposit = deposit?.toLocalModel()
    insurance.description = description
    insurance.name = name
    insurance.options = options.toLocalModel()
    insurance.phoneNumber = phoneNumber
    insurance.picture = picture?.toLocalModel()
    insurance.policyNumber = policyNumber
    insurance.quantity = quantity
    insurance.roadAssistance = roadAssistance
    return insurance
}

/**
 * Mapping is done per element and keeps the list order.
 */
fun List<PelriRiaCoreInsurance>.toDataModel(): List<CoreInsurance> = map { it.toDataModel() }

fun List<CoreInsurance>.toLocalModel(): List<PelriRiaCoreInsurance> = map { it.toLocalModel() }
