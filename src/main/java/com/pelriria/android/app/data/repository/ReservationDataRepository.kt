/*
 * Loads reservations of several kinds (carsharing, parking, rent, ride, refill and charge) from
 * the remote APIs through request, turning API models into data models. For the in-progress list,
 * each kind has a fetch method that queries the remote with a filter string built by the query
 * helpers. On success it replaces that kind's whole local table with the result; when the remote
 * call fails it reads the table instead. getInProgressReservation runs those five fetches in a
 * fixed order and concatenates whatever succeeds. Single lookups query a list endpoint by _id or,
 * given a key, call a per-item endpoint; past bookings come from the profile endpoint and are
 * sorted into concrete types by modelId.
 */
package com.pelriria.android.app.data.repository

import android.content.Context
import androidx.core.util.Pair
import com.garrelor.android.common.Dates
import com.garrelor.kotlin.functional.Failure
import com.garrelor.kotlin.functional.Result
import com.garrelor.kotlin.functional.map
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.Parking
import com.pelriria.android.core.data.model.ParkingDetail
import com.pelriria.android.core.data.model.Refill
import com.pelriria.android.core.data.model.RefillDetail
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.RentDetail
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.data.model.Ride
import com.pelriria.android.core.data.model.RideDetail
import com.pelriria.android.core.data.model.Appointment
import com.pelriria.android.core.data.source.local.Orm
import com.pelriria.android.core.data.source.local.model.Model
import com.pelriria.android.core.data.source.local.model.OrmaDatabase
import com.pelriria.android.core.data.source.local.model.mapper.toDataModel
import com.pelriria.android.core.data.source.local.model.mapper.toLocalModel
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.cond
import com.pelriria.android.core.data.source.remote.condArray
import com.pelriria.android.core.data.source.remote.model.BemoRefill
import com.pelriria.android.core.data.source.remote.model.Carsharing as ApiCarsharing
import com.pelriria.android.core.data.source.remote.model.Parking as ApiParking
import com.pelriria.android.core.data.source.remote.model.Rent as ApiRent
import com.pelriria.android.core.data.source.remote.model.toAppointment
import com.pelriria.android.core.data.source.remote.model.mapper.toAddress
import com.pelriria.android.core.data.source.remote.model.mapper.toCar
import com.pelriria.android.core.data.source.remote.model.mapper.toCharge
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel as toRemoteDataModel
import com.pelriria.android.core.data.source.remote.retrofit.RetrofitDataSource
import com.pelriria.android.core.data.source.remote.retrofit.api.BemoAPI
import com.pelriria.android.core.data.source.remote.retrofit.api.CarsharingAPI
import com.pelriria.android.core.data.source.remote.retrofit.api.ChargeAPI
import com.pelriria.android.core.data.source.remote.retrofit.api.ParkingAPI
import com.pelriria.android.core.data.source.remote.retrofit.api.ProfileAPI
import com.pelriria.android.core.data.source.remote.retrofit.api.RentAPI
import com.pelriria.android.core.data.source.remote.retrofit.api.ResponseCharge
import com.pelriria.android.core.data.source.remote.retrofit.api.RideAPI
import com.pelriria.android.core.data.model.mapper.toDomain
import com.pelriria.android.core.domain.model.IReservation
import com.pelriria.android.core.domain.repository.ReservationRepository
import java.util.Date

/**
 * Implementation of a [ReservationRepository] backed by the remote API.
 *
 * Lists of in-progress reservations are fetched on the remote source and cached locally; when the remote fetch
 * fails, the local source is read instead.
 * A single reservation that is not found on the remote source is returned with an empty remote id.
 */
class ReservationDataRepository(
    private val context: Context,
    private val profile: ProfileAPI,
    private val carsharing: CarsharingAPI,
    private val parking: ParkingAPI,
    private val rent: RentAPI,
    private val ride: RideAPI,
    private val charge: ChargeAPI,
    private val bemo: BemoAPI,
    private val db: OrmaDatabase = Orm.get(),
) : ReservationRepository, RetrofitDataSource {

    // region Carsharing
    private fun buildActiveCarsharingQuery(): String {
        // Matches a carsharing whose status is paid, started or paused: the three single-field
        // conditions are grouped under one $or entry and the list is turned into a filter string
        // by cond.
        val where = mutableListOf<Pair<String, Any?>>()
        val statusPaid = cond(Pair.create("status", "paid"))
        val statusStarted = cond(Pair.create("status", "started"))
        val statusPaused = cond(Pair.create("status", "paused"))
        where.add(Pair.create("\$or", condArray(statusPaid, statusStarted, statusPaused)))
        return cond(where)
    }

    /**
     * Yields an operator-only condition ($gte with the ISO-formatted time) that carries no field
     * name; the caller nests it under whichever date field it wants to bound.
     */
    private fun buildFromDateQuery(fromDate: Long): String {
        val where = mutableListOf<Pair<String, Any?>>()
        where.add(Pair.create("\$gte", Dates.formatIso(Date(fromDate))))
        return cond(where)
    }

    private fun buildRecentNotRatedQuery(source: String): String {
        // source names the date field to bound: to.date for parks and rents, date.value for rides.
        // The lower bound is now minus 86,400,000 ms (1000·60·60·24), so a call made at 12:00
        // accepts dates from 12:00 the day before. The resulting filter holds three top-level
        // entries: the date bound, an $or and an $and.
        val where = mutableListOf<Pair<String, Any?>>()
        // Only reservations whose date is at most one day old
        where.add(Pair.create(source, buildFromDateQuery(System.currentTimeMillis() - (1000 * 60 * 60 * 24))))
        // The $or keeps any reservation that is not cancelled, plus cancelled ones whose
        // statusReason is operating-system-failed.
        val notCancelled = cond(Pair.create("status", cond(Pair.create("\$ne", "cancelled"))))
        val operatingSystemFailed = cond(
            Pair.create("statusReason", cond(Pair.create("\$eq", "operating-system-failed")))
        )
        where.add(Pair.create("\$or", condArray(notCancelled, operatingSystemFailed)))
        // The $and wraps a single condition, so it only requires status to differ from rated.
        val notRated = cond(Pair.create("status", cond(Pair.create("\$ne", "rated"))))
        where.add(Pair.create("\$and", condArray(notRated)))
        return cond(where)
    }

    /**
     * A booking counts as finished when any of three branches holds: status is ended or rated;
     * date.value is at or before now; or status is validated and to.date is at or before now.
     */
    private fun buildFinishedReservationsQuery(): String {
        val where = mutableListOf<Pair<String, Any?>>()
        val statusFinished = cond(Pair.create("status", cond(Pair.create("\$in", condArray("ended", "rated")))))
        val dateFinished = cond(Pair.create("date.value", cond(Pair.create("\$lte", Dates.formatIso(Date())))))
        val validated = cond(Pair.create("status", cond(Pair.create("\$in", condArray("validated")))))
        // Both time bounds use the moment the query is built, so a built filter string is tied to
        // that instant.
        val pastDate = cond(Pair.create("to.date", buildUntilDateQuery(System.currentTimeMillis())))
        val pairValidated = cond(Pair.create("\$and", condArray(validated, pastDate)))
        where.add(Pair.create("\$or", condArray(statusFinished, dateFinished, pairValidated)))
        return cond(where)
    }

    /**
     * Counterpart of buildFromDateQuery using $lte; as there, the caller supplies the field name
     * around it.
     */
    private fun buildUntilDateQuery(untilDate: Long): String {
        val where = mutableListOf<Pair<String, Any?>>()
        where.add(Pair.create("\$lte", Dates.formatIso(Date(untilDate))))
        return cond(where)
    }

    /**
     * Deletes every cached carsharing row before saving the new list, so the table mirrors only
     * the last successful remote result; an empty remote list leaves the table empty.
     */
    private fun replaceCarsharingCache(list: List<Carsharing>) {
        val old = db.selectFromCarsharing().toList()
        Model.delete(old)
        Model.save(list.toLocalModel())
    }

    private fun fetchCarsharingFromRemoteOrLocal(): Result<List<Carsharing>> {
        // Remote items are mapped one by one to data models. On success the cache is replaced and
        // the remote list is returned at once; on error the failure is logged and control falls
        // through to the local read below.
        request(
            carsharing.getCarsharings(
                Remote.auth(Accounts.getAuthToken(context, null)),
                "0",
                "-_id",
                buildActiveCarsharingQuery(),
            ),
            { it.map { item -> item.toRemoteDataModel() } },
            emptyList(),
        ).let { result ->
            @Suppress("IfThenToElvis")
            when (result) {
                is Result.Error -> Log.error("ReservationDataRepository", "Remote Cs data source fetch failed")
                is Result.Success -> {
                    // This runs outside the try below, so a database exception while replacing the
                    // cache propagates to the caller instead of becoming a DatabaseError.
                    replaceCarsharingCache(result.data)
                    return result
                }
            }
        }

        // The fallback returns whatever the last successful fetch stored, without reapplying the
        // remote status filter; any exception while reading becomes Failure.DatabaseError.
        return try {
            val list: List<Carsharing> = db.selectFromCarsharing()
                .toList()
                .toDataModel()
            Result.Success(list)
        } catch (e: Exception) {
            Result.Error(Failure.DatabaseError())
        }
    }
    // endregion

    // region Park
    private fun replaceParkingCache(list: List<Parking>) {
        // Same delete-then-save replacement as the carsharing cache, applied to the parking table.
        val old = db.selectFromParking().toList()
        Model.delete(old)
        Model.save(list.toLocalModel())
    }

    private fun fetchParkFromRemoteOrLocal(): Result<List<Parking>> {
        // Asks for parks whose to.date is within the last day, that are not cancelled (unless the
        // reason is operating-system-failed) and not rated.
        request(
            parking.getParkings(
                Remote.auth(Accounts.getAuthToken(context, null)),
                "0",
                "-_id",
                buildRecentNotRatedQuery("to.date"),
            ),
            { it.map { item -> item.toRemoteDataModel() } },
            emptyList(),
        ).let { result ->
            @Suppress("IfThenToElvis")
            when (result) {
                is Result.Error -> Log.error("ReservationDataRepository", "Remote Park data source fetch failed")
                is Result.Success -> {
                    replaceParkingCache(result.data)
                    return result
                }
            }
        }

        return try {
            // This is the only local fallback that narrows its selection, through
            // mStatusNotEq("init"), before mapping.
            val list: List<Parking> = db.selectFromParking()
                .mStatusNotEq("init")
                .toList()
                .toDataModel()
            Result.Success(list)
        } catch (e: Exception) {
            Result.Error(Failure.DatabaseError())
        }
    }
    // endregion

    // region Refill
    private fun buildActiveRefillQuery(): String {
        // Matches a refill whose status is new, started or active, combined under one $or like the
        // carsharing query.
        val where = mutableListOf<Pair<String, Any?>>()
        val statusNew = cond(Pair.create("status", "new"))
        val statusStarted = cond(Pair.create("status", "started"))
        val statusInProgress = cond(Pair.create("status", "active"))
        where.add(Pair.create("\$or", condArray(statusNew, statusStarted, statusInProgress)))
        return cond(where)
    }

    /**
     * Same delete-then-save replacement as the other caches, applied to the refill table.
     */
    private fun replaceRefillCache(list: List<Refill>) {
        val old = db.selectFromRefill().toList()
        Model.delete(old)
        Model.save(list.toLocalModel())
    }

    private fun fetchRefillFromRemoteOrLocal(): Result<List<Refill>> {
        // Refills come from the bemo API with the status-based filter rather than the one-day date
        // window used for parks, rents and rides.
        request(
            bemo.getRefills(
                Remote.auth(Accounts.getAuthToken(context, null)),
                "0",
                "-_id",
                buildActiveRefillQuery(),
            ),
            { it.map { item -> item.toRemoteDataModel() } },
            emptyList(),
        ).let { result ->
            @Suppress("IfThenToElvis")
            when (result) {
                is Result.Error -> Log.error("ReservationDataRepository", "Remote Refill data source fetch failed")
                is Result.Success -> {
                    replaceRefillCache(result.data)
                    return result
                }
            }
        }

        return try {
            val list: List<Refill> = db.selectFromRefill()
                .toList()
                .toDataModel()
            Result.Success(list)
        } catch (e: Exception) {
            Result.Error(Failure.DatabaseError())
        }
    }
    // endregion

    // region Rent
    private fun replaceRentCache(list: List<Rent>) {
        // Same delete-then-save replacement as the other caches, applied to the rent table.
        val old = db.selectFromRent().toList()
        Model.delete(old)
        Model.save(list.toLocalModel())
    }

    private fun fetchRentFromRemoteOrLocal(): Result<List<Rent>> {
        // Rents use the same one-day, not-rated filter as parks, bounded on to.date.
        request(
            rent.getRents(
                Remote.auth(Accounts.getAuthToken(context, null)),
                "0",
                "-_id",
                buildRecentNotRatedQuery("to.date"),
            ),
            { it.map { item -> item.toRemoteDataModel() } },
            emptyList(),
        ).let { result ->
            @Suppress("IfThenToElvis")
            when (result) {
                is Result.Error -> Log.error("ReservationDataRepository", "Remote Rent data source fetch failed")
                is Result.Success -> {
                    replaceRentCache(result.data)
                    return result
                }
            }
        }

        return try {
            val list: List<Rent> = db.selectFromRent()
                .toList()
                .toDataModel()
            Result.Success(list)
        } catch (e: Exception) {
            Result.Error(Failure.DatabaseError())
        }
    }
    // endregion

    // region Ride
    private fun replaceRideCache(list: List<Ride>) {
        // Same delete-then-save replacement as the other caches, applied to the ride table.
        val old = db.selectFromRide().toList()
        Model.delete(old)
        Model.save(list.toLocalModel())
    }

    private fun fetchRideFromRemoteOrLocal(): Result<List<Ride>> {
        // Rides bound the one-day window on date.value instead of to.date.
        request(
            ride.getRides(
                Remote.auth(Accounts.getAuthToken(context, null)),
                "0",
                "-_id",
                buildRecentNotRatedQuery("date.value"),
            ),
            { it.map { item -> item.toRemoteDataModel() } },
            emptyList(),
        ).let { result ->
            @Suppress("IfThenToElvis")
            when (result) {
                is Result.Error -> Log.error("ReservationDataRepository", "Remote Ride data source fetch failed")
                is Result.Success -> {
                    replaceRideCache(result.data)
                    return result
                }
            }
        }

        return try {
            val list: List<Ride> = db.selectFromRide()
                .toList()
                .toDataModel()
            Result.Success(list)
        } catch (e: Exception) {
            Result.Error(Failure.DatabaseError())
        }
    }
    // endregion

    private fun buildRemoteIdQuery(remoteId: String): String {
        // Matches by exact _id; used by the single-item lookups that go through the list endpoints
        // with the auth token.
        return cond(Pair.create("_id", remoteId))
    }

    /**
     * Queries the parking list by _id and maps only its first item, so extra matches are ignored.
     */
    override fun getPark(
        remoteId: String,
    ): Result<Reservation> = request(
        parking.getParkings(
            Remote.auth(Accounts.getAuthToken(context, null)),
            "0",
            "-_id",
            buildRemoteIdQuery(remoteId)
        ),
        { it.firstOrNull()?.toRemoteDataModel() ?: Parking(remoteId = "") },
        emptyList(),
    )

    override fun getRent(
        remoteId: String,
    ): Result<Reservation> = request(
        rent.getRents(
            Remote.auth(Accounts.getAuthToken(context, null)),
            "0",
            "-_id",
            buildRemoteIdQuery(remoteId)
        ),
        { it.firstOrNull()?.toRemoteDataModel() ?: Rent("") },
        emptyList(),
    )

    override fun getInProgressReservation(): Result<List<IReservation>> {
        val final = mutableListOf<IReservation>()

        val resultCS = fetchCarsharingFromRemoteOrLocal()
            .map { items -> items.mapNotNull { it.toDomain() } }

        if (resultCS is Result.Success && resultCS.data.isNotEmpty()) {
            final += resultCS.data
        }
        val resultRent = fetchRentFromRemoteOrLocal()
            .map { items -> items.mapNotNull { it.toDomain() } }

        if (resultRent is Result.Success && resultRent.data.isNotEmpty()) {
            final += resultRent.data
        }
        val resultRide = fetchRideFromRemoteOrLocal()
            .map { items -> items.mapNotNull { it.toDomain() } }

        if (resultRide is Result.Success && resultRide.data.isNotEmpty()) {
            final += resultRide.data
        }
        val resultPark = fetchParkFromRemoteOrLocal()
            .map { items -> items.mapNotNull { it.toDomain() } }

        if (resultPark is Result.Success && resultPark.data.isNotEmpty()) {
            final += resultPark.data
        }
        val resultRefill = fetchRefillFromRemoteOrLocal()
            .map { items -> items.mapNotNull { it.toDomain() } }

        if (resultRefill is Result.Success && resultRefill.data.isNotEmpty()) {
            final += resultRefill.data
        }

        return Result.Success(final)
    }

    /**
     * Offset and limit reach the bookings endpoint as strings, or as null when not given, together
     * with the finished-reservations filter.
     */
    override fun getPastReservations(
        offset: Int?,
        limit: Int?,
    ): Result<List<Reservation>> = fetchReservations(
        offset?.toString(),
        limit?.toString(),
        buildFinishedReservationsQuery(),
    )

    /**
     * An empty key falls back to getPark(remoteId), the _id query that sends the auth token. A
     * non-empty key calls the per-item endpoint with only the id and key and maps the single
     * ApiParking it returns.
     */
    override fun getPark(
        remoteId: String,
        key: String,
    ): Result<Reservation> {
        if (key.isEmpty()) {
            return getPark(remoteId)
        }
        return request(
            parking.getParking(
                remoteId, key,
            ),
            { it.toRemoteDataModel() },
            ApiParking(),
        )
    }

    /**
     * Same _id query as getPark(remoteId), on the carsharing list endpoint.
     */
    override fun getCarsharing(
        remoteId: String,
    ): Result<Reservation> = request(
        carsharing.getCarsharings(
            Remote.auth(Accounts.getAuthToken(context, null)),
            "0",
            "-_id",
            buildRemoteIdQuery(remoteId),
        ),
        { it.firstOrNull()?.toRemoteDataModel() ?: Carsharing(remoteId = "") },
        emptyList(),
    )

    /**
     * Same empty-key fallback as getPark, but here the per-item call also receives the auth token
     * alongside the key.
     */
    override fun getCarsharing(
        remoteId: String,
        key: String,
    ): Result<Reservation> {
        if (key.isEmpty()) {
            return getCarsharing(remoteId)
        }
        return request(
            carsharing.get(
                remoteId,
                Remote.auth(Accounts.getAuthToken(context, null)),
                key,
            ),
            { it.toRemoteDataModel() },
            ApiCarsharing(),
        )
    }

    /**
     * Mirrors getPark with a key: an empty key uses the _id query, otherwise rent.getRent gets
     * only the id and key.
     */
    override fun getRent(
        remoteId: String,
        key: String,
    ): Result<Reservation> {
        if (key.isEmpty()) {
            return getRent(remoteId)
        }
        return request(
            rent.getRent(
                remoteId, key,
            ),
            { it.toRemoteDataModel() },
            ApiRent(),
        )
    }

    /**
     * There is no empty-key branch here: the key is sent to bemo.get together with the auth token
     * whatever its value.
     */
    override fun getRefill(
        remoteId: String,
        key: String,
    ): Result<Reservation> = request(
        bemo.get(
            Remote.auth(Accounts.getAuthToken(context, null)),
            remoteId,
            key,
        ),
        { it.toRemoteDataModel() },
        BemoRefill(),
    )

    /**
     * The charge response is converted with toCharge rather than toDataModel, and, as in
     * getRefill, there is no empty-key branch.
     */
    override fun getCharge(
        remoteId: String,
        key: String,
    ): Result<Reservation> = request(
        charge.getCharge(
            remoteId, key,
        ),
        { it.toCharge() },
        ResponseCharge(),
    )

    /**
     * Each booking is classified by testing modelId with contains in the order rent, ride, park,
     * carsharing, refill. The first matching branch wins, and an item matching none of them is
     * dropped.
     */
    private fun fetchReservations(
        offset: String?,
        limit: String?,
        filter: String,
    ): Result<List<Reservation>> = request(
        profile.getBookings(
            Remote.auth(Accounts.getAuthToken(context, null)),
            offset,
            limit,
            filter,
        ),
        {
            val reservations = mutableListOf<Reservation>()

            it.forEach { item ->
                val created = item.created
                val modified = item.modified
                val key = item.key
                val reference = item.reference
                val remoteId = item.remoteId
                val status = item.status
                val date = item.date
                // from and to become Appointments for every type except refill, which ignores
                // item.from and builds its own start below.
                val from = item.from?.toAppointment()
                val to = item.to?.toAppointment()
                val car = item.car?.toCar()
                // The price prefers detail.grandTotal and falls back to the top-level grandTotal;
                // when both are null it stays null.
                val price = item.detail?.grandTotal?.toRemoteDataModel()
                    ?: item.grandTotal?.toRemoteDataModel()


                // Because this check comes first, a modelId containing rent becomes a Rent even if
                // it also contains another type word, for example both rent and park.
                if (item.modelId.contains("rent")) {
                    reservations.add(Rent(remoteId = remoteId).apply {
                        this.created = created
                        this.modified = modified
                        this.key = key
                        this.reference = reference
                        this.status = status
                        this.from = from
                        this.to = to
                        this.car = car
                        this.detail = RentDetail().apply {
                            grandTotal = price
                        }
                    })
                } else {
                    if (item.modelId.contains("ride")) {
                        // A ride without a date or not confirmed yet is checked against the other types
                        if (item.date?.value?.time != null &&
                            !listOf("init", "submitted", "cancelled").contains(item.status)
                        ) {
                            // Only rides that pass the date and status check are built here.
                            reservations.add(Ride(remoteId = remoteId).apply {
                                this.created = created
                                this.modified = modified
                                this.key = key
                                this.reference = reference
                                this.status = status
                                this.from = from
                                this.to = to
                                this.date = date
                                this.car = car
                                this.detail = RideDetail().apply {
                                    grandTotal = price
                                }
                            })
                            // return@forEach skips the later checks only for accepted rides. A
                            // ride whose status is submitted falls through to the park, carsharing
                            // and refill tests and is dropped unless its modelId also contains one
                            // of those words.
                            return@forEach
                        }
                    }
                    if (item.modelId.contains("park")) {
                        // A Parking is given no car, unlike Rent, Ride and Carsharing.
                        reservations.add(Parking(remoteId = remoteId).apply {
                            this.created = created
                            this.modified = modified
                            this.key = key
                            this.reference = reference
                            this.status = status
                            this.from = from
                            this.to = to
                            this.detail = ParkingDetail().apply { grandTotal = price }
                        })
                    } else {
                        if (item.modelId.contains("carsharing")) {
                            reservations.add(Carsharing(remoteId = remoteId).apply {
                                this.created = created
                                this.modified = modified
                                this.key = key
                                this.reference = reference
                                this.status = status
                                this.from = from
                                this.to = to
                                this.car = car
                                // Carsharing keeps the price on the object itself rather than
                                // inside a detail object.
                                this.price = price
                            })
                        } else {
                            if (item.modelId.contains("refill")) {
                                reservations.add(Refill(remoteId = remoteId).apply {
                                    this.created = created
                                    this.modified = modified
                                    this.key = key
                                    this.reference = reference
                                    this.status = status
                                    // The refill's start is built here: its date is the booking's
                                    // created time, and its address comes from the station with
                                    // the station name set on it; with no station the address
                                    // stays unset.
                                    this.from = Appointment().apply {
                                        this.date = created
                                        item.station?.let { station ->
                                            this.address = station.address?.toAddress()
                                            this.address?.name = station.name
                                        }
                                    }
                                    this.to = to
                                    this.detail = RefillDetail().apply {
                                        grandTotal = price
                                    }
                                })
                            }
                        }
                    }
                }
            }
            // The list keeps the order of the received bookings, minus the dropped items.
            return@request reservations
        },
        emptyList(),
    )
}
