/*
 * Reads reservations, either as lists of IReservation or one at a time as the concrete type of
 * each kind, all in suspending calls that return a Result.
 */
package com.garrelor.domain.repository

import com.garrelor.domain.model.Carsharing
import com.garrelor.domain.model.ElectricCharge
import com.garrelor.domain.model.IReservation
import com.garrelor.domain.model.Park
import com.garrelor.domain.model.Refill
import com.garrelor.domain.model.Rent
import com.garrelor.domain.model.Ride
import com.garrelor.kotlin.functional.Result

interface ReservationRepository {
    /**
     * Takes no paging arguments, unlike getPastReservation.
     */
    suspend fun getAllReservations(): Result<List<IReservation>>

    /**
     * Each of the six typed lookups takes a non-null id and key, and both are required.
     */
    suspend fun getCarsharingReservation(id: String, key: String): Result<Carsharing>

    suspend fun getElectricChargeReservation(id: String, key: String): Result<ElectricCharge>

    suspend fun getParkReservation(id: String, key: String): Result<Park>

    /**
     * page and size may be null; an omitted one is passed as null.
     */
    suspend fun getPastReservation(page: Int? = null, size: Int? = null): Result<List<IReservation>>

    suspend fun getRefillReservation(id: String, key: String): Result<Refill>

    suspend fun getRentReservation(id: String, key: String): Result<Rent>

    suspend fun getRideReservation(id: String, key: String): Result<Ride>
}
