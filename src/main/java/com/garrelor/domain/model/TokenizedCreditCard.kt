/*
 * Holds card details as strings, expiry month and year included, and implements no Model
 * interface.
 */
package com.garrelor.domain.model

data class TokenizedCreditCard(
    val brand: String,
    val holderName: String,
    val number: String,
    val aliasNumber: String,
    val aliasCvv: String,
    val expiryMonth: String,
    val expiryYear: String,
)
