/*
 * Parcelable term with a label, code and Media attachment, plus required and checked flags.
 */
package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class Term(
        val required: Boolean,
        val checked: Boolean,
        val label: String,
        val code: String,
        val attachment: Media
) : Model
