/*
 * Defines a fixed catalogue of seven services as private shared instances, each with its resource
 * ids, order value and default availability. Each has its own accessor, and one list holds all
 * seven. Callers get the same instances every time, so any change has to go through the F2MService
 * copy helpers. The list's sequence does not follow the order field: carsharing comes first with
 * order 3, and park comes fourth with order 0.
 */
package com.garrelor.android.core.ui.services.model

import com.garrelor.android.core.ui.R
import com.pelriria.android.core.domain.model.ServiceType

private val parkService = F2MService(
    0,
    R.string.unicorn_smarthome_service_park,
    R.string.unicorn_smarthome_service_park_large_description,
    R.string.unicorn_smarthome_service_park_description,
    R.drawable.ic_illustrations_parking,
    true,
    ServiceType.PARK
)
private val rideService = F2MService(
    1,
    R.string.unicorn_smarthome_service_ride,
    R.string.unicorn_smarthome_service_ride_large_description,
    R.string.unicorn_smarthome_service_ride_description,
    R.drawable.ic_illustrations_driver,
    true,
    ServiceType.RIDE
)
private val rentService = F2MService(
    2,
    R.string.unicorn_smarthome_service_rent,
    R.string.unicorn_smarthome_service_rent_large_description,
    R.string.unicorn_smarthome_service_rent_description,
    R.drawable.ic_illustrations_car,
    true,
    ServiceType.RENT
)
private val carsharingService = F2MService(
    3,
    R.string.unicorn_smarthome_service_carsharing,
    R.string.unicorn_smarthome_service_carsharing_large_description,
    R.string.unicorn_smarthome_service_carsharing_description,
    R.drawable.ic_illustrations_carsharing,
    true,
    ServiceType.CS
)
/**
 * Order values are not contiguous: 4, 6 and 7 are not used by any service here.
 */
private val refillService = F2MService(
    5,
    R.string.unicorn_smarthome_service_refill,
    R.string.unicorn_smarthome_service_refill_large_description,
    R.string.unicorn_smarthome_service_refill_description,
    R.drawable.ic_illustrations_gasstation,
    true,
    ServiceType.REFILL
)
/**
 * Long and short descriptions share one string resource, and this service starts out unavailable,
 * unlike the five above.
 */
private val carOnDemandService = F2MService(
    8,
    R.string.unicorn_smarthome_service_cod,
    R.string.unicorn_smarthome_service_cod_description,
    R.string.unicorn_smarthome_service_cod_description,
    R.drawable.ic_illustrations_carondemand,
    isAvailable = false,
    ServiceType.CAR_ON_DEMAND
)
/**
 * Also starts unavailable, and reuses a single content string for both descriptions.
 */
private val assistantService = F2MService(
    9,
    R.string.unicorn_car_assistant_smarthome_button_title,
    R.string.unicorn_car_assistant_smarthome_button_content,
    R.string.unicorn_car_assistant_smarthome_button_content,
    R.drawable.ic_illustrations_assistant,
    isAvailable = false,
    ServiceType.ASSISTANT
)

/**
 * Kotlin's default lazy mode is synchronized, so the list is built once, on the first
 * getAllServices call, even under concurrent access.
 */
private val allServicesLazy = lazy {
    listOf(
        carsharingService,
        rentService,
        rideService,
        parkService,
        refillService,
        carOnDemandService,
        assistantService
    )
}

internal fun getParkService(): F2MService {
    return parkService
}

internal fun getRideService(): F2MService {
    return rideService
}

internal fun getRentService(): F2MService {
    return rentService
}

internal fun getCarsharingService(): F2MService {
    return carsharingService
}

internal fun getRefillService(): F2MService {
    return refillService
}

internal fun getCarOnDemandService(): F2MService {
    return carOnDemandService
}

internal fun getAssistantService(): F2MService {
    return assistantService
}

/**
 * Returns the same list instance on every call, holding the shared service objects.
 */
internal fun getAllServices() = allServicesLazy.value
