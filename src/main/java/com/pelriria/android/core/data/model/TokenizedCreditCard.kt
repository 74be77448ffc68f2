/*
 * Immutable card details held as non-null strings, with data-class equality and copy.
 */
package com.pelriria.android.core.data.model

data class TokenizedCreditCard(
    val brand: String,
    val holderName: String,
    val number: String,
    val aliasNumber: String,
    val aliasCvv: String,
    val expiryMonth: String,
    val expiryYear: String
)
