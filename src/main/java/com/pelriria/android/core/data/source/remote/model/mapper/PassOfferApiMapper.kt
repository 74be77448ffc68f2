package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.mapper.toDomain
import com.pelriria.android.core.data.source.local.model.mapper.toDataModel
import com.pelriria.android.core.data.source.local.model.mapper.toLocalModel
import com.pelriria.android.core.data.source.remote.model.CarsharingPass
import com.pelriria.android.core.data.source.remote.model.ContractDetail
import com.pelriria.android.core.data.source.remote.model.Pass
import com.pelriria.android.core.domain.model.PassType

/**
 * Both branches return CARSHARING, so every remote pass maps to that type whatever its subclass.
 */
private fun getPassDomainTypeFromRemote(pass: Pass): PassType {
    return if (pass !is CarsharingPass) {
        PassType.CARSHARING
    } else {
        PassType.CARSHARING
    }
}

/**
 * A missing key becomes an empty string, and a missing price or credit becomes amount -1 in EUR
 * rather than null.
 */
fun Pass.toDomain(): com.pelriria.android.core.domain.model.Pass {
    return com.pelriria.android.core.domain.model.Pass(
        remoteId,
        getPassDomainTypeFromRemote(this),
        key ?: "",
        expiry,
        price?.toDataModel()?.toDomain()
            ?: com.pelriria.android.core.domain.model.Price(-1, "EUR"),
        credit?.toDataModel()?.toDomain()
            ?: com.pelriria.android.core.domain.model.Price(-1, "EUR"),
        from?.address?.city,
        from?.address?.country
    )
}

/**
 * The result is always a CarsharingPass.
 */
fun com.pelriria.android.core.data.model.Pass.toRemoteModel(): Pass = CarsharingPass().also {
    it.remoteId = remoteId
    it.created = created
    it.modified = modified
    it.customer = customer?.toRemoteModel()
    it.from = from?.toRemoteModel()
    it.status = status
    it.key = key
    it.currency = currency
    it.detail = detail?.toRemoteModel()
    it.payment = payment?.toRemoteModel()
    it.terms = terms.map { it.toRemoteModel() }
    it.discountCode = discountCode
    it.credit = credit?.toRemoteModel()
    // the detail is replaced by one holding only the grand total
    it.detail = ContractDetail().apply {
        grandTotal = price?.toRemoteModel()
    }
    it.expiry = expiry
}

fun Pass.toDataModel() = com.pelriria.android.core.data.model.Pass(remoteId = remoteId).also {
    it.created = created
    it.modified = modified
    it.customer = customer?.toDataModel()
    it.status = status
    it.from = from?.toDataModel()
    it.key = key
    it.currency = currency
    it.detail = detail?.toDataModel()
    it.payment = payment?.toDataModel()
    // Null terms become an empty list, since the data model's terms are mapped back without a null
    // check.
    it.terms = terms?.map { term -> term.toDataModel() } ?: emptyList()
    it.discountCode = discountCode
    it.credit = credit?.toDataModel()
    // the detail is replaced by one holding only the grand total
    it.detail = com.pelriria.android.core.data.model.ContractDetail().apply {
        grandTotal = price?.toDataModel()
    }
    it.expiry = expiry
}

/**
 * Only key, credit, detail, from and an empty payment are filled; remaining fields keep the values
 * the constructor gives them.
 */
fun com.pelriria.android.core.domain.model.Pass.toDataModel() = com.pelriria.android.core.data.model.Pass(remoteId = remoteId).also {
    it.key = this.key
    // The payment screen pays the pass by filling its payment's params with the card, as it does a
    // reservation read from the server (the domain pass carries none).
    it.payment = com.pelriria.android.core.data.model.Payment()
    // A Price is built even when credit is null, holding a null amount and currency.
    it.credit = Price(this.credit?.amount, this.credit?.currency).toLocalModel().toDataModel()
    it.detail = com.pelriria.android.core.data.model.ContractDetail().apply {
        // The detail carries only the grand total, matching what the remote mappers keep.
        grandTotal = Price(this@toDataModel.price?.amount, this@toDataModel.price?.currency)
    }
    it.from = com.pelriria.android.core.data.model.Appointment().apply {
        address = com.pelriria.android.core.data.model.Address().apply {
            this.city = this@toDataModel.city
            country = this@toDataModel.country
        }
    }
}
