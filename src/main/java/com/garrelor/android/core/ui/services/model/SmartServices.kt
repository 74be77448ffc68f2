package com.garrelor.android.core.ui.services.model

import com.garrelor.android.core.ui.R
import com.pelriria.android.core.domain.model.ServiceType

/**
 * The three Charge My Car web services, in the order the CMC web view matches loaded URLs
 * against them: charge stations, trip planner, my vehicle. Like the other services they start
 * unavailable until the portal says otherwise.
 */
private val chargeService = F2MService(
    4,
    R.string.unicorn_smarthome_service_charge,
    R.string.unicorn_smarthome_service_charge_large_description,
    R.string.unicorn_smarthome_service_charge_description,
    R.drawable.ic_smarthome_charge,
    isAvailable = false,
    ServiceType.CHARGE
)
private val tripPlannerService = F2MService(
    6,
    R.string.unicorn_smarthome_service_tripplaner,
    R.string.unicorn_smarthome_service_tripplaner_large_description,
    R.string.unicorn_smarthome_service_tripplaner_description,
    R.drawable.ic_smarthome_tripplanner,
    isAvailable = false,
    ServiceType.TRIP_PLANNER
)
private val myVehicleService = F2MService(
    7,
    R.string.unicorn_smarthome_service_myvehicle,
    R.string.unicorn_smarthome_service_myvehicle_large_description,
    R.string.unicorn_smarthome_service_myvehicle_description,
    R.drawable.ic_smarthome_myvehicle,
    isAvailable = false,
    ServiceType.MY_VEHICLE
)

fun primaryService(): F2MService = chargeService

fun secondaryService(): F2MService = tripPlannerService

fun tertiaryService(): F2MService = myVehicleService
