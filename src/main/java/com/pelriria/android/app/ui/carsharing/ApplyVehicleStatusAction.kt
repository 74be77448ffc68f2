/*
 * Reads the fragment's status when invoked, not when built, and applies it.
 */
package com.pelriria.android.app.ui.carsharing

internal class ApplyVehicleStatusAction(
    private val fragment: CarsharingFragment,
) : Function0<Unit> {
    override fun invoke() = fragment.applyVehicleStatus(fragment.status.value)
}
