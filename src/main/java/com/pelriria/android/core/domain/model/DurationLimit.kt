/*
 * Parcelable model pairing an Int value with a DurationLimitUnit; both properties are mutable
 * vars.
 */
package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class DurationLimit(
    var unit: DurationLimitUnit,
    var value: Int
) : Model
