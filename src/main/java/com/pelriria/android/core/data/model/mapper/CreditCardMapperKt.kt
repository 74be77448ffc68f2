package com.pelriria.android.core.data.model.mapper

import com.garrelor.domain.model.CreditCard as CreditCardDomainModel
import com.garrelor.domain.model.TokenizedCreditCard as TokenizedCreditCardDomainModel
import com.pelriria.android.core.data.model.CreditCard
import com.pelriria.android.core.data.model.TokenizedCreditCard

/**
 * A null label becomes an empty string, so mapping back with toDataModel yields "" rather than
 * null.
 */
fun CreditCard.toDomainModel(): CreditCardDomainModel =
    CreditCardDomainModel(
        remoteIdAlias = this.remoteId,
        brandAlias = this.brand,
        holderNameAlias = this.holderName,
        numberAlias = this.number,
        aliasNumberAlias = this.aliasNumber,
        aliasCvvAlias = this.aliasCvv,
        expiryMonthAlias = this.expiryMonth,
        expiryYearAlias = this.expiryYear,
        labelAlias = this.label ?: ""
    )

/**
 * A tokenized card carries no remoteId or label, so neither is set here.
 */
fun TokenizedCreditCard.toDomainModel(): TokenizedCreditCardDomainModel =
    TokenizedCreditCardDomainModel(
        brandAlias = this.brand,
        holderNameAlias = this.holderName,
        numberAlias = this.number,
        aliasNumberAlias = this.aliasNumber,
        aliasCvvAlias = this.aliasCvv,
        expiryMonthAlias = this.expiryMonth,
        expiryYearAlias = this.expiryYear,
    )

fun CreditCardDomainModel.toDataModel(): CreditCard =
    CreditCard(
        remoteId = this.remoteIdAlias,
        brand = this.brandAlias,
        holderName = this.holderNameAlias,
        number = this.numberAlias,
        aliasNumber = this.aliasNumberAlias,
        aliasCvv = this.aliasCvvAlias,
        expiryMonth = this.expiryMonthAlias,
        expiryYear = this.expiryYearAlias,
        label = this.labelAlias
    )
