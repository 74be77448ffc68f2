package com.garrelor.domain.model

/**
 * Model class to represent all fees and prices related to a trip.
 * @property hourlyFees     List of fees by time.
 * @property unclock        Unlock price (if any).
 * @property overMileage    Over mileage fee (if any).
 * @property tax            Tax related to the trip.
 */
data class FeesDetails(
        val hourlyFees: List<HourlyFee>,
        val unclock: Price?,
        val overMileage: OverMileageFee?,
        val tax: Tax?
) : Model
