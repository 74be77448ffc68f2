package com.garrelor.carsharing.domain.repository

import com.pelriria.android.basic.core.Result
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.OperatingSystem

/**
 * Callback methods report through onResult, which defaults to a no-op, so omitting it discards the
 * outcome. Suspend methods return the Result directly.
 */
interface JourneyRepository {

    fun fetchJourneys(onResult: (Result<List<Carsharing>>) -> Unit = {})

    fun get(carsharing: Carsharing, onResult: (Result<Carsharing>) -> Unit = {})

    fun put(carsharing: Carsharing, onResult: (Result<Carsharing>) -> Unit = {})

    suspend fun transferJourney(fleetId: String, carsharing: Carsharing): Result<Carsharing>

    /**
     * Cancel, confirm, verify and authorize all address the journey by id, key and ltr instead of
     * a Carsharing.
     */
    suspend fun cancelJourney(id: String, key: String, ltr: String): Result<Carsharing>

    suspend fun startJourney(carsharing: Carsharing): Result<Carsharing>

    suspend fun confirmJourney(id: String, key: String, ltr: String): Result<Carsharing>

    suspend fun verifyJourney(id: String, key: String, ltr: String): Result<Carsharing>

    suspend fun finishJourney(carsharing: Carsharing): Result<Carsharing>

    suspend fun getJourneyByOperatingSystem(opSys: OperatingSystem): Result<Carsharing>

    suspend fun authorizeJourney(id: String, key: String, ltr: String): Result<Carsharing>

    fun getCurrentLocation(carsharing: Carsharing, onResult: (Result<Carsharing>) -> Unit = {})

    suspend fun lockCar(carsharing: Carsharing, lock: Boolean): Result<Carsharing>

    suspend fun unlockCar(carsharing: Carsharing, unlock: Boolean): Result<Carsharing>

    suspend fun toggleCarLock(carsharing: Carsharing, unlock: Boolean): Result<Carsharing>

    fun invoices(carsharing: Carsharing, onResult: (Result<Carsharing>) -> Unit = {})
}
