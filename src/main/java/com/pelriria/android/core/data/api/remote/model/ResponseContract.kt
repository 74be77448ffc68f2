/*
 * Gson model of a contract response that maps JSON _id to remoteId; only remoteId, key and
 * subscription are declared non-null.
 */
package com.pelriria.android.core.data.api.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson fills fields by reflection, so a response missing key or subscription still leaves null
 * there despite the non-null types.
 */
@Keep
data class ResponseContract(
    @Expose @SerializedName(value = "_id") val remoteId: String,
    @Expose val created: Date?,
    @Expose val modified: Date?,
    @Expose val customer: Customer?,
    @Expose val status: String?,
    @Expose val key: String,
    @Expose val currency: String?,
    @Expose val offer: Offer?,
    @Expose val detail: RContractDetail?,
    @Expose val payment: Payment?,
    @Expose val terms: List<Terms>?,
    @Expose val discountCode: String?,
    @Expose val subscription: RSubscription,
    @Expose val customerServiceAgent: CustomerServiceAgent?
)
