/*
 * Turns each Refill emitted by the source LiveData into a RefillSummaryModel of display strings
 * through a LiveData map, so the summary updates whenever the refill changes. Missing text fields
 * become empty strings, and the discount label comes from either the discount object or a fallback
 * code.
 */
package com.pelriria.android.app.ui.gasstation.refill.summary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.Quantity
import com.pelriria.android.core.data.model.Refill

fun refillSummaries(data: MutableLiveData<Refill>): LiveData<RefillSummaryModel> = mapToSummaries(data)

private fun mapToSummaries(data: MutableLiveData<Refill>): LiveData<RefillSummaryModel> = data.map { refill ->
    val refillDiscount = refill.discount
    // The discount object's code is used only when it is non-empty; otherwise refill.discountCode
    // is used.
    val rawDiscount = when {
        refillDiscount?.code?.isNotEmpty() == true -> refillDiscount.code
        else -> refill.discountCode
    }
    val finalDiscount = when {
        // The literal text "null" counts as no code, so no label is shown. Example: code "X1" with
        // description "Ten off" gives "X1 - Ten off", and with no description gives just "X1".
        rawDiscount.isNullOrEmpty() || rawDiscount == "null" -> null
        refillDiscount?.description.isNullOrEmpty() -> rawDiscount
        else -> "$rawDiscount - ${refillDiscount?.description}"
    }

    RefillSummaryModel(
        refillId = refill.remoteId,
        refillPrice = Price.print(refill.detail?.grandTotal),
        refillQuantity = Quantity.print(refill.quantity) ?: "",
        stationName = refill.from?.name ?: "",
        stationLogo = refill.from?.picture?.urlCompat,
        fuelLogoUrl = refill.fuel?.media?.urlCompat ?: "",
        fuelLabel = refill.fuel?.label ?: "",
        fuelPrice = Refill.printFuelPrice(refill.fuel?.price, refill.fuel?.quantityUnit) ?: "",
        discount = finalDiscount,
    )
}
