package com.pelriria.android.core.domain.model

sealed class ParkStatus private constructor(productId: String)
    : ReservationStatus.ServiceStatus(productId) {

    companion object {
        /**
         * Delegates to ReservationStatus.fromValue, so the result need not be a ParkStatus.
         */
        fun fromString(productId: String?): ReservationStatus {
            return ReservationStatus.fromValue(productId)
        }
    }
}
