/*
 * Converts contract owners between the local storage model and the data-layer model in both
 * directions. Each function builds a fresh target with the no-argument constructor and fills it
 * field by field inside also. Device, address, company and phone verification are converted by
 * their own mappers, and the list overloads convert each element in order.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.source.local.model.ContractOwner

/**
 * A null nested value skips its mapper through the safe call and is stored as null, so no empty
 * nested object is created.
 */
internal fun ContractOwner.toDataModel() = com.pelriria.android.core.data.model.ContractOwner().also {
    it.device = this.device?.toDataModel()
    it.address = this.address?.toDataModel()
    it.code = this.code
    it.email = this.email
    it.firstName = this.firstName
    it.country = this.country
    it.language = this.language
    it.lastName = this.lastName
    it.company = this.company?.toDataModel()
    it.phoneNumber = this.phoneNumber
    it.phoneNumberVerification = this.phoneNumberVerification?.toDataModel()
}

internal fun com.pelriria.android.core.data.model.ContractOwner.toLocalModel() =
    ContractOwner().also {
        it.device = this.device?.toLocalModel()
        it.address = this.address?.toLocalModel()
        it.code = this.code
        it.email = this.email
        it.firstName = this.firstName
        it.country = this.country
        it.language = this.language
        it.lastName = this.lastName
        it.company = this.company?.toLocalModel()
        it.phoneNumber = this.phoneNumber
        it.phoneNumberVerification = this.phoneNumberVerification?.toLocalModel()
    }

internal fun List<ContractOwner>.toDataModel() = map { it.toDataModel() }
internal fun List<com.pelriria.android.core.data.model.ContractOwner>.toLocalModel() =
    map { it.toLocalModel() }
