package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize

/**
 * HourlyFee data object
 */
@Parcelize
data class HourlyFee(val price: Price, val duration: Time) : Model
