/*
 * Converts credit cards between data and domain models, and tokenized cards from data to domain
 * only. Card fields pass through unchanged; label is the one field given a default.
 */
package com.pelriria.android.core.data.model.mapper

import com.garrelor.domain.model.CreditCard as CreditCardDomainModel
import com.garrelor.domain.model.TokenizedCreditCard as TokenizedCreditCardDomainModel
import com.pelriria.android.core.data.model.CreditCard
import com.pelriria.android.core.data.model.TokenizedCreditCard

/**
 * A null label becomes an empty string, so a card read with no label comes back from toDataModel
 * with label "" rather than null.
 */
fun CreditCard.toDomainModel(): CreditCardDomainModel =
    CreditCardDomainModel(
        remoteId = this.remoteId,
        brand = this.brand,
        holderName = this.holderName,
        number = this.number,
        aliasNumber = this.aliasNumber,
        aliasCvv = this.aliasCvv,
        expiryMonth = this.expiryMonth,
        expiryYear = this.expiryYear,
        label = this.label ?: ""
    )

/**
 * The tokenized form has no remoteId and no label; its seven card fields are copied as they are.
 */
fun TokenizedCreditCard.toDomainModel(): TokenizedCreditCardDomainModel =
    TokenizedCreditCardDomainModel(
        brand = this.brand,
        holderName = this.holderName,
        number = this.number,
        aliasNumber = this.aliasNumber,
        aliasCvv = this.aliasCvv,
        expiryMonth = this.expiryMonth,
        expiryYear = this.expiryYear,
    )

/**
 * remoteId and label are copied back as they are, with no default applied.
 */
fun CreditCardDomainModel.toDataModel(): CreditCard =
    CreditCard(
        remoteId = this.remoteId,
        brand = this.brand,
        holderName = this.holderName,
        number = this.number,
        aliasNumber = this.aliasNumber,
        aliasCvv = this.aliasCvv,
        expiryMonth = this.expiryMonth,
        expiryYear = this.expiryYear,
        label = this.label
    )
