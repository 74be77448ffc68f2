/*
 * Collects the current user's reservations from the remote API and the local Orma database, and
 * keeps the two in step. executeCall builds one mixed list from remote calls: a deep-linked
 * reservation taken from the URI, then rents, parkings, optional carsharings and refills. It then
 * post-processes unfinished bookings by loading vehicle checks, registering push devices and
 * syncing ride tracking. loadInternal reads the stored rents, parkings and rides and keeps only
 * those that match the user, and saveInternal compares a fresh result with that loaded set to
 * decide what to delete and what to insert. A given modelHolder narrows both remote and local
 * reads to a single reservation.
 */
package com.pelriria.android.app.data.repository

import android.content.Context
import android.net.Uri
import android.text.format.DateUtils
import androidx.annotation.WorkerThread
import androidx.core.util.Pair
import com.garrelor.android.common.Dates
import com.garrelor.android.common.NullSafe
import com.github.gfx.android.orma.Relation
import com.pelriria.android.app.service.PushNotificationService
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.common.AbsApplication
import com.pelriria.android.core.data.model.Device
import com.pelriria.android.core.data.model.ModelHolder
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.data.model.common.IDeviceOwnerIdentity
import com.pelriria.android.core.data.model.common.IDriverIdentity
import com.pelriria.android.core.data.repository.CheckRepository
import com.pelriria.android.core.data.source.local.Orm
import com.pelriria.android.core.data.source.local.model.Model
import com.pelriria.android.core.data.source.local.model.OrmaDatabase
import com.pelriria.android.core.data.source.local.model.Carsharing as LocalCarsharing
import com.pelriria.android.core.data.source.local.model.Parking as LocalParking
import com.pelriria.android.core.data.source.local.model.Rent as LocalRent
import com.pelriria.android.core.data.source.local.model.Reservation as LocalReservation
import com.pelriria.android.core.data.source.local.model.Ride as LocalRide
import com.pelriria.android.core.data.source.local.model.mapper.toDataModel
import com.pelriria.android.core.data.source.local.model.mapper.toLocalModel
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.cond
import com.pelriria.android.core.data.source.remote.condArray
import com.pelriria.android.core.data.source.remote.common.exception.RemoteError
import com.pelriria.android.core.data.source.remote.model.BemoRefill
import com.pelriria.android.core.data.source.remote.model.Carsharing
import com.pelriria.android.core.data.source.remote.model.CountResponse
import com.pelriria.android.core.data.source.remote.model.Parking
import com.pelriria.android.core.data.source.remote.model.Rent
import com.pelriria.android.core.data.source.remote.model.Ride
import com.pelriria.android.core.data.source.remote.model.RideTracking
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel
import com.pelriria.android.core.data.source.remote.model.mapper.toRemoteModel
import com.pelriria.android.core.data.source.repository.SimpleModelsRepository
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Optional settings change the results: uri adds one deep-linked reservation, modelHolder
 * restricts fetching to one rent or parking, and includeCarsharing changes both the filters and
 * whether carsharings end up in the list.
 */
class ReservationsRepository @JvmOverloads constructor(
    pContext: Context,
    name: String?,
    private val userEmail: String?,
    private val uri: Uri? = null,
    private var includeCarsharing: Boolean = false,
    private val modelHolder: ModelHolder? = null,
) : SimpleModelsRepository<Reservation, LocalReservation>(
    pContext,
    name
), KoinComponent {
    /**
     * Resolved lazily through Koin on first access, which only happens in loadVehicleCheck.
     */
    private val checkRepository: CheckRepository by inject()

    /**
     * Only the four local subclasses are mapped; any other subtype or null yields null, which
     * mapNotNullTo then drops.
     */
    private fun toDataModel(reservationLocal: LocalReservation?): Reservation? = when (reservationLocal) {
        is LocalRent -> reservationLocal.toDataModel()
        is LocalRide -> reservationLocal.toDataModel()
        is LocalParking -> reservationLocal.toDataModel()
        is LocalCarsharing -> reservationLocal.toDataModel()
        else -> null
    }

    /**
     * Any other Reservation subtype maps to null and is skipped by mapToLocalModel, so
     * saveInternal neither saves nor deletes it locally.
     */
    private fun toLocalModel(reservation: Reservation?): LocalReservation? = when (reservation) {
        is com.pelriria.android.core.data.model.Rent -> reservation.toLocalModel()
        is com.pelriria.android.core.data.model.Ride -> reservation.toLocalModel()
        is com.pelriria.android.core.data.model.Parking -> reservation.toLocalModel()
        is com.pelriria.android.core.data.model.Carsharing -> reservation.toLocalModel()
        else -> null
    }

    /**
     * One hour, which is 3,600,000 ms.
     */
    override fun getFetchFrequency(): Long = TimeUnit.HOURS.toMillis(1)

    override fun mapToDataModel(
        resultLocal: List<LocalReservation>
    ): List<Reservation> = resultLocal.mapNotNullTo(ArrayList(), ::toDataModel)

    override fun mapToLocalModel(
        pResult: List<Reservation>
    ): List<LocalReservation> = pResult.mapNotNullTo(ArrayList(), ::toLocalModel)

    /**
     * Always throws, so no caller may rely on a relation; local reads go through loadInternal and
     * findLocalReservation instead.
     */
    override fun getModelRelation(pDatabase: OrmaDatabase): Relation<LocalReservation, *> {
        throw IllegalStateException()
    }

    /**
     * Each check is independent, so a reservation that matches several type tests gets every
     * matching step, in this order.
     */
    private suspend fun postProcessActiveBookings(list: List<Reservation>) {
        list.forEach { reservation ->
            if (Reservation.isFinished(reservation)) {
                // Skips only this reservation; the loop continues with the next one.
                return@forEach
            }
            if (reservation is com.pelriria.android.core.data.model.Rent) {
                loadVehicleCheck(reservation)
            }
            if (reservation is IDriverIdentity) {
                registerDevice(reservation)
            }
            if (reservation is com.pelriria.android.core.data.model.Ride) {
                syncRideTracking(reservation)
            }
        }
    }

    // Marks the reservation's check-in / check-out as complete from the remote vehicle checks.
    private suspend fun loadVehicleCheck(reservation: Reservation) {
        val type = "Rent"
        // The same holder is built twice; the "in" and "out" lookups differ only in the direction
        // argument. remoteId must be non-null, or the !! throws before the request is made.
        checkRepository.getModelHolderCheck(ModelHolder(type, reservation.remoteId!!, reservation.key), "in")
            .handle({ check ->
                if (check.status != null && check.status != "draft") {
                    // A null or "draft" status leaves the flag as it is; any other status sets it
                    // to true unless it is "cancelled". For example, "done" gives true and
                    // "cancelled" gives false.
                    reservation.checkInComplete = check.status != "cancelled"
                }
            }, { failure ->
                Log.warn("loadVehicleCheck", failure.message ?: failure.toString())
            })
        checkRepository.getModelHolderCheck(ModelHolder(type, reservation.remoteId!!, reservation.key), "out")
            .handle({ check ->
                if (check.status != null && check.status != "draft") {
                    reservation.checkOutComplete = check.status != "cancelled"
                }
            }, { failure ->
                Log.warn("loadVehicleCheck", failure.message ?: failure.toString())
            })
    }

    private fun registerDevice(identity: IDeviceOwnerIdentity) {
        // A new device is created only when an owner exists and the app's token differs (ignoring
        // case) from the token stored on the owner's device.
        if (identity.deviceOwner != null &&
            !AbsApplication.getDeviceToken().equals(
                NullSafe.getOrNull { getDeviceToken(identity) },
                true
            )
        ) {
            // Assign a new device
            val device = Device.make()
            // Registration is done with the account's auth token; after that, the device is
            // attached to the owner in memory and sent back to the server through the matching put
            // method.
            PushNotificationService.registerDevice(
                Remote.auth(
                    Accounts.getAuthToken(context, null)
                ),
                device
            )
            identity.deviceOwner!!.device = device

            // Types other than these three get the new device only in memory; nothing is sent for
            // them.
            when (identity) {
                is com.pelriria.android.core.data.model.Rent -> this.putRent(identity)
                is com.pelriria.android.core.data.model.Ride -> this.putRide(identity)
                is com.pelriria.android.core.data.model.Carsharing -> putCarsharing(identity)
            }
        }
    }

    private fun getDeviceToken(identity: IDeviceOwnerIdentity): String? =
        identity.deviceOwner!!.device!!.token

    /**
     * Runs synchronously inside executeCall's post-processing. Any exception, including a missing
     * key or car, is swallowed, so the ride keeps whatever fields were set before the failure and
     * is not saved.
     */
    private fun syncRideTracking(ride: com.pelriria.android.core.data.model.Ride) {
        try {
            val tracking: RideTracking? = execute(
                Remote.ride()
                    .trackRide(ride.remoteId, ride.key!!)
            )
            // A null tracking response clears both the tracking and the car's plate number.
            ride.tracking = tracking?.toDataModel()
            ride.car!!.plateNumber = tracking?.carPlateNumber
            ride.toLocalModel().saveCascade()
        } catch (e: Exception) {
        }
    }

    // False when the reservation already belongs to the current user and is past its "init" status.
    private fun matchesUser(reservation: Reservation): Boolean {
        if (userEmail != null && reservation.userIdentity != null && userEmail.equals(
                reservation.userIdentity!!.email,
                true
            ) && "init" != reservation.status
        ) {
            return false
        }
        return true
    }

    private fun fetchFromUri(): Reservation? {
        // The last path segment is the reservation id, and the "key" query parameter (an empty
        // string when absent) is passed with it.
        if (uri != null && uri.lastPathSegment != null) {
            try {
                // Only "/rent/rents/" and "/park/parks/" paths are recognised; any other path
                // returns null.
                if (uri.path?.contains("/rent/rents/") == true) {
                    val rent = execute(rentFromUri())
                    if (rent != null) {
                        return rent.toDataModel()
                    }
                } else if (uri.path?.contains("/park/parks/") == true) {
                    val parking = execute(parkingFromUri())
                    if (parking != null) {
                        return parking.toDataModel()
                    }
                }
            } catch (e: RemoteError) {
            }
        }
        return null
    }

    @Throws(RemoteError::class, UnsupportedOperationException::class)
    override fun executeCall(): ArrayList<Reservation> {
        // The list is filled in this order: URI reservation, rents, parkings, carsharings (when
        // included), refills.
        val list: ArrayList<Reservation> = arrayListOf()

        fetchFromUri()?.also { reservation ->
            if (matchesUser(reservation)) {
                list.add(reservation)
            }
        }

        // Without an auth token, only the URI reservation can be returned, and no post-processing
        // takes place.
        if (mAuthToken != null) {
            var rents = ArrayList<Rent?>()
            // A holder named "rent" in any case fetches just that rent; otherwise all rents
            // matching buildFilter are fetched. A null single result is removed by filterNotNull.
            if (modelHolder != null && modelHolder.name?.equals("rent", true) == true) {
                rents.add(execute(rentByHolder(modelHolder)))
            } else {
                execute(rentsCall())?.let { rents = ArrayList<Rent?>(it) }
            }
            list.addAll(rents.filterNotNull().toDataModel())

            var parkings = ArrayList<Parking?>()
            if (modelHolder != null && modelHolder.name?.equals("park", true) == true) {
                parkings.add(execute(parkingByHolder(modelHolder)))
            } else {
                execute(parkingsCall())?.let { parkings = ArrayList<Parking?>(it) }
            }
            list.addAll(parkings.filterNotNull().toDataModel())

            // When true, carsharings that are not cancelled are added to the list. When false,
            // paid carsharings are fetched only so their devices can be registered; they are not
            // added, and any failure is ignored.
            if (includeCarsharing) {
                // With includeCarsharing true, buildFilter ignores the date path and filters only
                // on status.
                val carsharings = execute(carsharingsCall(buildFilter(includeCarsharing, "to.date")))
                if (carsharings != null) {
                    list.addAll(carsharings.toDataModel())
                }
            } else {
                try {
                    val carsharings = execute(carsharingsCall(cond(Pair.create("status", "paid"))))

                    for (carsharing in ArrayList(carsharings?.toDataModel() ?: emptyList())) {
                        registerDevice(carsharing)
                    }
                } catch (e: Exception) {
                    /** Do nothing */
                }
            }

            // Refills are requested on every authenticated call, and a RemoteError here propagates
            // out of executeCall.
            val refills = execute(refillsCall())
            if (refills != null) {
                list.addAll(refills.toDataModel())
            }

            // Blocks the calling thread until every post-processing step has finished, so the
            // returned list already carries the updated check flags and tracking.
            runBlocking {
                postProcessActiveBookings(list)
            }
        }

        return list
    }

    @WorkerThread
    override fun loadInternal(): ArrayList<Reservation> {
        val loaded = ArrayList<Reservation>()
        // With a holder, at most one stored reservation is loaded; otherwise all stored rents,
        // parkings and rides are read. Carsharings are not read locally.
        if (modelHolder != null) {
            findLocalReservation(modelHolder)?.also { loaded.add(it) }
        } else {
            val db = Orm.get()
            val rents: List<LocalRent> = db.selectFromRent().toList()
            val mRents = Model.load(rents)!!.toDataModel()
            val parkings: List<LocalParking> = db.selectFromParking().toList()
            val mParkings = Model.load(parkings)!!.toDataModel()
            val rides: List<LocalRide> = db.selectFromRide().toList()
            val mRides = Model.load(rides)!!.toDataModel()

            loaded.addAll(mRents)
            loaded.addAll(mParkings)
            loaded.addAll(mRides)
        }

        // Do not include others user reservations.
        // Remove if user email does not match given one, unless a URI is given.
        val iterator = loaded.iterator()
        while (iterator.hasNext()) {
            val reservation = iterator.next()
            val userIdentity = reservation.userIdentity
            // && binds tighter than ||, so the test is (identity present and emails equal) or a
            // URI is set. With a URI, every reservation is kept, even one with no user identity.
            if (userIdentity != null &&
                NullSafe.equal(userEmail, userIdentity.email) || uri != null
            ) {
                // Kept entries have their relations loaded with loadCascade on a freshly mapped
                // local model.
                toLocalModel(reservation)?.loadCascade()
            } else {
                iterator.remove()
            }
        }

        // Returns a new list rather than the iterated one.
        return ArrayList(loaded)
    }

    /**
     * Asynchronous: failures are ignored, and a non-null response body is mapped to a local model
     * and saved with saveCascade.
     */
    fun putCarsharing(carsharing: com.pelriria.android.core.data.model.Carsharing) {
        Remote.carsharing()
            .put(
                carsharing.remoteId,
                Remote.auth(this.mAuthToken),
                carsharing.toRemoteModel()
            )
            .enqueue(object : retrofit2.Callback<Carsharing> {
                override fun onFailure(call: Call<Carsharing>, t: Throwable) {}
                override fun onResponse(
                    call: Call<Carsharing>,
                    response: Response<Carsharing>
                ) {
                    val mCarsharing: Carsharing? = response.body()
                    if (mCarsharing != null) {
                        mCarsharing.toDataModel()?.toLocalModel()?.saveCascade()
                    }
                }
            })
    }

    /**
     * Same flow as putCarsharing, but no auth header is passed to putRent.
     */
    fun putRent(pRent: com.pelriria.android.core.data.model.Rent) {
        Remote.rent()
            .putRent(pRent.remoteId, pRent.toRemoteModel())
            .enqueue(object : retrofit2.Callback<Rent> {
                override fun onFailure(call: Call<Rent>, t: Throwable) {}
                override fun onResponse(call: Call<Rent>, response: Response<Rent>) {
                    response.body()?.also { rent ->
                        val mRent = rent.toDataModel()
                        mRent?.toLocalModel()?.saveCascade()
                    }
                }
            })
    }

    fun putRide(pRide: com.pelriria.android.core.data.model.Ride) {
        Remote.ride()
            .putRide(pRide.remoteId, pRide.toRemoteModel())
            .enqueue(object : retrofit2.Callback<Ride> {
                override fun onFailure(call: Call<Ride>, t: Throwable) {}
                override fun onResponse(call: Call<Ride>, response: Response<Ride>) {
                    val ride = response.body()
                    if (ride != null) {
                        ride.toDataModel()?.toLocalModel()?.saveCascade()
                    }
                }
            })
    }

    /**
     * Compares with contains, so Reservation equality decides the diff. Example: loaded {A, B} and
     * result {B, C} deletes A, saves C and leaves B untouched. A null loaded set counts as empty,
     * so every result is saved.
     */
    override fun saveInternal(pResult: ArrayList<Reservation>) {
        val loadedInternal: ArrayList<Reservation> = getLoadedInternal() ?: ArrayList(0)
        val deleted = loadedInternal.let { data: ArrayList<Reservation> ->
            val filtered = ArrayList<Reservation>(data.size)
            data.forEach {
                if (pResult.contains(it).not()) {
                    filtered.add(it)
                }
            }
            filtered
        }
        Model.delete(mapToLocalModel(deleted))
        val added = pResult.let { data: ArrayList<Reservation> ->
            val filtered = ArrayList<Reservation>(data.size)
            data.forEach {
                if (loadedInternal.contains(it).not()) {
                    filtered.add(it)
                }
            }
            filtered
        }

        Model.save(mapToLocalModel(added))
    }

    companion object {
        /**
         * With includeCarsharing false, the filter keeps reservations whose datePath is at least
         * one day ago and that are either not cancelled or have statusReason
         * "operating-system-failed". With true, only the not-cancelled condition remains.
         * rentsCall and parkingsCall pass the instance flag, so it changes their filters as well.
         */
        private fun buildFilter(includeCarsharing: Boolean, datePath: String): String {
            val filter = arrayListOf<Pair<String, Any?>>()
            if (includeCarsharing.not()) {
                // DAY_IN_MILLIS is 86,400,000, so a rent that ended 23 hours ago still matches,
                // but one that ended 25 hours ago does not.
                filter.add(Pair.create(datePath, dateFilter(System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS)))
                val notCancelled = cond(Pair.create("status", cond(Pair.create("\$ne", "cancelled"))))
                val operatingSystemFailed =
                    cond(Pair.create("statusReason", cond(Pair.create("\$eq", "operating-system-failed"))))
                filter.add(
                    Pair.create(
                        "\$or",
                        condArray(notCancelled, operatingSystemFailed)
                    )
                )
            } else {
                filter.add(Pair.create("status", cond(Pair.create("\$ne", "cancelled"))))
            }
            return cond(filter)
        }

        /**
         * Builds a "$gte" condition on the timestamp, formatted with Dates.formatIso.
         */
        private fun dateFilter(timeStamp: Long): String {
            val filter = arrayListOf<Pair<String, Any?>>()
            filter.add(Pair.create("\$gte", Dates.formatIso(Date(timeStamp))))
            return cond(filter)
        }
    }

    // region [Rentals from ID]

    private fun rentFromUri(): Call<Rent> =
        Remote.rent()
            .getRent(uri!!.lastPathSegment!!, uri.getQueryParameter("key") ?: "")

    // endregion [Rentals from ID]

    private fun rentByHolder(holder: ModelHolder): Call<Rent> =
        Remote.rent()
            .getRent(
                holder.reservationId,
                holder.key!!
            )

    // region [Parking from ID]

    private fun parkingFromUri(): Call<Parking> =
        Remote.parking()
            .getParking(uri!!.lastPathSegment!!, uri.getQueryParameter("key") ?: "")

    // endregion [Parking from ID]

    private fun parkingByHolder(holder: ModelHolder): Call<Parking> =
        Remote.parking()
            .getParking(
                holder.reservationId,
                holder.key!!
            )

    private fun rideByHolder(holder: ModelHolder): Call<Ride> =
        Remote.ride()
            .getRide(
                holder.reservationId,
                holder.key!!
            )

    /**
     * The holder name is matched whatever its case, as in executeCall. An unknown name or any
     * exception returns null.
     */
    protected fun findLocalReservation(modelHoder: ModelHolder): Reservation? {
        try {
            val db: OrmaDatabase = Orm.get()
            // The name is lowercased, so "Rent" and "RENT" both query the rent table by remote id.
            return when (modelHoder.name?.lowercase()) {
                "rent" ->
                    Model.load(
                        db.selectFromRent()
                            .mRemoteIdEq(modelHoder.reservationId)
                            .value()
                    ).toDataModel()
                "park" ->
                    Model.load(
                        db.selectFromParking()
                            .mRemoteIdEq(modelHoder.reservationId)
                            .value()
                    ).toDataModel()
                "ride" ->
                    Model.load(
                        db.selectFromRide()
                            .mRemoteIdEq(modelHoder.reservationId)
                            .value()
                    ).toDataModel()
                else -> null
            }
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Requests refills with only the auth header; the three other parameters are passed as null.
     */
    private fun refillsCall(): Call<List<BemoRefill>> =
        Remote.bemo()
            .getRefills(
                Remote.auth(mAuthToken),
                null,
                null,
                null
            )

    /**
     * The filter depends on includeCarsharing, exactly as in parkingsCall.
     */
    private fun rentsCall(): Call<List<Rent>> =
        Remote.rent().getRents(
            Remote.auth(mAuthToken),
            "0",
            null,
            buildFilter(includeCarsharing, "to.date")
        )

    private fun countRentsCall(): Call<CountResponse> =
        Remote.rent().countRents(
            Remote.auth(mAuthToken)
        )

    /**
     * filter must be non-null; the !! throws otherwise.
     */
    private fun carsharingsCall(filter: String?): Call<List<Carsharing>> =
        Remote.carsharing()
            .getCarsharings(
                Remote.auth(mAuthToken),
                "0",
                "-_id",
                filter!!
            )

    /**
     * Counts carsharings whose status is "ended" or "rated".
     */
    private fun countFinishedCarsharings(): Call<CountResponse> =
        Remote.carsharing().count(
            Remote.auth(mAuthToken)
            , cond(
                arrayListOf(
                    Pair.create("status",
                        cond(Pair.create(
                            "\$in",
                            condArray("ended", "rated")
                        )))
                )
            )
        )

    /**
     * A null response body counts as 0.
     */
    @Throws(RemoteError::class, UnsupportedOperationException::class)
    override fun executeCountPastCall(): Int =
        execute(countFinishedCarsharings())?.value ?: 0

    /**
     * Uses the same to.date filter as rentsCall.
     */
    private fun parkingsCall(): Call<List<Parking>> =
        Remote.parking()
            .getParkings(
                Remote.auth(mAuthToken),
                "0",
                null,
                buildFilter(includeCarsharing, "to.date")
            )
}
