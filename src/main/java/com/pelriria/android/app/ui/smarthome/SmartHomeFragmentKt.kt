@file:JvmName("SmartHomeFragmentKt")

package com.pelriria.android.app.ui.smarthome

import com.pelriria.android.app.ui.MainViewModel
import com.pelriria.android.core.domain.model.ServiceType

/**
 * The when has no else, so a new ServiceType constant won't compile until mapped. CS and
 * RENT_BY_CS both open CARSHARING; the smart services without a screen of their own (CHARGE,
 * TRIP_PLANNER, MY_VEHICLE) and NONE fall back to HOME.
 */
fun ServiceType.toMainNavDestination(): MainViewModel.MainNavDestination {
    return when (this) {
        ServiceType.CS -> MainViewModel.MainNavDestination.CARSHARING
        ServiceType.PARK -> MainViewModel.MainNavDestination.PARK
        ServiceType.RENT -> MainViewModel.MainNavDestination.RENT
        ServiceType.RIDE -> MainViewModel.MainNavDestination.RIDE
        ServiceType.REFILL -> MainViewModel.MainNavDestination.REFILL
        ServiceType.CAR_ON_DEMAND -> MainViewModel.MainNavDestination.COD
        ServiceType.RENT_BY_CS -> MainViewModel.MainNavDestination.CARSHARING
        ServiceType.ASSISTANT -> MainViewModel.MainNavDestination.ASSISTANT
        ServiceType.COD_ORDER -> MainViewModel.MainNavDestination.COD_ORDER
        ServiceType.CHARGE, ServiceType.TRIP_PLANNER, ServiceType.MY_VEHICLE,
        ServiceType.NONE -> MainViewModel.MainNavDestination.HOME
    }
}
