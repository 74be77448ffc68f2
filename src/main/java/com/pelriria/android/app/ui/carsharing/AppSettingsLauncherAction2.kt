/*
 * Zero-argument callback that calls CarsharingFragment.refreshParkingState on the fragment given
 * at construction, once per invoke.
 */
package com.pelriria.android.app.ui.carsharing

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class AppSettingsLauncherAction2(
    private val fragment: CarsharingFragment): Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        CarsharingFragment.refreshParkingState(fragment)
    }
}
