/*
 * Carries a primary and a secondary colour, both stored as plain strings.
 */
package com.garrelor.domain.model

data class Colors(
    val primary: String,
    val secondary: String,
) : Model
