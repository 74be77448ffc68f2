/*
 * Parcelable named tax whose percentage and fixed Price may each be null.
 */
package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class Tax(
        val name: String,
        val percentage: Double?,
        val fixed: Price?
) : Model
