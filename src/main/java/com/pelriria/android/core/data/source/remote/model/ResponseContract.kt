/*
 * Gson model of one contract as the remote API returns it, with "_id" read into remoteId and
 * nested customer, offer, payment, terms and subscription objects.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Keep stops code shrinking from renaming or removing these fields, which Gson finds by
 * reflection; Expose matters only when the Gson instance excludes fields without it.
 */
@Keep
data class ResponseContract(
    @Expose
    @SerializedName("_id")
    val remoteId: String,

    @Expose
    val created: Date?,

    @Expose
    val modified: Date?,

    @Expose
    val customer: Customer?,

    @Expose
    val status: String?,

    @Expose
    val key: String,

    @Expose
    val currency: String?,

    @Expose
    val offer: Offer?,

    @Expose
    val detail: RContractDetail?,

    @Expose
    val payment: Payment?,

    @Expose
    val terms: List<Terms>?,

    @Expose
    val discountCode: String?,

    @Expose
    val subscription: RSubscription,

    @Expose
    val customerServiceAgent: CustomerServiceAgent?,

    @Expose
    val remainingCredit: Price?,

    ) {
}
