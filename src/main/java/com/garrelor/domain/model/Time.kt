/*
 * Pairs a Double value with a unit given as free text.
 */
package com.garrelor.domain.model

data class Time(
    val unit: String,
    val value: Double,
) : Model
