/*
 * Declares the data operations that car-sharing domain code calls: listing journeys, starting,
 * pausing, resuming, ending and cancelling a trip, reporting trip events, and reading credits,
 * invoices, package hours and location. Suspend members return a Result directly, while the others
 * pass it to a callback.
 */
package com.garrelor.android.features.carsharing.domain.repository

import com.garrelor.kotlin.functional.Result
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.OperatingSystem

interface JourneyRepository {

    /**
     * The callback defaults to a no-op lambda, so a caller that leaves it out never receives the
     * Result.
     */
    fun fetchJourneys(callback: (Result<List<Carsharing>>) -> Unit = {})

    /**
     * Each report method takes the same id, key and ltr strings and yields a Carsharing in its
     * Result.
     */
    suspend fun reportPauseTrip(id: String, key: String, ltr: String): Result<Carsharing>

    suspend fun endJourney(carsharing: Carsharing): Result<Carsharing>

    /**
     * Takes the validation day as a String, already formatted by the caller.
     */
    suspend fun sendGdprValidationDate(validationDate: String): Result<Boolean>

    suspend fun getUserCredits(fleetId: String, carsharing: Carsharing): Result<Carsharing>

    suspend fun reportStartTrip(id: String, key: String, ltr: String): Result<Carsharing>

    suspend fun reportResumeTrip(id: String, key: String, ltr: String): Result<Carsharing>

    /**
     * Unlike the report methods, pause, resume and start take the whole Carsharing plus a lock or
     * unlock flag.
     */
    suspend fun pause(carsharing:Carsharing, lock: Boolean): Result<Carsharing>

    fun invoices(carsharing: Carsharing,  callback: (Result<Carsharing>) -> Unit ={})

    fun updatePackagehours(packageHoursId: String, carsharing: Carsharing, callback: (Result<Carsharing>) -> Unit ={} )

    suspend fun cancel(carsharing: Carsharing): Result<Carsharing>

    fun put(carsharing: Carsharing, callback: (Result<Carsharing>) -> Unit ={})

    fun getCurrentLocation(carsharing: Carsharing,  callback: (Result<Carsharing>) -> Unit ={})

    suspend fun resume(carsharing: Carsharing, unlock: Boolean): Result<Carsharing>

    fun get(carsharing: Carsharing, callback: (Result<Carsharing> )-> Unit ={} )

    suspend fun reportEndTrip(id: String, key: String, ltr: String): Result<Carsharing>

    suspend fun start(carsharing: Carsharing, unlock: Boolean): Result<Carsharing>

    suspend fun initializeCarsharing(operatingSystem: OperatingSystem ): Result<Carsharing>


}
