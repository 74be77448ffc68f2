/*
 * Holds a payment card's details as strings; only remoteId and label can change after creation.
 */
package com.pelriria.android.core.data.model

data class CreditCard(
    var remoteId: String,
    val brand: String,
    val holderName: String,
    val number: String,
    val aliasNumber: String,
    val aliasCvv: String,
    val expiryMonth: String,
    val expiryYear: String,
    var label: String?
)
