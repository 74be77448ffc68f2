/*
 * Parcelable price model for a carsharing offer, holding its named packages plus optional fees,
 * mileage allowance and tax.
 */
package com.pelriria.android.core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class CarsharingPrice(
    val type: String,

    val packages: List<CarsharingPricePackage>,

    val unlockFee: Price?,
    val mileage: Distance?,

    val overMileage: Price?,

    val tax: CarsharingTax?,

    val id: String?,
    val name: String?,
    val description: String?,
    val legalDescription: String?,
    val offerId: Int?
) : Parcelable {

    fun getPackageHoursPrice(): String {
        // Uses the first package whose name is exactly PACKAGE_PRICE; with none, or an empty list,
        // it returns an empty string instead of calling Price.print.
        return (packages.filter { it.name == "PACKAGE_PRICE" }.firstOrNull())
            ?.let {
                Price.print(it.price)
            } ?: ""
    }

}
