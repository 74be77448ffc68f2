package com.garrelor.domain.model

sealed class ParkStatus(status: String) : ReservationStatus.ServiceStatus(status) {

    /**
     * The return type is the general ReservationStatus, not necessarily a ParkStatus.
     */
    companion object {
        // Parsing is delegated to the generic reservation status parser.
        fun parse(status: String?): ReservationStatus = ReservationStatus.fromValue(status)
    }
}
