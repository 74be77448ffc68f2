/*
 * Parcelable fee breakdown: hourly fees, plus nullable unclock, over-mileage and tax parts.
 */
package com.pelriria.android.core.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FeesDetails(
    val hourlyFees: List<HourlyFee>,
    val unclock: Price?,
    val overMileage: OverMileageFee?,
    val tax: Tax?
) : Model, Parcelable
