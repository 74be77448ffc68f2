/*
 * Parcelable model with optional from and to strings, both null by default.
 */
package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class AgencyConfigInstructions(
    val from: String? = null,
    val to: String? = null
) : Model
