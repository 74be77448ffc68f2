/*
 * Holds an optional public key, null by default, as a Model.
 */
package com.garrelor.domain.model

data class Adyen(val publicKey: String? = null) : Model
