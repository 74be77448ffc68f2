/*
 * Zero-argument action that shows a PriceFragment for the value held in settingsLauncher, doing
 * nothing when that value is null.
 */
package com.pelriria.android.app.ui.carsharing

import com.pelriria.android.app.ui.carsharing.details.PriceFragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class PriceDetailsAction(
    private val fragment: CarsharingFragment
): Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val carsharing = fragment.carsharingViewModel.settingsLauncher.value

        if (carsharing != null) {
            // id is the id of carsharingPrice only if hasPackageHours() is true, and otherwise, or
            // with no price, it is null.
            val id: String? = if (carsharing.hasPackageHours()) carsharing.carsharingPrice?.id else null
            PriceFragment.newInstance(carsharing, id).show(
                fragment.parentFragmentManager,
                null
            )
        }
    }
}
