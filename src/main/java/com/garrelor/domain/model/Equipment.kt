/*
 * Describes a named equipment item with its picture and highlight flag.
 */
package com.garrelor.domain.model

data class Equipment(
    val name: String,
    val picture: Media,
    val highlight: Boolean
) : Model
