package com.garrelor.domain.model

/**
 * Tax
 */
data class Tax(val name: String, val percentage: Double?, val fixed: Price?) : Model
