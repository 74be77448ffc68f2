/*
 * Parcelable Model with a customer agent's name, contact details, address and language, none of
 * them nullable.
 */
package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomerAgent(
    val firstName: String,
    val lastName: String,
    val email: String,
    val phoneNumber: String,
    val address: Address,
    val language: String
) : Model
