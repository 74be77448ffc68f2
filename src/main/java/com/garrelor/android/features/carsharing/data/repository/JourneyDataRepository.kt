/*
 * Wraps the carsharing backend endpoints for one journey's lifecycle: listing active journeys,
 * initializing, starting, pausing, resuming, cancelling and ending it, sending trip reports, and
 * reading invoices, location and user credits. Suspend methods hand a Retrofit call, a mapping
 * from the remote model to the data model and a default remote model to request; callback methods
 * pass the same pieces to invoke together with onResult. Each method reads the auth token through
 * Accounts at the moment it builds its call. Several methods change the Carsharing they are given
 * and return that same instance. reportEndTrip reads the journey's state before it sends anything.
 */
package com.garrelor.android.features.carsharing.data.repository

import android.content.Context
import androidx.core.util.Pair
import com.garrelor.android.common.Dates
import com.garrelor.android.features.carsharing.core.exception.CarsharingFailure
import com.garrelor.android.features.carsharing.domain.model.mapper.applyAdditionalData
import com.garrelor.android.features.carsharing.domain.repository.JourneyRepository
import com.garrelor.kotlin.functional.Failure
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.CarsharingRide
import com.pelriria.android.core.data.model.Device
import com.pelriria.android.core.data.model.Invoice
import com.pelriria.android.core.data.model.LatLng
import com.pelriria.android.core.data.model.OperatingSystem
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.source.local.room.entity.Customer
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.cond
import com.pelriria.android.core.data.source.remote.condArray
import com.pelriria.android.core.data.source.remote.model.GeoLocGdprAccepted
import com.pelriria.android.core.data.source.remote.model.RequestBodyInit
import com.pelriria.android.core.data.source.remote.model.RequestBodyLock
import com.pelriria.android.core.data.source.remote.model.RequestBodyUnlock
import com.pelriria.android.core.data.source.remote.model.RequestBodyUpdatePackagehoursPrice
import com.pelriria.android.core.data.source.remote.model.ResponseLocation
import com.pelriria.android.core.data.source.remote.model.ResponseUserCredits
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel
import com.pelriria.android.core.data.source.remote.model.mapper.toRemoteModel
import com.pelriria.android.core.data.source.remote.retrofit.RetrofitDataSource
import com.pelriria.android.core.data.source.remote.retrofit.api.BodyReportTrip
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * context is used only to read the account token. JourneyRepository supplies the contract, and
 * RetrofitDataSource supplies the request and invoke helpers that every endpoint method here
 * relies on.
 */
class JourneyDataRepository(private val context: Context) : JourneyRepository, RetrofitDataSource {
    private val tag: String = JourneyDataRepository::class.java.simpleName

    /**
     * ltr is sent as pauseTripReport. On fallback, only the remote id is known.
     */
    override suspend fun reportPauseTrip(
        id: String,
        key: String,
        ltr: String
    ): Result<Carsharing> {
        // Builds the request the same way as reportStartTrip and reportResumeTrip; the only
        // difference is which BParams field carries ltr. The default is built from id alone
        // because no Carsharing is passed in.
        return request(
                Remote.carsharing().reportPauseTrip(
                        id,
                        Remote.auth(Accounts.getAuthToken(context, null)), key, BodyReportTrip(
                        BodyReportTrip.BOpSys(
                                params = BodyReportTrip.BOpSys.BParams(pauseTripReport = ltr)
                        )
                )
                ),
                { remote -> remote.toDataModel() },
                Carsharing(remoteId = id).toRemoteModel()
        )
    }

    /**
     * key goes in the query and ltr is sent as startTripReport.
     */
    override suspend fun reportStartTrip(
            id: String,
            key: String,
            ltr: String
    ): Result<Carsharing> {
        // The default remote model holds nothing but id, so any result that falls back to it has
        // no status, car or ride.
        return request(
                Remote.carsharing().reportStartTrip(
                        id,
                        Remote.auth(Accounts.getAuthToken(context, null)), key, BodyReportTrip(
                        BodyReportTrip.BOpSys(
                                params = BodyReportTrip.BOpSys.BParams(startTripReport = ltr)
                        )
                )
                ),
                { remote -> remote.toDataModel() },
                Carsharing(remoteId = id).toRemoteModel()
        )
    }

    /**
     * Calls execute() directly instead of going through request, so the call blocks the
     * coroutine's thread until the response arrives.
     */
    override suspend fun sendGdprValidationDate(validationDate: String): Result<Boolean> = try {
        val response = Remote.profile().putGeoLocGDPRAcceptance(
                Remote.auth(Accounts.getAuthToken(context, null)),
                GeoLocGdprAccepted(validationDate)
        ).execute()
        // Success carries response.isSuccessful, so a non-2xx reply comes back as Success(false),
        // not as an Error.
        Result.Success(response.isSuccessful)
    } catch (e: Exception) {
        // Any exception, not only an IOException, becomes a GenericError with an empty message,
        // and the exception itself is dropped.
        Result.Error(Failure.GenericError(""))
    }

    override fun fetchJourneys(onResult: (Result<List<Carsharing>>) -> Unit) {
        // Asks for journeys sorted by "-_id" and narrowed by statusFilter(), so only paid, started
        // or paused journeys are requested. onEach runs applyAdditionalData on each mapped item
        // and then returns the same list. The default is an empty list.
        invoke(
                call = Remote.carsharing().getCarsharings(
                        Remote.auth(Accounts.getAuthToken(context, null)),
                        "",
                        "-_id",
                        statusFilter()
                ),
                default = emptyList(),
                onResult = onResult,
                transform = { remote ->
                    remote.toDataModel().onEach { it.applyAdditionalData() }
                }
        )
    }

    override fun invoices(carsharing: Carsharing, onResult: (Result<Carsharing>) -> Unit) {
        invoke(
                call = Remote.carsharing().invoices(
                        carsharing.remoteId,
                        Remote.auth(Accounts.getAuthToken(context, null)),
                        carsharing.key ?: ""
                ),
                transform = { remote ->
                    carsharing.apply {
                        // Replaces the invoices list of the Carsharing that was passed in with a
                        // fresh ArrayList. The caller's instance is changed, and that same
                        // instance is what onResult receives.
                        invoices = ArrayList<Invoice>().apply { addAll(remote.toDataModel()) }
                    }
                },
                default = ArrayList(),
                onResult = onResult
        )
    }

    override fun updatePackagehours(
            packageHoursId: String,
            carsharing: Carsharing,
            onResult: (Result<Carsharing>) -> Unit
    ) {
        // Sends only the chosen package id inside the price body. When the key is null, an empty
        // string goes in its place, the same as in the other key-based calls.
        invoke(
                call = Remote.carsharing().updatePackagehoursPrice(
                        carsharing.remoteId,
                        Remote.auth(Accounts.getAuthToken(context, null)),
                        carsharing.key ?: "",
                        RequestBodyUpdatePackagehoursPrice(
                                price = RequestBodyUpdatePackagehoursPrice.RequestBodyPackageHourPrice(id = packageHoursId)
                        )
                ),
                transform = { remote ->
                    remote.toDataModel()
                },
                default = carsharing.toRemoteModel(),
                onResult = onResult
        )
    }

    override suspend fun cancel(carsharing: Carsharing): Result<Carsharing> {
        // Unlike start, pause and resume, cancel sends no key. It sends the whole journey,
        // converted to the remote model, as the body.
        return request(
                Remote.carsharing().cancel(
                        carsharing.remoteId,
                        Remote.auth(Accounts.getAuthToken(context, null)),
                        carsharing.toRemoteModel()
                ),
                { remote -> remote.toDataModel() },
                carsharing.toRemoteModel()
        )
    }

    override fun getCurrentLocation(
            carsharing: Carsharing,
            onResult: (Result<Carsharing>) -> Unit
    ) {
        // The default location is (360.0, 360.0). The transform below treats that value as "no
        // position", so a fallback leaves the journey unchanged.
        invoke(
                call =
                Remote.carsharing().getCarsharingLocation(
                        carsharing.remoteId,
                        Remote.auth(Accounts.getAuthToken(context, null)),
                        carsharing.key ?: ""
                ),
                default = ResponseLocation(360.0, 360.0),
                transform = { remote ->
                    val userLatLng =
                            if (remote.latitude < 360 && remote.longitude < 360) {
                                // A coordinate counts only when both values are below 360. For
                                // example, a reply of (360.0, 360.0) yields null, while (48.1,
                                // 11.5) yields a LatLng. Negative values pass this check.
                                LatLng(
                                        remote.latitude,
                                        remote.longitude
                                )
                            } else {
                                // With no usable position, the transform still returns the journey
                                // it was given, so onResult always receives the caller's instance.
                                null
                            }
                    if (userLatLng != null) {
                        // When the journey has no ride, the location is silently not stored.
                        carsharing.ride?.lastLocation = userLatLng
                    }
                    carsharing
                },
                onResult = onResult
        )
    }

    override fun get(
            carsharing: Carsharing,
            onResult: (Result<Carsharing>) -> Unit
    ) {
        // Maps the response into a new Carsharing and runs applyAdditionalData on it. It then
        // copies the car's operatingSystem from the instance passed in, so the caller's value
        // replaces whatever the mapping produced. If either car is null, nothing is copied.
        invoke(
                call = Remote.carsharing().get(
                        carsharing.remoteId,
                        Remote.auth(Accounts.getAuthToken(context, null)),
                        carsharing.key ?: ""
                ),
                transform = { remote ->
                    val updatedCarsharing = remote.toDataModel().applyAdditionalData()
                    updatedCarsharing.car?.operatingSystem = carsharing.car?.operatingSystem
                    updatedCarsharing
                },
                default = carsharing.toRemoteModel(),
                onResult = onResult
        )
    }

    /**
     * The unlock flag travels in a RequestBodyUnlock. The result goes through applyAdditionalData,
     * just as start and pause do.
     */
    override suspend fun resume(carsharing: Carsharing, unlock: Boolean): Result<Carsharing> {
        return request(
            Remote.carsharing().resume(
                    carsharing.remoteId,
                    Remote.auth(Accounts.getAuthToken(context, null)),
                    carsharing.key ?: "",
                RequestBodyUnlock(unlock)
            ),
            { remote -> remote.toDataModel().applyAdditionalData() },
            carsharing.toRemoteModel()
        )
    }

    /**
     * lock travels in a RequestBodyLock. start and resume send a RequestBodyUnlock instead.
     */
    override suspend fun pause(carsharing: Carsharing, lock: Boolean): Result<Carsharing> {
        return request(
            Remote.carsharing().pause(
                    carsharing.remoteId,
                    Remote.auth(Accounts.getAuthToken(context, null)),
                    carsharing.key ?: "",
                RequestBodyLock(lock)
            ), { remote -> remote.toDataModel().applyAdditionalData() },
            carsharing.toRemoteModel()
        )
    }

    /**
     * ltr is sent as resumeTripReport.
     */
    override suspend fun reportResumeTrip(id: String, key: String, ltr: String): Result<Carsharing> {
        // The third report variant: ltr is sent as resumeTripReport, and the default again holds
        // only id.
        return request(
                Remote.carsharing().reportResumeTrip(
                        id,
                        Remote.auth(Accounts.getAuthToken(context, null)), key,
                        BodyReportTrip(
                                BodyReportTrip.BOpSys(
                                        params = BodyReportTrip.BOpSys.BParams(
                                                resumeTripReport = ltr
                                        )
                                )
                        )
                ),
                { remote -> remote.toDataModel() },
                Carsharing(remoteId = id).toRemoteModel()
        )
    }

    override suspend fun start(carsharing: Carsharing, unlock: Boolean): Result<Carsharing> {
        // Uses the same body type as resume. The two differ only in which endpoint they call.
        return request(
                Remote.carsharing().start(
                        carsharing.remoteId,
                        Remote.auth(Accounts.getAuthToken(context, null)),
                        carsharing.key ?: "",
                        RequestBodyUnlock(unlock)
                ),
                { remote -> remote.toDataModel().applyAdditionalData() },
                carsharing.toRemoteModel()
        )
    }

    override suspend fun initializeCarsharing(os: OperatingSystem): Result<Carsharing> {
        // Sends the operating system together with a Customer whose device comes from
        // Device.makeEntity(). The default is an empty remote Carsharing, because no journey
        // exists yet.
        return request(
                Remote.carsharing().initialize(
                        Remote.auth(Accounts.getAuthToken(context, null)),
                        RequestBodyInit(
                                opSys = os.toRemoteModel(),
                                customer = Customer(
                                        device = Device.makeEntity()
                                )
                        )
                ),
                { remote ->
                    val carsharing = remote.toDataModel()
                    // Puts the caller's os on the mapped car. If the response has no car, os is
                    // not stored anywhere.
                    carsharing.car?.operatingSystem = os
                    carsharing
                },
                com.pelriria.android.core.data.source.remote.model.Carsharing()
        )
    }

    /**
     * id is a fleetId from the operating-system params, not a journey id. Credits come either from
     * the credits endpoint or from the best matching coupon, depending on the fleet's operating
     * system. Only an IOException is caught here, so any other exception reaches the caller.
     */
    override suspend fun getUserCredits(id: String, carsharing: Carsharing): Result<Carsharing> {
        try {
            val token = Remote.auth(Accounts.getAuthToken(context, null))
            // Blocking call. If the body is missing, fleets is null, both lookups below give null,
            // and the method takes the credits-endpoint branch.
            val fleets = Remote.carsharing().fleets(token).execute().body()
            // Turns the params fleetId into the fleet's own remoteId. For example, id "F1" matches
            // a fleet whose params.fleetId is "F1" and whose remoteId is "abc", so fleetId becomes
            // "abc".
            val fleetId = fleets?.find { city ->
                city.operatingSystem?.params?.fleetId == id // id is the fleetId
            }?.remoteId
            // Looks up the same fleet again by its remoteId to read the operating-system name. If
            // nothing matched, fleetId is null and this result is null too.
            val operatingSystemName = fleets?.find { city -> city.remoteId == fleetId }?.operatingSystem?.name
            // An unknown name and "melrivio" both take the credits endpoint. Every other name
            // takes the coupon path.
            if(operatingSystemName == null || operatingSystemName == "melrivio") {
                // The credits are stored on the ride, and the ride is created first when it is
                // missing. That result is returned from here, so the Success at the end of the
                // method does not apply to this branch.
                return request(
                    Remote.carsharing().getUserCredits(id, token),
                    { userCredit: ResponseUserCredits ->
                        carsharing.apply {
                            discount
                            if (ride == null) {
                                ride = CarsharingRide(remoteId = null)
                            }
                            // Sets userCredits from the response's amount and currency. If the
                            // call fails, request may fall back to the default
                            // ResponseUserCredits("CURRENCY", -1).
                            ride?.userCredits = Price(userCredit.amount, userCredit.currency)
                        }
                    },
                    ResponseUserCredits("CURRENCY", -1)
                )
            } else {
                // Fetches coupons valid around today with a blocking call. Entries that map to
                // null are dropped.
                val carsharingCoupons = Remote.passOffer().getCarsharingCoupons(
                    token,
                    buildDateRangeQuery()
                ).execute().body()?.mapNotNull { it.toDataModel() }?.toMutableList()
                // A coupon is kept only if all of these hold: its credit amount is above 0; its
                // fleets list is null, empty or contains fleetId; its status is
                // "status_available"; and its modelId contains "carsharing". Elvis binds tighter
                // than &&, so each test stands on its own. The kept coupon with the highest amount
                // is chosen.
                val couponModel = carsharingCoupons?.filter { coupon ->
                    (coupon.credit?.amount ?: 0) > 0
                            && coupon.fleets?.let { if(it.isEmpty()) true else it.contains(fleetId) }
                            ?: true
                            && coupon.status == "status_available"
                            && (coupon.modelId?.contains("carsharing")) ?: false
                }?.sortedByDescending { it.credit?.amount }?.firstOrNull()

                // Makes sure the journey has a ride, even when no coupon matched.
                carsharing.apply {
                    discount
                    if (ride == null) {
                        ride = CarsharingRide(remoteId = null)
                    }
                    // When no coupon is chosen, userCredits keeps whatever value the ride already
                    // had.
                    couponModel?.credit?.let { ride?.userCredits = it }
                }
            }
            // Reached only from the coupon path. It returns the caller's instance, which has just
            // been changed.
            return Result.Success(carsharing)
        } catch (e: IOException) {
            // Any IOException, from the fleets or the coupons call, becomes a GenericError with an
            // empty message.
            return Result.Error(Failure.GenericError(""))
        }
    }

    /**
     * Sends only the additional-data part of the journey. The reply is mapped without
     * applyAdditionalData, unlike in get.
     */
    override fun put(carsharing: Carsharing, onResult: (Result<Carsharing>) -> Unit) {
        invoke(
                call = Remote.carsharing().updateAdditionalData(
                        carsharing.remoteId,
                        Remote.auth(Accounts.getAuthToken(context, null)),
                        carsharing.key ?: "",
                        carsharing.toRemoteModel().toBodyAdditionalData()
                ),
                transform = { remote -> remote.toDataModel() },
                default = carsharing.toRemoteModel(),
                onResult = onResult
        )
    }

    /**
     * Like cancel, end sends the whole remote model and no key.
     */
    override suspend fun endJourney(carsharing: Carsharing): Result<Carsharing> {
        return request(
                Remote.carsharing().end(
                        carsharing.remoteId,
                        Remote.auth(Accounts.getAuthToken(context, null)),
                        carsharing.toRemoteModel()
                ),
                { remote -> remote.toDataModel() },
                carsharing.toRemoteModel()
        )
    }

    override suspend fun reportEndTrip(remoteId: String, key: String, ltr: String): Result<Carsharing> {
        // Reads the journey fresh from the server with the same remoteId and key, and applies
        // additional data so that statusCompat can be checked below.
        val result = request(
                Remote.carsharing().get(
                        remoteId,
                        Remote.auth(Accounts.getAuthToken(context, null)),
                        key
                ),
                { remote -> remote.toDataModel().applyAdditionalData() },
                Carsharing(remoteId = remoteId).toRemoteModel()
        )
        // State is re-read first with the same key, so an end is only reported for a journey
        // still paid, paused or started. A failed read is returned as-is and nothing is reported.
        if (result is Result.Success) {
            // Any other status rejects the report. For example, if statusCompat reads "ended", an
            // LTRObsoleteError is returned and the report endpoint is never called.
            return if (result.data.let {
                        it.statusCompat != "paid"
                                && it.statusCompat != "paused"
                                && it.statusCompat != "started"
                    }) {
                Result.Error(
                        CarsharingFailure.LTRObsoleteError()
                )
            } else {
                // The report uses the same remoteId and key as the state read, with ltr in
                // endTripReport. Its result replaces the result of the read.
                request(
                        Remote.carsharing().reportEndTrip(
                                remoteId,
                                Remote.auth(Accounts.getAuthToken(context, null)), key,
                                BodyReportTrip(
                                        BodyReportTrip.BOpSys(
                                                params = BodyReportTrip.BOpSys.BParams(
                                                        endTripReport = ltr
                                                )
                                        )
                                )
                        ),
                        { remote -> remote.toDataModel() },
                        Carsharing(remoteId = remoteId).toRemoteModel()
                )
            }
        }
        // Reached only when the read did not succeed; its Error is passed on unchanged.
        return result
    }

    companion object {
        /**
         * Builds a nested condition: status maps to an $in over paid, started and paused. This is
         * the same set of states that reportEndTrip accepts.
         */
        fun statusFilter(): String {
            return cond(
                    Pair.create(
                            "status",
                            cond(Pair.create("\$in", condArray("paid", "started", "paused")))
                    )
            )
        }

        /**
         * The query keeps coupons whose period covers today. The result is (to is missing OR to >
         * today) AND (from is missing OR from < tomorrow).
         */
        fun buildDateRangeQuery(): String {
            // yyyy-MM-dd with Locale.US gives fixed-width ASCII digits, so these strings sort in
            // the same order as the dates they stand for.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val today = Dates.formatDate(Date(), dateFormat)
            // Calendar.getInstance() uses the device's default time zone, so both "today" and
            // "tomorrow" follow local time.
            val calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) } // tomorrow
            val tomorrow = Dates.formatDate(calendar.time, dateFormat)

            // A missing "to" means the period has no end, and a missing "from" means it has no
            // start. Either one satisfies its half of the query.
            val noEndTime = cond(Pair.create("to", cond(Pair.create("\$exists", false))))
            val noStartTime = cond(Pair.create("from", cond(Pair.create("\$exists", false))))
            // This condition is on "to" being after today, whatever the variable is called. A
            // coupon whose "to" is earlier than today fails it.
            val startTimeBeforeToday = cond(Pair.create("to", cond(Pair.create("\$gt", today))))
            val endTimeAfterTomorrow = cond(Pair.create("from", cond(Pair.create("\$lt", tomorrow))))

            // Each $or pairs a missing bound with a comparison on that same bound. For example, a
            // coupon with no "to" and a "from" of today passes both halves, while one whose "from"
            // is tomorrow fails the second half.
            val matchNoStartNoEndTime = cond(Pair.create("\$or", condArray(noEndTime, startTimeBeforeToday)))
            val matchNoEndNoStartTime = cond(Pair.create("\$or", condArray(noStartTime, endTimeAfterTomorrow)))
            // Combines both halves with $and, so a coupon must be open on both sides to match.
            return cond(Pair.create("\$and", condArray(matchNoStartNoEndTime, matchNoEndNoStartTime)))
        }
    }
}
