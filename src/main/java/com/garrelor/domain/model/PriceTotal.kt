/*
 * Immutable total with a type string, percentage and fixed Price part.
 */
package com.garrelor.domain.model

data class PriceTotal(
    val total: Price,
    val type: String,
    val percentage: Int,
    val fixed: Price
) : Model
