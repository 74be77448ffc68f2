/*
 * Describes an invoice with its remote id, key, total price, status, number, type and voucher
 * media, and can be parcelled.
 */
package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class Invoice(
    override val remoteId: String,
    val key: String,

    val modelHolder: ModelHolder,

    val grandTotal: Price,

    val status: String,

    val number: String,

    val type: String,

    val voucher: Media,
) : UniqueModel
