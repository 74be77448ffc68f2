/*
 * Converts contract owners between their remote and data forms, one at a time or as lists. Plain
 * fields are copied directly. Device, address, company and phone number verification each go
 * through their own mapper, and any that are null stay null. The list versions call the
 * single-item mapper for each element in order.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.source.remote.model.ContractOwner

fun ContractOwner.toDataModel(): com.pelriria.android.core.data.model.ContractOwner {
    val model = com.pelriria.android.core.data.model.ContractOwner()

    model.device = device?.toDataModel()
    model.address = address?.toDataModel()

    model.code = code
    model.email = email
    model.firstName = firstName
    model.language = language
    model.country = country
    model.lastName = lastName
    model.company = company?.toDataModel()
    model.phoneNumber = phoneNumber
    model.phoneNumberVerification = phoneNumberVerification?.let {
        it.toDataModel()
    }

    return model
}

fun com.pelriria.android.core.data.model.ContractOwner.toRemoteModel(): ContractOwner {
    val model = ContractOwner()

    model.device = device?.toRemoteModel()
    model.address = address?.toRemoteModel()

    model.code = code
    model.email = email
    model.firstName = firstName
    model.country = country
    model.language = language
    model.lastName = lastName
    // Reading the property into a local lets the null check smart-cast it, and a null company maps
    // to null.
    val company = this.company
    model.company = if (company != null) { company.toRemoteModel() } else null
    model.phoneNumber = phoneNumber
    model.phoneNumberVerification = phoneNumberVerification?.let {
        it.toRemoteModel()
    }

    return model
}

fun List<ContractOwner>.toDataModel(): List<com.pelriria.android.core.data.model.ContractOwner> {
    val models = arrayListOf<com.pelriria.android.core.data.model.ContractOwner>()

    // Builds a new list in the same order, and an empty input gives an empty list.
    forEach {
        models.add(it.toDataModel())
    }

    return models
}

fun List<com.pelriria.android.core.data.model.ContractOwner>.toRemoteModel(): List<ContractOwner> {
    val models = arrayListOf<ContractOwner>()

    forEach {
        models.add(it.toRemoteModel())
    }

    return models
}
