/*
 * Wraps the remote carsharing API for single journeys and for the journey list, converting each
 * response into the data-layer Carsharing model. Every method builds an auth header from the
 * account token for the app context, calls one endpoint and passes a mapper plus a value of the
 * response type. Suspend methods go through execute and return a Result, while callback methods go
 * through requestAsync and hand the Result to onResult. reportEndTrip chains two calls: it fetches
 * the journey first and reports the end only for the statuses that statusFilter also selects.
 */
package com.garrelor.carsharing.data.repository

import androidx.core.util.Pair
import com.garrelor.carsharing.core.exception.CarsharingFailure
import com.garrelor.carsharing.domain.model.mapper.restoreFromAdditionalData
import com.garrelor.carsharing.domain.repository.JourneyRepository
import com.pelriria.android.basic.core.Result
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.data.api.local.room.entity.Customer
import com.pelriria.android.core.data.api.remote.Remote
import com.pelriria.android.core.data.api.remote.cond
import com.pelriria.android.core.data.api.remote.condArray
import com.pelriria.android.core.data.api.remote.model.RequestBodyInit
import com.pelriria.android.core.data.api.remote.model.RequestBodyLock
import com.pelriria.android.core.data.api.remote.model.RequestBodyUnlock
import com.pelriria.android.core.data.api.remote.model.ResponseLocation
import com.pelriria.android.core.data.api.remote.model.ResponseUserCredits
import com.pelriria.android.core.data.api.remote.model.mapper.toDataModel
import com.pelriria.android.core.data.api.remote.model.mapper.toRemoteModel
import com.pelriria.android.core.data.api.remote.retrofit.api.BodyReportTrip
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.CarsharingRide
import com.pelriria.android.core.data.model.Device
import com.pelriria.android.core.data.model.Invoice
import com.pelriria.android.core.data.model.LatLng
import com.pelriria.android.core.data.model.OperatingSystem
import com.pelriria.android.core.data.model.Price

/**
 * Holds no per-journey state, so methods can be called in any order. Each call reads the token
 * again instead of caching it.
 */
class JourneyDataRepository : JourneyRepository, RetrofitRepository {

    private val simpleName: String = JourneyDataRepository::class.java.simpleName

    // Filter on journeys that are paid, started or paused.
    private fun statusFilter(): String {
        // Nests condition pairs so that status must be $in the three listed values. Only
        // fetchJourneys uses it, and reportEndTrip checks the same three statuses by hand.
        return cond(
                Pair.create("status", cond(Pair.create("\$in", condArray("paid", "started", "paused"))))
        )
    }

    /**
     * The remote model of the input journey is both the request body and the value handed to
     * execute. The response is mapped without restoreFromAdditionalData.
     */
    override suspend fun cancel(carsharing: Carsharing): Result<Carsharing> {
        return execute(
                Remote.carsharingApi().cancel(
                        carsharing.remoteId,
                        Remote.authHeader(Accounts.token(com.garrelor.carsharing.Carsharing.context(), null)),
                        carsharing.toRemoteModel()
                ),
                { it.toDataModel() },
                carsharing.toRemoteModel())
    }

    /**
     * Returns either the failure of the fetch, the result of the end report, or LTRObsoleteError
     * when the fetched journey is no longer ongoing.
     */
    override suspend fun reportEndTrip(id: String, key: String, ltr: String): Result<Carsharing> {
        // Fetches the current journey first so its status can decide whether the end report is
        // sent at all.
        var result: Result<Carsharing> = execute(
                Remote.carsharingApi().get(
                        id,
                        Remote.authHeader(Accounts.token(com.garrelor.carsharing.Carsharing.context(), null)),
                        key
                ),
                { it.toDataModel().restoreFromAdditionalData() },
                Carsharing(remoteId = id).toRemoteModel())

        // A failed fetch skips the status check, and its error is returned unchanged.
        if (result is Result.Success<Carsharing>) {
            // A null data or statusCompat goes to the else branch. For example, a fetched status
            // of "ended" returns LTRObsoleteError without calling reportEndTrip on the server.
            when (result.data?.statusCompat) {
                "paid",
                "paused",
                "started" ->
                    // Only a journey that is still ongoing can report the end of its trip.
                    result = execute(
                            Remote.carsharingApi().reportEndTrip(
                                    id,
                                    Remote.authHeader(Accounts.token(com.garrelor.carsharing.Carsharing.context(), null)),
                                    key,
                                    BodyReportTrip(
                                            BodyReportTrip.BOpSys(
                                                    BodyReportTrip.BOpSys.BParams(endLtr = ltr)
                                            )
                                    )
                            ),
                            { it.toDataModel() },
                            Carsharing(remoteId = id).toRemoteModel())
                else ->
                    result = Result.Error(CarsharingFailure.LTRObsoleteError())
            }
        }

        // Holds either the fetch result, the end report result or the obsolete error, depending on
        // the branch taken above.
        return result
    }

    /**
     * Same request shape as cancel, with the input model as body and as execute value.
     */
    override suspend fun end(carsharing: Carsharing): Result<Carsharing> {
        return execute(
                Remote.carsharingApi().end(
                        carsharing.remoteId,
                        Remote.authHeader(Accounts.token(com.garrelor.carsharing.Carsharing.context(), null)),
                        carsharing.toRemoteModel()
                ),
                { it.toDataModel() },
                carsharing.toRemoteModel())
    }

    /**
     * A null key is sent as an empty string. The lock flag goes in the body, and the response is
     * run through restoreFromAdditionalData like start and resume.
     */
    override suspend fun pause(carsharing: Carsharing, lock: Boolean): Result<Carsharing> {
        return execute(
                Remote.carsharingApi().pause(
                        carsharing.remoteId,
                        Remote.authHeader(Accounts.token(com.garrelor.carsharing.Carsharing.context(), null)),
                        carsharing.key ?: "",
                        RequestBodyLock(lock)
                ),
                { it.toDataModel().restoreFromAdditionalData() },
                carsharing.toRemoteModel())
    }

    /**
     * Mirrors pause, but the body carries the unlock flag.
     */
    override suspend fun resume(carsharing: Carsharing, unlock: Boolean): Result<Carsharing> {
        return execute(
                Remote.carsharingApi().resume(
                        carsharing.remoteId,
                        Remote.authHeader(Accounts.token(com.garrelor.carsharing.Carsharing.context(), null)),
                        carsharing.key ?: "",
                        RequestBodyUnlock(unlock)
                ),
                { it.toDataModel().restoreFromAdditionalData() },
                carsharing.toRemoteModel())
    }

    /**
     * No journey exists yet, so there is no id or key. The body pairs the operating system with a
     * customer whose device comes from Device.makeEntity, and execute gets an empty remote
     * Carsharing.
     */
    override suspend fun initializeCarsharing(opSys: OperatingSystem): Result<Carsharing> {
        return execute(
                Remote.carsharingApi().initialize(
                        Remote.authHeader(Accounts.token(com.garrelor.carsharing.Carsharing.context(), null)),
                        RequestBodyInit(
                                opSys.toRemoteModel(),
                                Customer(customerDevice = Device.makeEntity())
                        )
                ),
                { it.toDataModel() },
                com.pelriria.android.core.data.api.remote.model.Carsharing())
    }

    /**
     * Callback variant of a fetch by id and key. The result reaches the caller only through
     * onResult.
     */
    override fun get(carsharing: Carsharing, onResult: (Result<Carsharing>) -> Unit) {
        requestAsync(
                Remote.carsharingApi().get(
                        carsharing.remoteId,
                        Remote.authHeader(Accounts.token(com.garrelor.carsharing.Carsharing.context(), null)),
                        carsharing.key ?: ""
                ),
                { it.toDataModel().restoreFromAdditionalData() },
                carsharing.toRemoteModel(),
                onResult)
    }

    /**
     * Loads the journeys matching statusFilter and delivers them through onResult, with emptyList
     * as the requestAsync value.
     */
    override fun fetchJourneys(onResult: (Result<List<Carsharing>>) -> Unit) {
        val api = Remote.carsharingApi()
        val expand = ""
        val sort = "-_id"

        requestAsync(
                api.getCarsharings(
                        Remote.authHeader(Accounts.token(com.garrelor.carsharing.Carsharing.context(), null)),
                        expand,
                        sort,
                        statusFilter()
                ),
                {
                    // Maps the whole remote list into data models in a single step.
                    val result: List<Carsharing> = it.toDataModel()

                    result.forEach { it.restoreFromAdditionalData() }

                    // Returns the mapped list, including every journey the filter selected.
                    return@requestAsync result
                },
                emptyList(),
                onResult
        )
    }

    /**
     * Sends only the additional-data part of the journey as body. Unlike get, the response is
     * mapped without restoreFromAdditionalData.
     */
    override fun put(carsharing: Carsharing, onResult: (Result<Carsharing>) -> Unit) {
        requestAsync(
                Remote.carsharingApi().updateAdditionalData(
                        carsharing.remoteId,
                        Remote.authHeader(Accounts.token(com.garrelor.carsharing.Carsharing.context(), null)),
                        carsharing.key ?: "",
                        carsharing.toRemoteModel().toBodyAdditionalData()
                ),
                { it.toDataModel() },
                carsharing.toRemoteModel(),
                onResult
        )
    }

    /**
     * Reads credits for a fleet and writes them into the given journey instead of building a new
     * one. The journey passed in is mutated and returned.
     */
    override suspend fun getUserCredits(fleetId: String, carsharing: Carsharing): Result<Carsharing> {
        return execute(
                Remote.carsharingApi().getUserCredits(
                        fleetId,
                        Remote.authHeader(Accounts.token(com.garrelor.carsharing.Carsharing.context(), null))
                ),
                { response ->
                    if (carsharing.ride == null) {
                        // Creates a ride when none exists, so the credits below always have
                        // somewhere to be stored.
                        carsharing.ride = CarsharingRide(carBatteryRange = null)
                    }
                    // Wraps the response amount and currency in a Price that replaces any earlier
                    // userCredits.
                    carsharing.ride?.userCredits = Price(response.amount, response.currency)

                    // Returns the same instance the caller passed in, now carrying the credits.
                    return@execute carsharing
                },
                ResponseUserCredits("CURRENCY", -1)
        )
    }

    /**
     * Sends a BodyReportTrip with only startLtr set. Unlike reportEndTrip, no status is checked
     * first.
     */
    override suspend fun reportStartTrip(id: String, key: String, ltr: String): Result<Carsharing> {
        return execute(
                Remote.carsharingApi().reportStartTrip(
                        id,
                        Remote.authHeader(Accounts.token(com.garrelor.carsharing.Carsharing.context(), null)),
                        key,
                        BodyReportTrip(
                                BodyReportTrip.BOpSys(
                                        BodyReportTrip.BOpSys.BParams(startLtr = ltr)
                                )
                        )
                ),
                { it.toDataModel() },
                Carsharing(remoteId = id).toRemoteModel()
        )
    }

    /**
     * Same as reportStartTrip, but only pauseLtr is set in the body.
     */
    override suspend fun reportPauseTrip(id: String, key: String, ltr: String): Result<Carsharing> {
        return execute(
                Remote.carsharingApi().reportPauseTrip(
                        id,
                        Remote.authHeader(Accounts.token(com.garrelor.carsharing.Carsharing.context(), null)),
                        key,
                        BodyReportTrip(
                                BodyReportTrip.BOpSys(
                                        BodyReportTrip.BOpSys.BParams(pauseLtr = ltr)
                                )
                        )
                ),
                { it.toDataModel() },
                Carsharing(remoteId = id).toRemoteModel()
        )
    }

    /**
     * Same as reportStartTrip, but only resumeLtr is set in the body.
     */
    override suspend fun reportResumeTrip(id: String, key: String, ltr: String): Result<Carsharing> {
        return execute(
                Remote.carsharingApi().reportResumeTrip(
                        id,
                        Remote.authHeader(Accounts.token(com.garrelor.carsharing.Carsharing.context(), null)),
                        key,
                        BodyReportTrip(
                                BodyReportTrip.BOpSys(
                                        BodyReportTrip.BOpSys.BParams(resumeLtr = ltr)
                                )
                        )
                ),
                { it.toDataModel() },
                Carsharing(remoteId = id).toRemoteModel()
        )
    }

    /**
     * Takes the same arguments as resume but calls the start endpoint. The response is restored
     * from additional data.
     */
    override suspend fun start(carsharing: Carsharing, unlock: Boolean): Result<Carsharing> {
        return execute(
                Remote.carsharingApi().start(
                        carsharing.remoteId,
                        Remote.authHeader(Accounts.token(com.garrelor.carsharing.Carsharing.context(), null)),
                        carsharing.key ?: "",
                        RequestBodyUnlock(unlock)
                ),
                { it.toDataModel().restoreFromAdditionalData() },
                carsharing.toRemoteModel())
    }

    /**
     * Updates the location on the given journey in place and hands that same journey to onResult.
     */
    override fun getCurrentLocation(carsharing: Carsharing, onResult: (Result<Carsharing>) -> Unit) {
        requestAsync(
                Remote.carsharingApi().getCarsharingLocation(
                        carsharing.remoteId,
                        Remote.authHeader(Accounts.token(com.garrelor.carsharing.Carsharing.context(), null)),
                        carsharing.key ?: ""
                ),
                {
                    // 360 is the default meaning no location was received.
                    if (it.latitude < 360 && it.longitude < 360) {
                        // Skipped when ride is null, because no ride is created here. For example,
                        // 48.1 and 11.5 set lastLocation, while 360 and 360 leave it unchanged.
                        carsharing.ride?.lastLocation = LatLng(it.latitude, it.longitude)
                    }
                    // Returned even when no location was stored, so callers get the journey
                    // unchanged in that case.
                    carsharing
                },
                ResponseLocation(latitude = 360.0, longitude = 360.0),
                onResult
        )
    }

    /**
     * Replaces the invoices of the given journey with the fetched list and passes that journey to
     * onResult.
     */
    override fun invoices(carsharing: Carsharing, onResult: (Result<Carsharing>) -> Unit) {
        requestAsync(
                Remote.carsharingApi().invoices(
                        carsharing.remoteId,
                        Remote.authHeader(Accounts.token(com.garrelor.carsharing.Carsharing.context(), null)),
                        carsharing.key ?: ""
                ),
                {
                    // A fresh list means earlier invoices are dropped instead of merged with the
                    // new ones.
                    val list = ArrayList<Invoice>()

                    list.addAll(it.toDataModel())

                    // Assigns the new list, so an empty response leaves the journey with no
                    // invoices.
                    carsharing.invoices = list

                    carsharing
                },
                ArrayList(),
                onResult
        )
    }
}
