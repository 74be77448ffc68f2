package com.pelriria.android.app.ui.carsharing

import com.pelriria.android.app.ui.utils.LocationController
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * The fragment is both the LocationController receiver and the first argument, so it must
 * implement that interface.
 */
internal class AppSettingsLauncherAction1(
    private val fragment: CarsharingFragment
): Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Default-argument call: the optional parameter is left at its default
        LocationController.DefaultImpls.requestLocationPermissions(fragment, fragment, null, 1, null)
    }
}
