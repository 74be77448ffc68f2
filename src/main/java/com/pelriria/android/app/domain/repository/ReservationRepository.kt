/*
 * Declares synchronous reservation lookups returning a Result: an IReservation list, past
 * reservations with optional from and limit values, and single reservations found by a remoteId
 * and key pair.
 */
package com.pelriria.android.app.domain.repository

import com.pelriria.android.basic.core.Result
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.domain.model.IReservation

interface ReservationRepository {
    fun getReservations(): Result<List<IReservation>>
    fun getReservation(remoteId: String, key: String): Result<Reservation>
    fun getPastReservation(from: Int? = null, limit: Int? = null): Result<List<Reservation>>
    fun getActiveReservation(remoteId: String, key: String): Result<Reservation>
    fun getCompletedReservation(remoteId: String, key: String): Result<Reservation>

    /**
     * Charge, rent and ride share the remoteId and key inputs and all yield a Reservation.
     */
    fun getCharge(remoteId: String, key: String): Result<Reservation>
    fun getRent(remoteId: String, key: String): Result<Reservation>
    fun getRide(remoteId: String, key: String): Result<Reservation>
}
