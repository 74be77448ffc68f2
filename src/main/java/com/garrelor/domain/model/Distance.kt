/*
 * Pairs a numeric distance value with its unit string, with no conversion.
 */
package com.garrelor.domain.model

data class Distance(
    val unit: String,
    val value: Double
) : Model
