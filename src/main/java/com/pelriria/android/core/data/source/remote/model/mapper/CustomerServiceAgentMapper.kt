/*
 * Converts a customer service agent between remote and data forms in both directions. Each call
 * builds a new object and copies email, names, language and phone number unchanged, so the two
 * directions mirror each other.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.source.remote.model.CustomerServiceAgent

fun CustomerServiceAgent.toDataModel(): com.pelriria.android.core.data.model.CustomerServiceAgent {
    val model = com.pelriria.android.core.data.model.CustomerServiceAgent()

    model.email = email
    model.firstName = firstName
    model.language = language
    model.lastName = lastName
    model.phoneNumber = phoneNumber

    return model
}

fun com.pelriria.android.core.data.model.CustomerServiceAgent.toRemoteModel(): CustomerServiceAgent {
    val model = CustomerServiceAgent()

    model.email = email
    model.firstName = firstName
    model.language = language
    model.lastName = lastName
    model.phoneNumber = phoneNumber

    return model
}
