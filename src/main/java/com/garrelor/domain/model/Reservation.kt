package com.garrelor.domain.model

/**
 * Tells whether the service type is a connected service.
 */
val ServiceType.isConnectedService: Boolean
    get() = this == ServiceType.CHARGE
            || this == ServiceType.TRIP_PLANNER
            || this == ServiceType.MY_VEHICLE


/**
 * Tells whether the model id is the one of a connected service.
 */
val String.isConnectedService: Boolean
    get() = this == ServiceType.CHARGE.modelId
            || this == ServiceType.TRIP_PLANNER.modelId
            || this == ServiceType.MY_VEHICLE.modelId
