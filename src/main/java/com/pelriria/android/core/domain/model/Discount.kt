/*
 * Parcelable model carrying a code, price and description, with separate enabled and deleted
 * flags.
 */
package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class Discount constructor(
    val code: String,
    val enabled: Boolean,
    val description: String,
    val price: Price,
    val deleted: Boolean
) : Model
