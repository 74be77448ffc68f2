/*
 * Carries only a provider name, overriding the CarBoxParams property, so equality depends on it
 * alone.
 */
package com.garrelor.domain.model

data class BtaParams(override val provider: String) : CarBoxParams
