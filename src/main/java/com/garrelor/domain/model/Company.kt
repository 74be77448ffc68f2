/*
 * Holds a company's name and email, plus an address that may be null.
 */
package com.garrelor.domain.model

data class Company(
    val name: String,
    val email: String,
    val address: Address?,
) : Model
