/*
 * Holds optional from and to strings, both null by default.
 */
package com.garrelor.domain.model

data class AgencyConfigInstructions(val from: String? = null, val to: String? = null) : Model
