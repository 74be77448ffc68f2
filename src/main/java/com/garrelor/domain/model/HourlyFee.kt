package com.garrelor.domain.model

/**
 * Class holding a price for a given duration.
 * @property price Price of the amount of [duration]
 * @property duration Duration the price applies to.
 */
data class HourlyFee(val price: Price, val duration: Time) : Model
