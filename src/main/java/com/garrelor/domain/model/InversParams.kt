/*
 * Immutable value implementing CarBoxParams with a provider and three string identifiers.
 */
package com.garrelor.domain.model

data class InversParams(override val provider: String, val deviceQnr: String, val bleToken: String,
                        val bleSessionToken: String) : CarBoxParams {
}
