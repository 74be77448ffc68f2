/*
 * Converts insurance records, singly or as lists, between the local and data models. Agreement,
 * deposit, options and picture go through their own converters. The other fields are assigned
 * unchanged, except that quantity gets a default in one direction.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.api.local.model.Insurance

fun Insurance.toDataModel() = com.pelriria.android.core.data.model.Insurance().also {
    it.agreement = this.agreement?.toDataModel()
    it.code = this.code
    it.deposit = this.deposit?.toDataModel()
    it.description = this.description
    it.name = this.name
    // Options is converted here without a safe call, unlike the reverse direction, where a null
    // options list stays null.
    it.options = this.options.toDataModel()
    it.phoneNumber = this.phoneNumber
    it.picture = this.picture?.toDataModel() ?: null
    it.policyNumber = this.policyNumber
    // A missing quantity becomes 0 here, while the reverse direction keeps the value as it is.
    it.quantity = this.quantity ?: 0
    it.roadAssistance = this.roadAssistance
}

fun com.pelriria.android.core.data.model.Insurance.toLocalModel() = Insurance().also {
    it.agreement = this.agreement?.toLocalModel()
    it.code = this.code
    it.deposit = this.deposit?.toLocalModel()
    it.description = this.description
    it.name = this.name
    it.options = this.options?.toLocalModel()
    it.phoneNumber = this.phoneNumber
    it.picture = this.picture?.toLocalModel()
    it.policyNumber = this.policyNumber
    it.quantity = this.quantity
    it.roadAssistance = this.roadAssistance
}

fun List<Insurance>.toDataModel() = map { it.toDataModel() }

fun List<com.pelriria.android.core.data.model.Insurance>.toLocalModel() = map { it.toLocalModel() }
