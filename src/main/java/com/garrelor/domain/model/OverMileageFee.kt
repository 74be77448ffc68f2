/*
 * Pairs a price with a distance as one immutable value.
 */
package com.garrelor.domain.model

data class OverMileageFee(
    val price: Price,
    val distance: Distance
) : Model
