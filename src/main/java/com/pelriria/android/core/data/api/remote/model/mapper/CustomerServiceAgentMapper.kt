/*
 * Converts a customer service agent between the remote API model and the data-layer model, copying
 * the same five contact and language fields in each direction onto a newly created object; no
 * field is transformed on the way.
 */
package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.data.api.remote.model.CustomerServiceAgent
import com.pelriria.android.core.data.model.CustomerServiceAgent as CustomerServiceAgentImpl

fun CustomerServiceAgent.toDataModel(): CustomerServiceAgentImpl {
    return CustomerServiceAgentImpl().also {
        it.email = this.email
        it.firstName = this.firstName
        it.language = this.language
        it.lastName = this.lastName
        it.phoneNumber = this.phoneNumber
    }
}

fun CustomerServiceAgentImpl.toRemoteModel(): CustomerServiceAgent {
    return CustomerServiceAgent().also {
        it.email = this.email
        it.firstName = this.firstName
        it.language = this.language
        it.lastName = this.lastName
        it.phoneNumber = this.phoneNumber
    }
}
