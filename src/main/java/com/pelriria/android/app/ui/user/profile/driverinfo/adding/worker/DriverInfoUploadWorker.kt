package com.pelriria.android.app.ui.user.profile.driverinfo.adding.worker

import com.pelriria.android.app.ui.user.profile.driverinfo.adding.model.DriverInfoFlow

private const val euCode = "EU"
private const val itesCode = "ITES"
private const val usCode = "US"
/**
 * The when is exhaustive, so a new DriverInfoFlow value will not compile until it gets a code
 * here.
 */
private fun DriverInfoFlow.toRegionCode(): String = when (this) {
    DriverInfoFlow.EU -> euCode
    DriverInfoFlow.ITES -> itesCode
    DriverInfoFlow.US -> usCode
}
