/*
 * Holds an agent's name, contact details, address and language as a Model.
 */
package com.garrelor.domain.model

data class CustomerAgent(
    val firstName: String,
    val lastName: String,
    val email: String,
    val phoneNumber: String,
    val address: Address,
    val language: String
) : Model
