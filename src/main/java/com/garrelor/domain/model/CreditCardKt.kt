/*
 * Adds two card helpers: one tests for the Google Pay marker, the other builds a CreditCard from a
 * TokenizedCreditCard with a caller-supplied remoteId and label.
 */
@file:JvmName("CreditCardKt")

package com.garrelor.domain.model

fun CreditCard.isGooglePay() = remoteId == CreditCard.GOOGLE_PAY

fun TokenizedCreditCard.fromTokenizedCard(
    remoteId: String,
    label: String,
) = CreditCard(
    remoteId = remoteId,
    holderName = holderName,
    number = number,
    aliasNumber = aliasNumber,
    aliasCvv = aliasCvv,
    expiryMonth = expiryMonth,
    expiryYear = expiryYear,
    brand = brand,
    label = label,
)
