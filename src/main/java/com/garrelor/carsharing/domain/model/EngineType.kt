/*
 * Lists engine kinds, each with the lowercase code that toEngineType matches; that parser never
 * returns UNKNOWN.
 */
package com.garrelor.carsharing.domain.model

enum class EngineType(val code: String) {
    GASOLINE("gasoline"),
    PETROL("petrol"),
    DIESEL("diesel"),
    ELECTRIC("electric"),
    HYDROGEN("hydrogen"),
    HYBRID("hybrid"),
    HYBRID_PETROL("hybrid_petrol"),
    HYBRID_DIESEL("hybrid_diesel"),
    LPG("lpg"),
    UNKNOWN("unknown")
}
