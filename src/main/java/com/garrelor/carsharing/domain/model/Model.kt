/*
 * Turns raw, possibly null strings into EngineType and Transmission by lowercasing them and
 * matching each enum's code, with a fixed fallback value.
 */
package com.garrelor.carsharing.domain.model

import java.util.Locale

/**
 * Null input gives ELECTRIC, and so does the text "unknown", since UNKNOWN has no branch; for
 * example "Diesel" lowercases to "diesel" and gives DIESEL.
 */
fun String?.toEngineType() : EngineType {
    if(this == null) {
        return EngineType.ELECTRIC
    }
    // Locale.ROOT keeps lowercasing the same on every device locale, so input such as "HYBRID"
    // always matches.
    return when(this.lowercase(Locale.ROOT)) {
        EngineType.GASOLINE.code -> EngineType.GASOLINE
        EngineType.PETROL.code -> EngineType.PETROL
        EngineType.DIESEL.code -> EngineType.DIESEL
        EngineType.ELECTRIC.code -> EngineType.ELECTRIC
        EngineType.HYDROGEN.code -> EngineType.HYDROGEN
        EngineType.HYBRID.code -> EngineType.HYBRID
        EngineType.HYBRID_PETROL.code -> EngineType.HYBRID_PETROL
        EngineType.HYBRID_DIESEL.code -> EngineType.HYBRID_DIESEL
        EngineType.LPG.code -> EngineType.LPG
        else -> EngineType.ELECTRIC // unrecognised values fall back to electric
    }
}

/**
 * Null input and the text "unknown" both give AUTOMATIC; "Manual" gives MANUAL.
 */
fun String?.toTransmission() : Transmission {
    if(this == null) {
        return Transmission.AUTOMATIC
    }
    return when(this.lowercase(Locale.ROOT)) {
        Transmission.AUTOMATIC.code -> Transmission.AUTOMATIC
        Transmission.MANUAL.code -> Transmission.MANUAL
        Transmission.SEMI_AUTOMATIC.code -> Transmission.SEMI_AUTOMATIC
        else -> Transmission.AUTOMATIC // unrecognised values fall back to automatic
    }
}
