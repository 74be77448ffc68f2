/*
 * One named time package of an offer, with its price, duration and a minimum time threshold.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class CarsharingPricePackageApiModel(
        @Expose val name: String,
        @Expose val price: Price?,
        @Expose val quantity: Time?,
        @Expose val minThreshold: Time?
)
