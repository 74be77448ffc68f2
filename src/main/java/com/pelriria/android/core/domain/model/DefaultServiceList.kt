package com.pelriria.android.core.domain.model

/**
 * The services the app offers, by modelId, in ServiceType's order: the order used when the remote
 * config gives none for the user's country.
 */
fun getDefaultServiceList(): List<String> = listOf(
    ServiceType.CS,
    ServiceType.PARK,
    ServiceType.RENT,
    ServiceType.RIDE,
    ServiceType.CHARGE,
    ServiceType.REFILL,
    ServiceType.CAR_ON_DEMAND,
).map { it.modelId }
