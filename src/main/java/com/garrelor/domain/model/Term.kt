/*
 * Holds a labelled, coded term with its attachment and its required and checked flags.
 */
package com.garrelor.domain.model

data class Term(
    val required: Boolean,
    val checked: Boolean,
    val label: String,
    val code: String,
    val attachment: Media,
) : Model
