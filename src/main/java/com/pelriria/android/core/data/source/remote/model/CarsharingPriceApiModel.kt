/*
 * Describes one carsharing pricing offer: its time packages, unlock fee, included mileage,
 * over-mileage price and tax, plus identifying texts.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class CarsharingPriceApiModel(
        @Expose val type: String,
        @Expose val packages: List<CarsharingPricePackageApiModel>,
        @Expose val unlockFee: Price?,
        @Expose val mileage: Distance?,
        @Expose val overMileage: Price?,
        @Expose val tax: CarsharingTax?,

        @Expose val id: String?,
        @Expose val name: String?,
        @Expose val description: String?,
        @Expose val legalDescription: String?,
        @Expose val offerId: Int?
)
