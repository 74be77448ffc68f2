/*
 * Holds the booking screen's state: the loaded reservation list, a filtered and date-sorted copy
 * for display, per-rent car states, Bluetooth sync states, and one-shot events for status changes
 * and active counts. Reservations arrive through getReservationsLiveData, and the UI hands that
 * result back to setReservations, which recounts active bookings and rebuilds
 * filteredReservations. Several methods change the shared reservations list in place:
 * filterReservations drops init and cancelled entries, and getSortedReservations keeps only past
 * ones. The order of these calls therefore changes what later counts and lookups see. Network,
 * disk and WorkManager work starts here and reports back through callbacks, LiveData or the
 * preference helpers.
 */
package com.pelriria.android.app.ui.bookings

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.util.Pair
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.garrelor.android.common.ktx.runIfNull
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.analytics.old.model.AddressAnalytics
import com.garrelor.kotlin.functional.Failure
import com.garrelor.kotlin.functional.FetchFailure
import com.pelriria.android.app.data.repository.ReservationsRepository
import com.pelriria.android.app.domain.usecase.GetReservationUseCase
import com.pelriria.android.app.ui.home.adapter.viewholders.BluetoothSyncState
import com.pelriria.android.basic.lifecycle.SingleLiveEvent
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.common.CarState
import com.pelriria.android.core.common.comparator.ReservationDateComparator
import com.pelriria.android.core.common.getNetworkOperatorName
import com.pelriria.android.core.common.getNetworkType
import com.pelriria.android.core.common.isObjectId
import com.pelriria.android.core.config.AppPreferences
import com.pelriria.android.core.config.AppPreferencesV2
import com.pelriria.android.core.data.Resource
import com.pelriria.android.core.data.model.AppLogData
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.Check
import com.pelriria.android.core.data.model.CheckCarIdentity
import com.pelriria.android.core.data.model.DriverInfo
import com.pelriria.android.core.data.model.Invoice
import com.pelriria.android.core.data.model.ModelHolder
import com.pelriria.android.core.data.model.Refill
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.data.model.Ride
import com.pelriria.android.core.data.model.UserIdentity
import com.pelriria.android.core.data.model.common.IAppointment
import com.pelriria.android.core.data.repository.CheckRepository
import com.pelriria.android.core.data.repository.LogRepository
import com.pelriria.android.core.data.source.common.FetchPolicy
import com.pelriria.android.core.data.source.local.Orm
import com.pelriria.android.core.data.source.local.model.Model
import com.pelriria.android.core.data.source.local.model.mapper.toDataModel
import com.pelriria.android.core.data.source.local.model.mapper.toLocalModel
import com.pelriria.android.core.data.source.local.room.NotFoundRoomException
import com.pelriria.android.core.data.source.local.room.entity.Log
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.cond
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel
import com.pelriria.android.core.data.source.remote.model.mapper.toRemoteModel
import com.pelriria.android.core.domain.model.ServiceType
import com.pelriria.android.core.ui.bluetooth.Bluetooths
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.pelriria.android.core.data.source.local.model.DriverInfo as LocalDriverInfo
import com.pelriria.android.core.data.source.remote.model.DriverInfo as RemoteDriverInfo
import com.pelriria.android.core.data.source.remote.model.Rent as RemoteRent
import com.pelriria.android.core.data.source.remote.model.Ride as RemoteRide

/**
 * Gets its Application through AndroidViewModel for preferences, accounts and WorkManager. Checks
 * are read and written through checkRepository, and single reservations are looked up through
 * getReservationUseCase when a summary is opened from an invoice.
 */
@StabilityInferred(parameters = 0)
class BookingViewModel(
    app: Application,
    private val checkRepository: CheckRepository,
    private val getReservationUseCase: GetReservationUseCase
) : AndroidViewModel(app) {

    /**
     * Passed to every ReservationsRepository built here; when it is null, isRentMissingFromList
     * always answers false.
     */
    var reservationUri: Uri? = null

    /**
     * Cleared and refilled in place by filterReservations rather than reassigned, so anyone
     * holding this list sees each new result.
     */
    var filteredReservations: ArrayList<Reservation> = arrayListOf()
    /**
     * Replaced wholesale by setReservations but also pruned in place by filterReservations and
     * getSortedReservations; getReservations returns this same instance.
     */
    private var reservations: ArrayList<Reservation> = arrayListOf()
    /**
     * In-memory copy of the car states that are also written to AppPreferences; logBluetoothEvent
     * reads mileage and fuel from it.
     */
    private val carStates: MutableMap<String, CarState> = HashMap()

    /**
     * Each SingleLiveEvent delivers a value once: status changes, active-booking counts and a
     * plain boolean signal.
     */
    val bookingStatusEvent = SingleLiveEvent<ActiveBookingStatus>()
    val activeCountEvent = SingleLiveEvent<Int>()
    val booleanEvent = SingleLiveEvent<Boolean>()
    /**
     * Written with postValue because it is set from use-case and coroutine callbacks; null means
     * nothing is selected.
     */
    val selectedReservation = MutableLiveData<Reservation?>(null)

    /**
     * Set by callers and read only by hasNonActiveReservations.
     */
    var pendingCount = 0

    // True from getReservationsLiveData until setReservations receives its result (or fallback).
    private var loadingBookings = false
    var selectedReservationId: String? = null

    /**
     * A fetched reservation without a key is treated like a failed fetch and clears the selection.
     */
    private fun handleFetch(reservation: Reservation) {
        if (reservation.key.isNullOrEmpty()) {
            selectedReservation.postValue(null)
            return
        }
        selectedReservation.postValue(reservation)
    }

    private fun clearSelection(failure: Failure) {
        selectedReservation.postValue(null)
    }

    /**
     * Reuses a check only when it already has a non-empty remoteId. Otherwise a new draft check is
     * built and saved on the IO dispatcher, and the callback then runs back in viewModelScope.
     */
    private fun handleGetVehicleCheckResult(check: Check?, reservation: Reservation, checkType: String, callback: (Check?) -> Unit) {
        if (check != null && check.remoteId.isNotEmpty()) {
            callback(check)
        } else {
            viewModelScope.launch {
                val newCheck = if (check == null || check.remoteId.isEmpty()) {
                    withContext(Dispatchers.IO) {
                        insertNewCheck(reservation, checkType)
                    }
                } else null
                callback(newCheck)
            }
        }
    }

    /**
     * Builds a draft check tied to the reservation through a "Rent" ModelHolder and saves it with
     * its pictures before returning it. Requires reservation.remoteId to be non-null, which
     * getVehicleCheck checks before any path reaches here.
     */
    private suspend fun insertNewCheck(reservation: Reservation, checkType: String): Check {
        val now = Date()
        val modelHolder = ModelHolder("Rent", reservation.remoteId!!, reservation.key)
        val localId = Check.makeLocalId(modelHolder, checkType)
        val check = Check(remoteId = localId).apply {
            this.type = checkType
            this.modelHolder = modelHolder

            // Created and modified share one Date instance taken at the start.
            created = now
            modified = now

            status = "draft"
            // Car identity is filled only for Rent reservations, from the car's range, plate
            // number, VIN and doors; other types leave car unset.
            if (reservation is Rent) {
                this.car = CheckCarIdentity(
                    null, null, reservation.car?.range, null, reservation.car?.plateNumber, reservation.car?.vin, null,
                    null, null, null, reservation.car?.doors, null, null
                )
            }
            // The customer carries only the phone number of the signed-in account.
            this.customer = UserIdentity(
                null, null, null, Accounts.getPhoneNumber(getApplication<Application>()), null, null, null,
                null, null, null, null
            )
        }
        checkRepository.saveCheckWithPictures(check)
        return check
    }

    /**
     * Produces the query condition sent with the driver info request, matching entries whose
     * statusReason is not equal ($ne) to "validated-rent".
     */
    private fun buildStatusFilter(): String {
        val conditions = mutableListOf<Pair<String, Any?>>()
        conditions.add(Pair.create("statusReason", cond(listOf(Pair("\$ne", "validated-rent")))))
        return cond(conditions)
    }

    /**
     * Truncates both checksums to Int with toInt, which keeps the low 32 bits. It then caches the
     * state by rent id and persists it through AppPreferences.
     */
    fun saveCarState(rentId: String, beginChecksum: Long, endChecksum: Long, context: Context) {
        val beginChecksumInt = beginChecksum.toInt()
        val endChecksumInt = endChecksum.toInt()

        val carState = CarState(endChecksumInt, beginChecksumInt)

        carStates[rentId] = carState
        AppPreferences.getInstance(context)
            .updateCarState(rentId, carState)
    }

    /**
     * Reads a little-endian Short from bytes 0..1 and a little-endian Int from bytes 6..9. values
     * therefore needs at least 10 bytes, or sliceArray throws IndexOutOfBoundsException.
     */
    fun saveCarStateFromBytes(rentId: String, values: ByteArray, context: Context) {
        val begin = values.sliceArray(0..1)
        val end = values.sliceArray(6..9)

        val beginChecksum = ByteBuffer.wrap(begin).order(ByteOrder.LITTLE_ENDIAN).short
        val endChecksum = ByteBuffer.wrap(end).order(ByteOrder.LITTLE_ENDIAN).int

        // The Int goes through integer division by 10: bytes 6..9 of 0x10, 0x27, 0x00, 0x00 give
        // 10000, stored as 1000. The Short is sign-extended, so 0xFF, 0xFF becomes -1.
        val carState = CarState(beginChecksum.toInt(), endChecksum / 10)

        carStates[rentId] = carState
        AppPreferences.getInstance(context)
            .updateCarState(rentId, carState)
    }

    /**
     * Receives the repository result from getReservationsLiveData. It clears the loading flag and
     * emits the active count from the full list, and only then lets filterReservations prune that
     * list.
     */
    fun setReservations(reservations: ArrayList<Reservation>) {
        this.reservations = reservations
        loadingBookings = false
        activeCountEvent.value = countActiveReservations()

        filterReservations()
    }

    fun getReservations(): ArrayList<Reservation> = reservations

    fun isLoadingBookings(): Boolean = loadingBookings

    /**
     * Update one reservation in the list.
     */
    fun updateReservation(reservation: Reservation) {
        // mapIndexed is used only for its side effect: every entry with the same remoteId is
        // replaced in place, and the mapped list is thrown away.
        reservations.mapIndexed { index: Int, element: Reservation ->
            if (element.remoteId == reservation.remoteId) {
                reservations[index] = reservation
            }
        }
        // Re-saves the status already stored for this reservation and emits it, so observers are
        // notified even though the status string is unchanged.
        updateBookingStatus(reservation.remoteId, reservationStatus(reservation))
    }

    /**
     * A null id is ignored. The status is saved with the remoteId as key, but the event fires only
     * if that reservation is in the current list.
     */
    fun updateBookingStatus(remoteId: String?, status: String) {
        if (remoteId == null) return
        AppPreferencesV2.create(getApplication()).saveString(remoteId, status)

        val foundReservation = reservations.firstOrNull { it.remoteId == remoteId }
        foundReservation?.let { bookingStatusEvent.value = ActiveBookingStatus(it, status) }
    }

    fun getReservationsLiveData(
        fetchPolicy: FetchPolicy,
        filterByCarsharing: Boolean = false,
        modelHolder: ModelHolder? = null
    ): LiveData<Resource<ArrayList<Reservation>>>? {
        // Driver info is refreshed as a separate request, and the returned LiveData does not wait
        // for it.
        updateDriverInfo()
        loadingBookings = true
        // A new repository is built for each call with the current auth token, email and
        // reservationUri. filterByCarsharing and modelHolder are forwarded here, but
        // fetchReservations does not pass them.
        return ReservationsRepository(
            getApplication(),
            Accounts.getAuthToken(getApplication(), null),
            Accounts.getEmail(getApplication()),
            reservationUri,
            filterByCarsharing,
            modelHolder
        ).getLiveData(fetchPolicy)
    }

    fun updateDriverInfo() {
        // Asynchronous Retrofit call; only the first driver info in the response is used.
        Remote.driverInfo().getDriverInfo(
            Remote.auth(Accounts.getAuthToken(getApplication(), null)),
            buildStatusFilter()
        ).enqueue(object : Callback<ArrayList<RemoteDriverInfo>?> {
            override fun onResponse(call: Call<ArrayList<RemoteDriverInfo>?>,
                                    response: Response<ArrayList<RemoteDriverInfo>?>
            ) {
                val remoteModelInfo = response.body()?.firstOrNull()

                val driverInfo = remoteModelInfo?.toDataModel()
                // Saved locally together with its related models, then the address postal code,
                // country and city are passed to analytics. An error response has a null body, so
                // nothing is saved.
                driverInfo?.toLocalModel()?.saveCascade()
                driverInfo?.address?.let {
                    val addressAnalytics = AddressAnalytics(
                        it.postalCode,
                        it.country,
                        it.city
                    )
                    OldAnalytics.setAddressProperties(addressAnalytics)
                }
            }

            // Network failures are dropped, with no retry and no state change.
            override fun onFailure(call: Call<ArrayList<RemoteDriverInfo>?>, t: Throwable) {}
        })
    }

    // region Bluetooth synchronization

    // Bluetooth synchronization states by rent id
    val syncStates: MutableMap<String, BluetoothSyncState> = HashMap()

    // When set, replaces the system Bluetooth state
    private var bluetoothOverride: Boolean? = null

    fun setBluetoothOverride(enabled: Boolean) {
        bluetoothOverride = enabled
    }

    /**
     * Only rents already present as keys are updated. Values are overwritten during iteration,
     * which does not change the map's structure.
     */
    fun updateAllSyncStates(newState: BluetoothSyncState) {
        for (rentId in syncStates.keys) {
            syncStates[rentId] = newState
        }
    }

    fun setSyncState(rentId: String, syncState: BluetoothSyncState) {
        syncStates[rentId] = syncState
    }

    /**
     * Queues a one-time WorkManager job for CompleteAppointmentWorker carrying the rent id and
     * type. It runs only while a network connection is available and is tagged "AckWorker" so it
     * can be found or cancelled by tag.
     */
    fun scheduleCompleteAppointment(rent: Rent, type: Int) {
        val data = workDataOf(
            "RENT_ID" to rent.remoteId,
            "TYPE" to type
        )
        val ackWorkRequest = OneTimeWorkRequest.Builder(CompleteAppointmentWorker::class.java)
            .setInputData(data)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .addTag("AckWorker")
            .build()
        WorkManager.getInstance(getApplication())
            .enqueue(ackWorkRequest)
    }
    // endregion

    // region [ Actions ]
    fun fetchBookingForSummaryRedirection(invoice: Invoice?) {
        // A missing invoice, holder or reservation id clears the selection instead of fetching.
        val remoteId = invoice?.modelHolder?.reservationId ?: run {
            clearSelection(FetchFailure())
            return
        }
        // Holder names are lowercased with Locale.ROOT, so "Rent" becomes "rent" and maps to
        // ServiceType.RENT. Any other name clears the selection.
        val type = invoice.modelHolder?.name?.lowercase(Locale.ROOT)?.let { rawType ->
            when (rawType) {
                "rent" -> ServiceType.RENT
                "refill" -> ServiceType.REFILL
                "ride" -> ServiceType.RIDE
                "park" -> ServiceType.PARK
                "carsharing" -> ServiceType.CS
                else -> null
            }
        }
        if (type == null) {
            clearSelection(FetchFailure())
            return
        }
        // The use case runs in viewModelScope; success goes through handleFetch, and any failure
        // clears the selection.
        getReservationUseCase.launchExecute(
            params = GetReservationUseCase.Params(
                type = type,
                remoteId = remoteId,
                key = ""
            ),
            scope = viewModelScope
        ) { result ->
            result.handle(
                {
                    handleFetch(it)
                },
                {
                    clearSelection(FetchFailure())
                }
            )
        }
    }

    /**
     * Builds filteredReservations from reservations and, as a side effect, removes hidden init and
     * cancelled entries from reservations itself. A deep link id narrows the result to that one
     * reservation, which can leave it empty.
     */
    fun filterReservations(deeplinkRentId: String? = null) {
        val list = arrayListOf<Reservation>()
        val iterator = reservations.listIterator()

        while (iterator.hasNext()) {
            val reservation = iterator.next()
            // Finished, init, submitted, cancelled, rated and carsharing reservations are hidden
            // by default; all others are always shown.
            if (IAppointment.isFinished(reservation)
                    || reservation.status == "init"
                    || reservation.status == "submitted"
                    || reservation.status == "cancelled"
                    || reservation.status == "rated"
                    || reservation is Carsharing
            ) {
                // A hidden reservation is still shown if it is the deep-linked one in "init", or
                // if its statusReason is "operating-system-failed" and it was created less than an
                // hour ago. A cancelled one with that reason created 30 minutes ago stays; at 61
                // minutes it is dropped. That case needs created to be non-null.
                if ((reservation.status != "init"
                        || reservation.remoteId != AppPreferencesV2.create(getApplication()).deeplinkRemoteId)
                    && (
                    reservation.statusReason != "operating-system-failed"
                        || (!Date().before(Date(reservation.created!!.time + (3600 * 1000))))
                    )
                ) {
                    // Only init and cancelled entries are removed from the source list; hidden
                    // submitted, rated, finished and carsharing entries stay there.
                    if (reservation.status == "init" || reservation.status == "cancelled") {
                        iterator.remove()
                    }
                } else {
                    list.add(reservation)
                }
            } else {
                list.add(reservation)
            }
        }
        // Sorting happens before the deep link filter, so the whole list is ordered by
        // ReservationDateComparator.
        Collections.sort(list, ReservationDateComparator())
        filteredReservations.clear()
        // With a deep link id, only the matching reservation is kept
        deeplinkRentId?.let { rentId ->
            filteredReservations.addAll(list.filter { it.remoteId == rentId })
        }.runIfNull {
            filteredReservations.addAll(list)
        }
    }

    /**
     * Number of ongoing reservations, the deep linked one still in "init" included
     */
    fun countActiveReservations(): Int = reservations.count { reservation ->
        ((reservation.status != "init")
            && (reservation.status != "submitted")
            && (reservation.status != "cancelled")
            && (reservation.status != "rated")
            && (reservation !is Carsharing)
            && (reservation !is Refill)
            && !IAppointment.isFinished(reservation))
            || (reservation.status == "init" && reservation.remoteId == AppPreferencesV2.create(getApplication()).deeplinkRemoteId)
    }

    /**
     * Counts against the current size of reservations, which earlier pruning may have reduced. For
     * example, 5 reservations with 3 active leaves 2, so the result is true. A positive
     * pendingCount also makes it true.
     */
    fun hasNonActiveReservations(): Boolean =
        reservations.size - countActiveReservations() > 0 || pendingCount > 0

    fun emitBooleanEvent(value: Boolean) {
        booleanEvent.value = value
    }

    /**
     * Reads every locally stored driver info ordered by remote id descending, keeps those whose
     * remoteId passes isObjectId, and loads the first. With none left, it returns null.
     */
    fun getLocalDriverInfo(): DriverInfo? {
        return Orm.get().selectFromDriverInfo()
                .orderByMRemoteIdDesc()
                .toList()
                .filter { it.remoteId.isObjectId }
                .takeIf { it.isNotEmpty() }?.let {
                    (Model.load(it[0]) as LocalDriverInfo).toDataModel()
                }
    }

    /**
     * Keeps only the past reservations and returns them in reverse order of [ReservationDateComparator]
     */
    fun getSortedReservations(): ArrayList<Reservation> {
        // Works on the shared list itself: anything that is not past is removed for good, so later
        // counts and lookups on reservations see only past entries.
        val iterator = this.reservations.iterator()
        while (iterator.hasNext()) {
            val reservation = iterator.next()
            // A reservation is kept only if it is neither init nor cancelled and is finished,
            // rated or ended.
            if (!(reservation.status != "init"
                &&
                reservation.status != "cancelled"
                && (
                    IAppointment.isFinished(reservation)
                        || reservation.status == "cancelled"
                        || reservation.status == "rated"
                        || reservation.status == "ended"
                    ))
            ) {
                iterator.remove()
            }
        }
        // Sorting then reversing gives the opposite of the comparator's order; the returned list
        // is the same instance as reservations.
        Collections.sort(this.reservations, ReservationDateComparator())
        this.reservations.reverse()
        return this.reservations
    }

    /**
     * Returns the first Refill in list order whose status is new, started or active.
     */
    fun findActiveRefill(): Refill? {
        reservations.filterIsInstance<Refill>().forEach {
            if (it.status == "new" || it.status == "started" || it.status == "active")
                return it
        }
        return null
    }

    /**
     * Throws IllegalStateException synchronously when the reservation has no remoteId. Otherwise
     * the lookup runs on the IO dispatcher and the callback runs in viewModelScope.
     */
    fun getVehicleCheck(reservation: Reservation, checkType: String, callback: (Check?) -> Unit) {
        reservation.remoteId
            ?: throw IllegalStateException("Check failed.".toString())
        viewModelScope.launch {
            val check = withContext(Dispatchers.IO) {
                checkRepository.getCheck(reservation.remoteId!!, checkType)
            }
            // A found check goes through handleGetVehicleCheckResult, and a NotFoundRoomException
            // leads to a new draft check. Any other failure gives null.
            check.handle({ handleGetVehicleCheckResult(it, reservation, checkType, callback) }, {
                if (it is NotFoundRoomException) {
                    handleGetVehicleCheckResult(null, reservation, checkType, callback)
                } else {
                    callback(null)
                }
            })
        }
    }

    /**
     * Uses the same status test as findActiveRefill; an empty Refill list gives false.
     */
    fun hasActiveRefill(): Boolean {
        return reservations.filterIsInstance<Refill>()
                .takeIf { it.isNotEmpty() }?.any {
                    it.status == "new" || it.status == "started" || it.status == "active"
                } ?: false
    }

    /**
     * Once setBluetoothOverride has been called, its value answers every later call, because it
     * accepts only non-null values; before that, the system state is read.
     */
    fun isBluetoothEnabled(): Boolean =
            bluetoothOverride ?: Bluetooths.isBluetoothEnabled(getApplication())

    /**
     * Without reservationUri the answer is false, and with an empty list it is true. Otherwise it
     * is true when no loaded reservation has the stored deep link remote id.
     */
    fun isRentMissingFromList(): Boolean =
        if (reservationUri == null) {
            false
        } else if (reservations.isEmpty()) {
            true
        } else {
            reservations.firstOrNull {
                it.remoteId == AppPreferencesV2.create(getApplication()).deeplinkRemoteId
            } == null
        }
    // endregion [ Actions ]

    // region [ Utils ]
    fun fetchReservations(): ArrayList<Reservation> = try {
        // Blocking read with FetchPolicy.DISALLOW; a null result or any Throwable gives an empty
        // list. It does not update reservations or the loading flag.
        ReservationsRepository(
            getApplication(),
            Accounts.getAuthToken(getApplication(), null),
            Accounts.getEmail(getApplication()),
            reservationUri
        ).get(FetchPolicy.DISALLOW) ?: arrayListOf()
    } catch (t: Throwable) {
        arrayListOf()
    }

    /**
     * Does nothing when rent or operation is null. Otherwise it enqueues a debug log on the
     * "android-rent" topic through LogRepository.
     */
    fun logBluetoothEvent(rent: Rent?, operation: String?, error: String?) {
        rent?.let {
            if (operation == null) return
            // The message is box name, "_BLE_", operation, then "_Error" or "_Success", with all
            // but the suffix uppercased. Box "abc", operation "unlock" and no error give
            // "ABC_BLE_UNLOCK_Success".
            val actionLogMessage = it.car?.getCarBox()?.name?.uppercase(Locale.getDefault()) + "_BLE_" +
                    operation.uppercase(Locale.getDefault()) + if (error != null) "_Error" else "_Success"

            val log = Log().apply {
                message = actionLogMessage
                level = Log.Level.debug
                modelHolder = com.pelriria.android.core.data.source.local.room.entity.ModelHolder(com.pelriria.android.core.data.source.local.room.entity.ModelHolder.Name.Rent, rent.remoteId, null)
                topic = "android-rent"
                // Mileage and fuel come from the in-memory carStates, so they are null for rents
                // not stored by saveCarState or saveCarStateFromBytes in this instance. The
                // remaining fields are device, network and app data.
                data = AppLogData(
                    error = error,
                    mileage = getCarState(rent.remoteId)?.mileage,
                    fuel = getCarState(rent.remoteId)?.fuel,
                    networkInfo = getApplication<Application>().getNetworkType(),
                    screenHeightInPixels = Resources.getSystem().displayMetrics.heightPixels,
                    screenScale = Resources.getSystem().displayMetrics.densityDpi.toString(),
                    screenWidthInPixels = Resources.getSystem().displayMetrics.widthPixels,
                    appVersion = getApplication<Application>().packageManager?.getPackageInfo(
                        getApplication<Application>().packageName, 0)?.versionName,
                    userCountry = Resources.getSystem().configuration.locale.country,
                    carrierName = getApplication<Application>().getNetworkOperatorName(),
                    appId = getApplication<Application>().applicationInfo.packageName
                ).toJson()
            }
            LogRepository.enqueueLog(log)
        }
    }

    /**
     * Does nothing if the reservation has no rating. The score is set locally, and only Rent and
     * Ride are sent to the server; other types keep only the local score and the unsent entry.
     */
    fun rateReservation(reservation: Reservation, score: Float, fromSync: Boolean) {
        val rating = Reservation.getRating(reservation) ?: return
        rating.score = score.toDouble()
        // Stored as unsent before the request so that syncPendingRatings can send it again if the
        // request does not complete. A resend passes fromSync, so nothing is stored twice.
        if (!fromSync) AppPreferencesV2.create(getApplication()).saveUnsentRating(reservation.remoteId, score)
        if (reservation is Rent) {
            val rent = reservation
            rent.rating?.score = score.toDouble()
            Remote.rent()
                .rateRent(rent.remoteId, rent.toRemoteModel())
                .enqueue(object : Callback<RemoteRent?> {
                    override fun onResponse(call: Call<RemoteRent?>, response: Response<RemoteRent?>) {
                        response.body()?.toDataModel()?.toLocalModel()?.saveCascade()
                        // onResponse runs for any HTTP reply, so the unsent entry is removed
                        // whenever the server answered; the returned rent is saved only when a
                        // body is present.
                        AppPreferencesV2.create(getApplication()).removeUnsentRating(rent.remoteId)
                    }

                    override fun onFailure(call: Call<RemoteRent?>, t: Throwable) {}
                })
        } else if (reservation is Ride) {
            val ride = reservation
            ride.rating?.score = score.toDouble()
            Remote.ride()
                .rateRide(ride.remoteId, ride.toRemoteModel())
                .enqueue(object : Callback<RemoteRide?> {
                    override fun onResponse(call: Call<RemoteRide?>, response: Response<RemoteRide?>) {
                        response.body()?.toDataModel()?.toLocalModel()?.saveCascade()
                        // Same as for rents: the returned ride is saved when present, and its
                        // unsent entry is removed.
                        AppPreferencesV2.create(getApplication()).removeUnsentRating(ride.remoteId)
                    }

                    override fun onFailure(call: Call<RemoteRide?>, t: Throwable) {}
                })
        }
    }

    fun syncPendingRatings() {
        // With no unsent ratings it returns at once; entries without a stored score are skipped.
        for (reservationId in AppPreferencesV2.create(getApplication()).unsentRatings ?: return) {
            val rating = AppPreferencesV2.create(getApplication()).getUnsentRating(reservationId) ?: continue
            val reservation = reservations.firstOrNull { it.remoteId == reservationId }
            // Only reservations in the loaded list that are not yet "rated" are sent again; the
            // rest keep their unsent entry.
            if (reservation != null && reservation.status != "rated") {
                rateReservation(reservation, rating, fromSync = true)
            }
        }
    }

    fun getCarState(rentId: String): CarState? = carStates[rentId]

    /**
     * Loads checks on the IO dispatcher and calls back in viewModelScope; a failure is reported as
     * an empty list.
     */
    fun getProcessingChecks(callback: (List<Check>) -> Unit) {
        viewModelScope.launch {
            val checks = withContext(Dispatchers.IO) {
                checkRepository.getProcessingChecks()
            }
            checks.handle(
                {callback(it)},
                {callback(emptyList())}
            )
        }
    }

    /**
     * The status comes from preferences keyed by remote id, not from the reservation object's own
     * status field.
     */
    fun reservationStatus(reservation: Reservation): String = loadBookingStatus(reservation.remoteId)

    fun loadBookingStatus(remoteId: String?): String {
        return AppPreferencesV2.create(getApplication()).getStatus(remoteId)
    }
    // endregion [ Utils ]

    data class ActiveBookingStatus(
        val reservation: Reservation,
        val status: String
    ) {
        /**
         * Used by compareStatus when Rent.isCarBoxEnabled is false.
         */
        private val fullStatusOrder: List<String> = listOf(
            "init",
            "on_site",
            "got_keys",
            "vehicle_check_from",
            "in_progress",
            "welcome_back",
            "vehicle_check_to",
            "last_check",
            "return_keys",
            "rating"
        )

        /**
         * Used when Rent.isCarBoxEnabled is true. It lacks "return_keys", so "rating" sits at
         * index 8 here and at 9 in the full order.
         */
        private val carBoxStatusOrder: List<String> = listOf(
            "init",
            "on_site",
            "got_keys",
            "vehicle_check_from",
            "in_progress",
            "welcome_back",
            "vehicle_check_to",
            "last_check",
            "rating"
        )

        /**
         * Returns the distance between this status and otherStatus in the step order, positive
         * when this one comes later: "in_progress" against "got_keys" gives 4 - 2 = 2. A status
         * missing from the order counts as index -1, and non-Rent reservations always return 0.
         */
        fun compareStatus(otherStatus: String): Int {
            if (reservation is Rent) {
                val rentReservation = reservation as Rent
                return if (Rent.isCarBoxEnabled(rentReservation)) carBoxStatusOrder.indexOf(status) - carBoxStatusOrder.indexOf(otherStatus) else fullStatusOrder.indexOf(status) - fullStatusOrder.indexOf(otherStatus)
            }
            return 0
        }
    }
}
