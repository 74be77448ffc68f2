/*
 * Identified pass with type, key, and optional expiry, price and credit.
 */
package com.garrelor.domain.model

import java.util.Date

/**
 * City and country are constructor vars, so changing them changes equals and hashCode.
 */
data class Pass(
    override val remoteId: String,
    val type: PassType,
    val key: String,
    val expiry: Date?,
    val price: Price?,
    val credit: Price?,
    var city: String? = null,
    var country: String? = null
) : UniqueModel
