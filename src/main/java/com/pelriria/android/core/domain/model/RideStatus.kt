package com.pelriria.android.core.domain.model

sealed class RideStatus(value: String) : ReservationStatus.ServiceStatus(value) {

    companion object {
        //region Ride Constants
        private const val INIT = "init"
        private const val ON_WAY = "on-way"
        private const val AT_PICKUP = "at-pickup"
        private const val ON_BOARD = "on-board"
        private const val VALIDATED = "validated"
        private const val CANCELLED = "cancelled"
        //endregion Ride Constants

        fun parse(value: String?): ReservationStatus {
            // This delegates to ReservationStatus.fromValue, so the result is typed as
            // ReservationStatus and need not be a RideStatus subclass.
            return ReservationStatus.fromValue(value)
        }
    }
}
