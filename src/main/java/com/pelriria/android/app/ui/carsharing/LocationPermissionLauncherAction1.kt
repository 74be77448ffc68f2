package com.pelriria.android.app.ui.carsharing

import com.pelriria.android.app.ui.utils.LocationController
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class LocationPermissionLauncherAction1(
    private val fragment: CarsharingFragment
): Lambda<Unit>(0), Function0<Unit> {
    /**
     * The interface default implementation makes the request, with the fragment acting as its own
     * LocationController.
     */
    override fun invoke() {
        // Default-argument call: the optional parameter is left at its default
        LocationController.DefaultImpls.requestLocationPermissions(fragment, fragment, null, 1, null)
    }
}
