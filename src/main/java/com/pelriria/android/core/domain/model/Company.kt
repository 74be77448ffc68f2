/*
 * Parcelable Model for a company's name and email, with an address that may be null.
 */
package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class Company(
    val name: String,
    val email: String,
    val address: Address?
) : Model
