/*
 * Zero-argument callback that passes cutter.cut a block calling
 * CarsharingFragment.handleVehicleStatus for the fragment.
 */
package com.pelriria.android.app.ui.carsharing

import com.garrelor.android.designsystem.utils.MultipleEventsCutter
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class AccessVehicleStatusCut(
    private val cutter: MultipleEventsCutter,
    private val fragment: CarsharingFragment
): Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // status.value is read inside the block when the block runs, not when this object is
        // built.
        cutter.cut {
            // Default-argument call: the second parameter is left at its default
            CarsharingFragment.handleVehicleStatus(fragment, fragment.status.value, null, 2, null)
        }
    }
}
