package com.garrelor.android.features.carsharing.domain.repository

import com.garrelor.kotlin.functional.Result
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.OperatingSystem

/**
 * Journey operations come in two styles: suspend functions that return a Result, and plain
 * functions that report through a callback.
 */
interface JourneyRepository {

    /**
     * Every callback parameter defaults to an empty lambda, so a caller that leaves it out still
     * starts the call but never sees the Result.
     */
    fun fetchJourneys(callback: (Result<List<Carsharing>>) -> Unit = {})

    suspend fun fetchJourney(tenantUid: String, carsharingId: String, passenger: String): Result<Carsharing>

    suspend fun endJourney(carsharing: Carsharing): Result<Carsharing>

    /**
     * Takes the operating system as a String, while fetchByOperatingSystem takes an
     * OperatingSystem.
     */
    suspend fun hasJourney(operatingSystem: String): Result<Boolean>

    suspend fun updateJourney(tenantUid: String, carsharing: Carsharing): Result<Carsharing>

    suspend fun createJourney(tenantUid: String, reservationUid: String, passenger: String): Result<Carsharing>

    suspend fun fetchJourneyDetails(tenantUid: String, carsharingId: String, passenger: String): Result<Carsharing>

    suspend fun updateJourneyState(carsharing:Carsharing, flag: Boolean): Result<Carsharing>

    fun invoices(carsharing: Carsharing,  callback: (Result<Carsharing>) -> Unit ={})

    fun updatePackagehours(carsharingId: String, carsharing: Carsharing, callback: (Result<Carsharing>) -> Unit ={} )

    suspend fun refreshJourney(carsharing: Carsharing): Result<Carsharing>

    fun put(carsharing: Carsharing, callback: (Result<Carsharing>) -> Unit ={})

    fun getCurrentLocation(carsharing: Carsharing,  callback: (Result<Carsharing>) -> Unit ={})

    suspend fun updateStatus(carsharing: Carsharing, flag: Boolean): Result<Carsharing>

    fun get(carsharing: Carsharing, callback: (Result<Carsharing> )-> Unit ={} )

    suspend fun resumeJourney(tenantUid: String, carsharingId: String, passenger: String): Result<Carsharing>

    suspend fun setLocked(carsharing: Carsharing, flag: Boolean): Result<Carsharing>

    suspend fun fetchByOperatingSystem(operatingSystem: OperatingSystem ): Result<Carsharing>


}
