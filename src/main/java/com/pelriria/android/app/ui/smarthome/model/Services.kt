/*
 * Declares the nine predefined F2MService values that F2MService.services collects. Each pairs a
 * ServiceType with a title, long and short description string resources and an 80x80 icon
 * drawable. The order values run from 0 to 8 in the sequence the values are declared here. Park,
 * ride, rent, carsharing and refill start available, while charge, trip planner, my vehicle and
 * car on demand start unavailable. F2MService's helpers return altered copies, so these shared
 * top-level values keep their initial order and availability.
 */
package com.pelriria.android.app.ui.smarthome.model

import com.pelriria.android.app.R
import com.pelriria.android.core.domain.model.ServiceType

/**
 * Order 0 puts parking first whenever entries are sorted by order, even though the services list
 * places it fourth.
 */
val parkService = F2MService(
    order = 0,
    title = R.string.unicorn_smarthome_service_park,
    longDesc = R.string.unicorn_smarthome_service_park_large_description,
    shortDesc = R.string.unicorn_smarthome_service_park_description,
    icon80x80 = R.drawable.ic_smarthome_parking,
    isAvailable = true,
    serviceType = ServiceType.PARK
)

val rideService = F2MService(
    order = 1,
    title = R.string.unicorn_smarthome_service_ride,
    longDesc = R.string.unicorn_smarthome_service_ride_large_description,
    shortDesc = R.string.unicorn_smarthome_service_ride_description,
    icon80x80 = R.drawable.ic_smarthome_ride,
    isAvailable = true,
    serviceType = ServiceType.RIDE
)

val rentService = F2MService(
    order = 2,
    title = R.string.unicorn_smarthome_service_rent,
    longDesc = R.string.unicorn_smarthome_service_rent_large_description,
    shortDesc = R.string.unicorn_smarthome_service_rent_description,
    icon80x80 = R.drawable.ic_smarthome_rent,
    isAvailable = true,
    serviceType = ServiceType.RENT
)

/**
 * Mapped to ServiceType.CS. It heads F2MService.services even though its order is 3.
 */
val carsharingService = F2MService(
    order = 3,
    title = R.string.unicorn_smarthome_service_carsharing,
    longDesc = R.string.unicorn_smarthome_service_carsharing_large_description,
    shortDesc = R.string.unicorn_smarthome_service_carsharing_description,
    icon80x80 = R.drawable.ic_smarthome_carsharing,
    isAvailable = true,
    serviceType = ServiceType.CS
)

/**
 * The first entry declared here that starts unavailable. Each entry after refill does the same.
 */
val chargeService = F2MService(
    order = 4,
    title = R.string.unicorn_smarthome_service_charge,
    longDesc = R.string.unicorn_smarthome_service_charge_large_description,
    shortDesc = R.string.unicorn_smarthome_service_charge_description,
    icon80x80 = R.drawable.ic_smarthome_charge,
    isAvailable = false,
    serviceType = ServiceType.CHARGE
)

val refillService = F2MService(
    order = 5,
    title = R.string.unicorn_smarthome_service_refill,
    longDesc = R.string.unicorn_smarthome_service_refill_large_description,
    shortDesc = R.string.unicorn_smarthome_service_refill_description,
    icon80x80 = R.drawable.ic_smarthome_refill,
    isAvailable = true,
    serviceType = ServiceType.REFILL
)

/**
 * The string resource names spell tripplaner with one n, while the drawable name uses tripplanner.
 */
val tripPlannerService = F2MService(
    order = 6,
    title = R.string.unicorn_smarthome_service_tripplaner,
    longDesc = R.string.unicorn_smarthome_service_tripplaner_large_description,
    shortDesc = R.string.unicorn_smarthome_service_tripplaner_description,
    icon80x80 = R.drawable.ic_smarthome_tripplanner,
    isAvailable = false,
    serviceType = ServiceType.TRIP_PLANNER
)

val myVehicleService = F2MService(
    order = 7,
    title = R.string.unicorn_smarthome_service_myvehicle,
    longDesc = R.string.unicorn_smarthome_service_myvehicle_large_description,
    shortDesc = R.string.unicorn_smarthome_service_myvehicle_description,
    icon80x80 = R.drawable.ic_smarthome_myvehicle,
    isAvailable = false,
    serviceType = ServiceType.MY_VEHICLE
)

/**
 * longDesc and shortDesc both reference the same cod_description string, so the long and short
 * text are identical for this service.
 */
val carOnDemandService = F2MService(
    order = 8,
    title = R.string.unicorn_smarthome_service_cod,
    longDesc = R.string.unicorn_smarthome_service_cod_description,
    shortDesc = R.string.unicorn_smarthome_service_cod_description,
    icon80x80 = R.drawable.ic_smarthome_carondemand,
    isAvailable = false,
    serviceType = ServiceType.CAR_ON_DEMAND
)
