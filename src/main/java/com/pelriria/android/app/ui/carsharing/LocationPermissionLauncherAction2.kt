/*
 * Zero-argument callback that calls CarsharingFragment.refreshParkingState with the fragment given
 * at construction, each time it is invoked.
 */
package com.pelriria.android.app.ui.carsharing

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class LocationPermissionLauncherAction2(
    private val fragment: CarsharingFragment
): Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        CarsharingFragment.refreshParkingState(fragment)
    }
}
