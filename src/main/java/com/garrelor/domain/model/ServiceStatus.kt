/*
 * Service state given by code, Status level and description; separate from
 * ReservationStatus.ServiceStatus.
 */
package com.garrelor.domain.model

/**
 * Service Status
 */
data class ServiceStatus(val code: String, val status: Status, val description: String) : Model {

    enum class Status {
        UNKNOWN,
        STOPPED,
        DISTURBED
    }
}
