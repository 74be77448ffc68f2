/*
 * Copies an Insurance between its remote form and its data form in both directions, field by
 * field, and also across whole lists. Nested agreement, deposit, options and picture values go
 * through their own toDataModel or toRemoteModel and stay null when absent.
 */
package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.data.api.remote.model.Insurance

fun Insurance.toDataModel(): com.pelriria.android.core.data.model.Insurance {
    val data = com.pelriria.android.core.data.model.Insurance()

    data.agreement = agreement?.toDataModel()
    data.code = code
    data.deposit = deposit?.toDataModel()
    data.description = description
    data.name = name
    data.options = options?.toDataModel()
    data.phoneNumber = phoneNumber
    data.picture = picture?.toDataModel()
    data.policyNumber = policyNumber
    // A missing quantity becomes 0 in the data model, so after a round trip through toRemoteModel
    // it comes back as 0, not null.
    data.quantity = quantity ?: 0
    data.roadAssistance = roadAssistance

    return data
}

fun com.pelriria.android.core.data.model.Insurance.toRemoteModel(): Insurance {
    val remote = Insurance()

    remote.agreement = agreement?.toRemoteModel()
    remote.code = code
    remote.deposit = deposit?.toRemoteModel()
    remote.description = description
    remote.name = name
    remote.options = options?.toRemoteModel()
    remote.phoneNumber = phoneNumber
    remote.picture = picture?.toRemoteModel()
    remote.policyNumber = policyNumber
    remote.quantity = quantity
    remote.roadAssistance = roadAssistance

    return remote
}

fun List<Insurance>.toDataModel() = map(Insurance::toDataModel)

fun List<com.pelriria.android.core.data.model.Insurance>.toRemoteModel() = map(com.pelriria.android.core.data.model.Insurance::toRemoteModel)
