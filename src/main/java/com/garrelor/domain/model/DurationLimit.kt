/*
 * Pairs a mutable unit label with a mutable integer amount.
 */
package com.garrelor.domain.model

data class DurationLimit(var unit: String, var value: Int) : Model
