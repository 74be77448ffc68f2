/*
 * Copies the five fields of a customer service agent between the local model and the data model,
 * building a new object each way. There are no nested objects to convert and no list versions.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.model.CustomerServiceAgent
import com.pelriria.android.core.data.api.local.model.CustomerServiceAgent as LCustomerServiceAgent

fun LCustomerServiceAgent.toDataModel(): CustomerServiceAgent {
    return CustomerServiceAgent().also {
        it.email = email
        it.firstName = firstName
        it.language = language
        it.lastName = lastName
        it.phoneNumber = phoneNumber
    }
}

fun CustomerServiceAgent.toLocalModel(): LCustomerServiceAgent {
    return LCustomerServiceAgent().also {
        it.email = email
        it.firstName = firstName
        it.language = language
        it.lastName = lastName
        it.phoneNumber = phoneNumber
    }
}
