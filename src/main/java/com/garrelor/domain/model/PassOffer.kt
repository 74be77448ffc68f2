/*
 * Immutable pass offer, keyed by remoteId, carrying credit and price as Price values.
 */
package com.garrelor.domain.model

import java.util.Date

data class PassOffer(
    override val remoteId: String,
    val type: PassType,
    val name: String?,
    val expiry: Date,
    val fleet: City?,
    val currency: String,
    val credit: Price,
    val price: Price
) : UniqueModel
