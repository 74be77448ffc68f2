/*
 * Immutable invoice record implementing UniqueModel; equality and hashing cover all eight
 * constructor properties.
 */
package com.garrelor.domain.model

data class Invoice(
    override val remoteId: String,
    val key: String,
    val modelHolder: ModelHolder,
    val grandTotal: Price,
    val status: String,
    val number: String,
    val type: String,
    val voucher: Media
) : UniqueModel
