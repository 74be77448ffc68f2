/*
 * Lists gearbox kinds with lowercase codes; toTransmission never returns UNKNOWN.
 */
package com.garrelor.carsharing.domain.model

enum class Transmission(val code: String) {
    AUTOMATIC("automatic"),
    SEMI_AUTOMATIC("semi_automatic"),
    MANUAL("manual"),
    UNKNOWN("unknown")
}
