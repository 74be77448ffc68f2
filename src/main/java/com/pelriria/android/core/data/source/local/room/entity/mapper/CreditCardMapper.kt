/*
 * Maps stored credit cards to and from the data model and to a tokenized card. The entity's
 * brandCode and name correspond to the model's brand and label. The tokenized form carries the
 * same card fields but no remote id or name.
 */
package com.pelriria.android.core.data.source.local.room.entity.mapper

import com.pelriria.android.core.data.model.TokenizedCreditCard
import com.pelriria.android.core.data.source.local.room.entity.CreditCard

val CreditCard.toDataModel: com.pelriria.android.core.data.model.CreditCard
    get() = com.pelriria.android.core.data.model.CreditCard(
        remoteId = this.remoteId,
        brand = this.brandCode,
        holderName = this.holderName,
        number = this.number,
        aliasNumber = this.aliasNumber,
        aliasCvv = this.aliasCvv,
        expiryMonth = this.expiryMonth,
        expiryYear = this.expiryYear,
        label = this.name
    )

/**
 * Mirrors toDataModel field for field, so a round trip through both keeps every field listed here.
 */
val com.pelriria.android.core.data.model.CreditCard.toRoomEntity: CreditCard
    get() = CreditCard(
        remoteId = this.remoteId,
        brandCode = this.brand,
        holderName = this.holderName,
        number = this.number,
        aliasNumber = this.aliasNumber,
        aliasCvv = this.aliasCvv,
        expiryMonth = this.expiryMonth,
        expiryYear = this.expiryYear,
        name = this.label
    )

val CreditCard.asTokenizedCreditCard: TokenizedCreditCard
    get() = TokenizedCreditCard(
        brand =  this.brandCode,
        holderName = this.holderName,
        number = this.number,
        aliasNumber = this.aliasNumber,
        aliasCvv = this.aliasCvv,
        expiryMonth = this.expiryMonth,
        expiryYear = this.expiryYear
    )
