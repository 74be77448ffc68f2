/*
 * Parcelable named price within a carsharing price, with optional quantity and minimum threshold
 * times.
 */
package com.pelriria.android.core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class CarsharingPricePackage(
    val name: String,

    val price: Price,

    val quantity: Time?,

    val minThreshold: Time?
) : Parcelable
