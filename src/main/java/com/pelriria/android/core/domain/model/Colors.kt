/*
 * Parcelable Model pairing a primary and a secondary color, both kept as plain strings.
 */
package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class Colors(
    val primary: String,
    val secondary: String
) : Model
