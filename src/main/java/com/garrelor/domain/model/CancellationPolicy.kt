/*
 * Associates a PriceTotal with a Date window given by from and to.
 */
package com.garrelor.domain.model

import java.util.Date

data class CancellationPolicy(
        val priceTotal: PriceTotal,
        val from: Date,
        val to: Date
) : Model
