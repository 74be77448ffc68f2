/*
 * Declares the operations on a carsharing journey: initialization, credit lookup, start, pause,
 * resume, end and cancel, plus trip reports, location and invoices. Every operation yields a
 * Result wrapping a Carsharing, or a list of them for fetchJourneys. Some deliver that Result to
 * an onResult callback that defaults to a no-op; the rest return it from a suspend call.
 */
package com.garrelor.carsharing.domain.repository

import com.pelriria.android.basic.core.Result
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.OperatingSystem

interface JourneyRepository {

    fun fetchJourneys(onResult: (Result<List<Carsharing>>) -> Unit = {})

    fun get(carsharing: Carsharing, onResult: (Result<Carsharing>) -> Unit = {})

    fun put(carsharing: Carsharing, onResult: (Result<Carsharing>) -> Unit = {})

    suspend fun getUserCredits(fleetId: String, carsharing: Carsharing): Result<Carsharing>

    /**
     * The end, start, resume and pause reports address the journey by id, key and ltr instead of
     * a Carsharing.
     */
    suspend fun reportEndTrip(id: String, key: String, ltr: String): Result<Carsharing>

    suspend fun cancel(carsharing: Carsharing): Result<Carsharing>

    suspend fun reportStartTrip(id: String, key: String, ltr: String): Result<Carsharing>

    suspend fun reportResumeTrip(id: String, key: String, ltr: String): Result<Carsharing>

    suspend fun end(carsharing: Carsharing): Result<Carsharing>

    suspend fun initializeCarsharing(opSys: OperatingSystem): Result<Carsharing>

    suspend fun reportPauseTrip(id: String, key: String, ltr: String): Result<Carsharing>

    fun getCurrentLocation(carsharing: Carsharing, onResult: (Result<Carsharing>) -> Unit = {})

    /**
     * The flag travels with the state change: pause takes lock, while resume and start take
     * unlock.
     */
    suspend fun pause(carsharing: Carsharing, lock: Boolean): Result<Carsharing>

    suspend fun resume(carsharing: Carsharing, unlock: Boolean): Result<Carsharing>

    suspend fun start(carsharing: Carsharing, unlock: Boolean): Result<Carsharing>

    fun invoices(carsharing: Carsharing, onResult: (Result<Carsharing>) -> Unit = {})
}
