/*
 * Converts free-form engine and transmission strings into enum values; both parsers match without
 * regard to case and never fail, falling back to a fixed default for null or unrecognised text.
 */
package com.garrelor.android.features.carsharing.domain.model

import java.util.Locale

fun String?.parseEngineType(): EngineType {
    // Locale.ROOT keeps the lowercasing independent of device language, so "DIESEL" reaches DIESEL
    // everywhere, while a null receiver stays null here.
    return when (this?.lowercase(Locale.ROOT)) {
        "gasoline" -> EngineType.GASOLINE
        "diesel" -> EngineType.DIESEL
        "hybrid" -> EngineType.HYBRID
        "petrol" -> EngineType.PETROL
        "hydrogen" -> EngineType.HYDROGEN
        "electric" -> EngineType.ELECTRIC
        "lpg" -> EngineType.LPG
        "hybrid_diesel" -> EngineType.HYBRID_DIESEL
        "hybrid_petrol" -> EngineType.HYBRID_PETROL
        else -> EngineType.ELECTRIC  // Default to ELECTRIC if unknown or null
    }
}

fun String?.parseTransmission(): Transmission {
    return when (this?.lowercase(Locale.ROOT)) {
        "manual" -> Transmission.MANUAL
        "semi_automatic" -> Transmission.SEMI_AUTOMATIC
        "automatic" -> Transmission.AUTOMATIC
        else -> Transmission.AUTOMATIC // Default to AUTOMATIC if unknown or null
    }
}
