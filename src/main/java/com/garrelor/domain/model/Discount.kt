/*
 * Describes a discount code with its price, enabled flag and deleted flag.
 */
package com.garrelor.domain.model

data class Discount(
    val code: String,
    val enabled: Boolean,
    val description: String,
    val price: Price,
    val deleted: Boolean
) : Model
