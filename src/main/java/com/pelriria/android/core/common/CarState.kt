package com.pelriria.android.core.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Fuel (or energy) level in percent and mileage in km read from the car box; passed to the
 * vehicle check and kept in the preferences per rental.
 */
@Parcelize
data class CarState(val fuel: Int, val mileage: Int) : Parcelable
