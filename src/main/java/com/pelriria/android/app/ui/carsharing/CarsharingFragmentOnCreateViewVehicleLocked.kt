/*
 * Wraps the fragment as a no-argument function that calls onVehicleLocked.
 */
package com.pelriria.android.app.ui.carsharing

internal class CarsharingFragmentOnCreateViewVehicleLocked(
    private val fragment: CarsharingFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.onVehicleLocked()
    }
}
