/*
 * Immutable record of three strings: status, master and code, typed as Model.
 */
package com.garrelor.domain.model

data class PhoneNumberVerification(
    val status: String,
    val master: String,
    val code: String
) : Model
