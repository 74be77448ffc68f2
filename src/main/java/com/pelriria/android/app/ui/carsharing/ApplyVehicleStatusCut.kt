/*
 * Zero-argument callback that passes cutter.cut a block calling
 * CarsharingFragment.applyVehicleStatus with the fragment's status value.
 */
package com.pelriria.android.app.ui.carsharing

import com.garrelor.android.designsystem.utils.MultipleEventsCutter
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ApplyVehicleStatusCut(
    private val cutter: MultipleEventsCutter,
    private val fragment: CarsharingFragment
): Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // The status is read when the block runs, not at construction.
        cutter.cut {
            CarsharingFragment.applyVehicleStatus(fragment, fragment.status.value)
        }
    }
}
