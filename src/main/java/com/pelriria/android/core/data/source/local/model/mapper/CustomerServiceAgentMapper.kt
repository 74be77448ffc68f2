/*
 * Copies a customer service agent's email, names, language and phone number between the local
 * storage model and the data-layer model in either direction. Each call fills a newly constructed
 * object, with no nested mapping.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.source.local.model.CustomerServiceAgent

internal fun CustomerServiceAgent.toDataModel() = com.pelriria.android.core.data.model.CustomerServiceAgent().also {
    it.email = this.email
    it.firstName = this.firstName
    it.language = this.language
    it.lastName = this.lastName
    it.phoneNumber = this.phoneNumber
}

internal fun com.pelriria.android.core.data.model.CustomerServiceAgent.toLocalModel() = CustomerServiceAgent().also {
    it.email = this.email
    it.firstName = this.firstName
    it.language = this.language
    it.lastName = this.lastName
    it.phoneNumber = this.phoneNumber
}
