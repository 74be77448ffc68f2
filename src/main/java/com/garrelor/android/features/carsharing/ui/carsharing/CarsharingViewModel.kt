/*
 * Drives a single car-sharing ride screen. The current Carsharing lives in carsharingData. Start,
 * pause, resume, end, cancel and connect actions go through CarsharingActionsUseCase on
 * viewModelScope. Successful results feed back into updateCarsharing, and failures or a missing
 * ride become one-shot CarsharingError events. Bluetooth and box status from MelrivioManager are
 * mapped to ConnectionStatus and VuboxStatus, published, and logged only when they change.
 * Commands for CarsharingNowService are sent at once when it is bound; otherwise the PendingIntent
 * is held and replayed on connection. Journey data is uploaded through JourneyRepository, and a
 * WorkManager job takes over when the direct upload fails.
 */
package com.garrelor.android.features.carsharing.ui.carsharing

import android.annotation.SuppressLint
import android.app.Application
import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.location.Location
import android.os.Bundle
import android.os.IBinder
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.Operation
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.common.ktx.runIfNull
import com.garrelor.android.features.carsharing.core.exception.CarsharingFailure
import com.garrelor.android.features.carsharing.domain.managers.PutJourneyWorker
import com.garrelor.android.features.carsharing.domain.managers.MelrivioManager
import com.garrelor.android.features.carsharing.domain.model.mapper.authorizeDeposit
import com.garrelor.android.features.carsharing.domain.model.mapper.toAdditionalDataJson
import com.garrelor.android.features.carsharing.domain.model.mapper.mapLatLng
import com.garrelor.android.features.carsharing.domain.repository.JourneyRepository
import com.garrelor.android.features.carsharing.domain.usecase.CarsharingActionsUseCase
import com.garrelor.android.features.carsharing.domain.usecase.CarsharingActionsUseCase.Action
import com.garrelor.kotlin.functional.Failure
import com.google.android.gms.maps.model.LatLng
import com.pelriria.android.basic.lifecycle.SingleLiveEvent
import com.pelriria.android.core.common.getNetworkType
import com.pelriria.android.core.common.hasBluetoothPermissions
import com.pelriria.android.core.data.model.Car
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.repository.LogRepository
import com.pelriria.android.core.data.source.local.model.Model
import com.pelriria.android.core.data.source.local.model.mapper.toDataModel
import com.pelriria.android.core.data.source.local.model.mapper.toLocalModel
import com.pelriria.android.core.data.source.local.room.entity.Log
import com.pelriria.android.core.data.source.local.room.entity.ModelHolder
import com.pelriria.android.core.data.model.AppLogData
import com.pelriria.android.map.util.toLatLng
import com.melrivio.carshare.ble.BluetoothMgr
import com.melrivio.carshare.ble.model.VlgVuboxStatus
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Job
import com.pelriria.android.core.data.source.local.model.Carsharing as LocalCarsharing

class CarsharingViewModel(
    private val context: Application,
    private val actionsUseCase: CarsharingActionsUseCase,
    private val melrivioManager: MelrivioManager,
    private val journeyRepository: JourneyRepository
) : AndroidViewModel(context) {

    /**
     * Taken from the application context once and used only by enqueuePutJourney.
     */
    private val workManager =
        WorkManager.getInstance(context)

    /**
     * Written only when the mapped Bluetooth status differs from the current value, so observers
     * see changes only.
     */
    val connectionStatusData = MutableLiveData<ConnectionStatus>()
    /**
     * Like connectionStatusData, written only when the mapped box status changes.
     */
    val vuboxStatusData = MutableLiveData<VuboxStatus>()

    /**
     * The current ride. updateCarsharing, setCarsharing and clearCarsharing replace it. Most
     * actions read it and post CarsharingNullError instead of acting when it is null.
     */
    var carsharingData: MutableLiveData<Carsharing> = MutableLiveData<Carsharing>()
    /**
     * Set to the car when initialize succeeds, and to null when init fails or clearCar runs.
     */
    var carData: MutableLiveData<Car> = MutableLiveData<Car>()
    /**
     * Set by updatePosition, which also writes the same point into the ride's lastLocation.
     */
    var positionData: MutableLiveData<LatLng> = MutableLiveData<LatLng>()
    val zoneNameData = MutableLiveData<String?>()
    var selectedPackageData: MutableLiveData<String> = MutableLiveData<String>()

    /**
     * A SingleLiveEvent, so each error posted through postCarsharingError reaches observers once.
     */
    val errorEvent = SingleLiveEvent<CarsharingError>()
    /**
     * Set to true by openCarsharing just before the opened ride is published.
     */
    val refreshEvent = SingleLiveEvent<Boolean>()

    /**
     * Becomes true only through markUnlockSuccess. It stays true until clearUnlockSuccess is
     * called, so the screen must clear it after handling it.
     */
    private val unlockSuccessFlag = MutableLiveData(false)
    val unlockSuccess: LiveData<Boolean> = unlockSuccessFlag

    /**
     * Set by markPaused and reset by clearPaused. The public view is read-only.
     */
    private val pausedFlag = MutableLiveData(false)
    val pausedView: LiveData<Boolean> = pausedFlag

    /**
     * Set by markStopped after a successful end or cancel, and reset by clearStopped.
     */
    private val stoppedFlag = MutableLiveData(false)
    val stoppedView: LiveData<Boolean> = stoppedFlag

    /**
     * Once true, updateCarsharing stops uploading additional data through logAdditionalData. Only
     * updateSelectedPackage sets it, and this class never resets it.
     */
    var packageSelected = false

    /**
     * Non-null only between onServiceConnected and onServiceDisconnected or onCleared. Commands go
     * through it when it is present.
     */
    private var vuboxService: IVuBoxService? = null
    /**
     * A single connection object is shared by bindService and unbindService, so unbinding matches
     * the earlier bind.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // We've bound to LocalService, cast the IBinder and get LocalService instance
            val binder = service as CarsharingNowService.LocalBinder
            // getService on the local binder gives direct access to the running service in the
            // same process.
            vuboxService = binder.getService()
            // Replay the command that was requested before the service was bound
            if (serviceReady) {
                // The replay uses the ride held at bind time, not at the time the intent was
                // stored. If no ride is held, the stored intent is dropped without being sent.
                carsharingData.value?.let { vuboxService?.command(it, pendingIntent) }
                serviceReady = false
                pendingIntent = null
            }
            // Set only after any replay, so updateCarsharingNowService does not bind again while
            // the connection is live.
            serviceBound = true
        }

        override fun onServiceDisconnected(className: ComponentName) {
            serviceBound = false
            vuboxService = null
        }
    }

    /**
     * True from onServiceConnected until onServiceDisconnected or onCleared.
     */
    private var serviceBound = false
    /**
     * True once any bindService call returned true. onCleared unbinds only then.
     */
    private var bindRequested = false
    /**
     * Marks that a command is waiting for the service to bind. pendingIntent holds that command's
     * intent.
     */
    private var serviceReady = false
    private var pendingIntent: PendingIntent? = null
    /**
     * Holds only the INIT job from initialize, so clearCar can cancel it.
     */
    private var job: Job? = null

    companion object {
        internal val TAG = "CarsharingViewModel"
    }

    override fun onCleared() {
        // Stops the Melrivio status observation started in startMelrivio.
        stopMelrivio()
        // Guarded because unbindService throws IllegalArgumentException for a connection that was
        // never bound.
        if (bindRequested) {
            unbindCarsharingService()
            bindRequested = false
            serviceBound = false
            vuboxService = null
        }
        super.onCleared()
    }

    /**
     * carsharing is null when no ride was available, and action is null for fetch, position and
     * package errors.
     */
    internal fun postCarsharingError(
        carsharing: Carsharing?,
        throwable: Failure,
        action: Action?,
    ) {
        errorEvent.value = CarsharingError(carsharing, throwable, action)
    }

    /**
     * Sends the unlock analytics event, where any missing car, spot or price field is put as null.
     * It then publishes the ride through updateCarsharing, which raises the unlock flag when the
     * previous status was paid.
     */
    internal fun logUnlockSuccess(carsharing: Carsharing) {
        val bundle = Bundle().apply {
            putString("action_type", "on_success")
            putString("booking_type", "carsharing")
            putString("brand", carsharing.car?.make)
            putString("platenumber", carsharing.car?.plateNumber)
            putString("address", carsharing.from?.spot?.name)
            putString("currency", carsharing.detail?.minuteOne?.currency)
            putString("booking_id", carsharing.remoteId)
        }
        OldAnalytics.trackEvent("unlock", bundle)
        updateCarsharing(carsharing)
    }

    internal fun noOp() {}

    /**
     * The three failure states all collapse to ERROR. CONNECTED maps to CONNECTING because only
     * CONNECTED_AND_READY counts as connected.
     */
    internal fun onBluetoothStatusChanged(status: BluetoothMgr.BluetoothStatus) {
        val newStatus = when (status) {
            BluetoothMgr.BluetoothStatus.NOT_AVAILABLE -> ConnectionStatus.ERROR
            BluetoothMgr.BluetoothStatus.MISSING_PERMISSION -> ConnectionStatus.ERROR
            BluetoothMgr.BluetoothStatus.NOT_ENABLED -> ConnectionStatus.ERROR
            BluetoothMgr.BluetoothStatus.SCANNING -> ConnectionStatus.SCANNING
            BluetoothMgr.BluetoothStatus.CONNECTING -> ConnectionStatus.CONNECTING
            BluetoothMgr.BluetoothStatus.CONNECTED -> ConnectionStatus.CONNECTING
            BluetoothMgr.BluetoothStatus.CONNECTED_AND_READY -> ConnectionStatus.CONNECTED
            BluetoothMgr.BluetoothStatus.DISCONNECTED -> ConnectionStatus.NOT_CONNECTED
        }

        // Repeated statuses are ignored; for example, SCANNING followed by SCANNING posts and logs
        // once. Logging also needs a ride, because each log is tied to the ride's remoteId.
        if (connectionStatusData.value != newStatus) {
            connectionStatusData.value = newStatus
            carsharingData.value?.let {
                logConnectionStatus(it, newStatus)
            }
        }
    }

    internal fun onVuboxStatusChanged(status: VlgVuboxStatus) {
        // A null status and UNKNOWN both end as NONE.
        val newStatus = when (status.status) {
            null -> VuboxStatus.NONE
            VlgVuboxStatus.VuboxStatusEnum.STATE_INITIALIZE -> VuboxStatus.INITIALIZE
            VlgVuboxStatus.VuboxStatusEnum.STATE_WAITING_ORDER -> VuboxStatus.CAR_AVAILABLE
            VlgVuboxStatus.VuboxStatusEnum.STATE_AUTHENTICATION -> VuboxStatus.CONNECTING
            VlgVuboxStatus.VuboxStatusEnum.STATE_WAITING_CLIENT -> VuboxStatus.CAR_BOOKED
            VlgVuboxStatus.VuboxStatusEnum.STATE_TRIP_PREPARE -> VuboxStatus.RIDE_STARTED
            VlgVuboxStatus.VuboxStatusEnum.STATE_TRIP_EXECUTE -> VuboxStatus.ENGINE_ON
            VlgVuboxStatus.VuboxStatusEnum.STATE_TRIP_FINALIZE -> VuboxStatus.ENGINE_OFF
            VlgVuboxStatus.VuboxStatusEnum.STATE_WAITING_CLIENT_AFTER_PAUSE -> VuboxStatus.STOP_OVER
            VlgVuboxStatus.VuboxStatusEnum.STATE_OPEN_POST_BOOK -> VuboxStatus.OPEN_POST_BOOK
            VlgVuboxStatus.VuboxStatusEnum.STATE_UPLOAD_TRIP -> VuboxStatus.ENDED
            VlgVuboxStatus.VuboxStatusEnum.UNKNOWN -> VuboxStatus.NONE
        }

        // Same change-only rule as the Bluetooth status. For example, two STATE_TRIP_EXECUTE
        // reports in a row publish and log ENGINE_ON once.
        if (vuboxStatusData.value != newStatus) {
            vuboxStatusData.value = newStatus
            carsharingData.value?.let {
                logVuboxStatus(it, newStatus)
            }
        }
    }

    private fun hasMelrivioConnection(carsharing: Carsharing): Boolean {
        // Both a Melrivio token and Bluetooth permissions are required. When this is false, actions
        // below are sent as forced.
        return carsharing.car?.getCarBox()?.params?.melrivioToken != null && getApplication<Application>().hasBluetoothPermissions
    }

    /**
     * Builds a debug log whose message ends in the lowercased status name. CONNECTED, for example,
     * gives "android-vubox-ble-pairing_status-connected".
     */
    private fun logConnectionStatus(carsharing: Carsharing, connectionStatus: ConnectionStatus) {
        Log().let { log ->
            log.message =
                "android-vubox-ble-pairing_status-${connectionStatus.name.lowercase(Locale.getDefault())}"
            log.topic = "android-carsharing"
            log.created = Date()
            log.level = Log.Level.debug
            log.modelHolder = ModelHolder(ModelHolder.Name.Carsharing, carsharing.remoteId, null)
            // The log data carries the network type, the app version name read from the package
            // manager (null if unavailable) and the package name as app id.
            log.data = AppLogData(
                networkInfo = context.getNetworkType(),
                appVersion = context.packageManager?.getPackageInfo(
                    context.applicationInfo.packageName,
                    0
                )?.versionName,
                appId = context.applicationInfo.packageName
            ).toJson()

            // The log is queued in LogRepository, not sent from here.
            LogRepository.enqueueLog(log)
        }
    }

    /**
     * Built the same way as logConnectionStatus. ENGINE_ON, for example, gives
     * "android-vubox-ble-box_status-engine_on".
     */
    private fun logVuboxStatus(carsharing: Carsharing, vuboxStatus: VuboxStatus) {
        Log().let { log ->
            log.message =
                "android-vubox-ble-box_status-${vuboxStatus.name.lowercase(Locale.getDefault())}"
            log.topic = "android-carsharing"
            log.created = Date()
            log.level = Log.Level.debug
            log.modelHolder = ModelHolder(ModelHolder.Name.Carsharing, carsharing.remoteId, null)
            log.data = AppLogData(
                networkInfo = context.getNetworkType(),
                appVersion = context.packageManager?.getPackageInfo(
                    context.applicationInfo.packageName,
                    0
                )?.versionName,
                appId = context.applicationInfo.packageName
            ).toJson()

            LogRepository.enqueueLog(log)
        }
    }

    /**
     * BIND_AUTO_CREATE starts the service if needed. The result is ORed with the old flag, so a
     * later failed bind does not clear an earlier successful one.
     */
    private fun bindCarsharingService() {
        // Bind to LocalService
        Intent(
            context,
            CarsharingNowService::class.java
        ).also { intent ->
            bindRequested = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE) || bindRequested
        }
    }

    /**
     * Queues a PutJourneyWorker with the ride's remote id and its additional-data JSON, to run
     * only once a network is connected.
     */
    private fun enqueuePutJourney(
        carsharing: Carsharing
    ): Operation {
        val putJourneyWorker = OneTimeWorkRequestBuilder<PutJourneyWorker>()
            .setInputData(
                workDataOf(
                    "carsharing_id" to carsharing.remoteId,
                    "carsharing_ad" to carsharing.toAdditionalDataJson()
                )
            )
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .addTag("PutJourneyWorker")
            .build()

        // Unique work under one name with REPLACE means a newer upload replaces any pending one,
        // so at most one upload waits.
        return workManager
            .beginUniqueWork(
                "PutJourneyWorker",
                ExistingWorkPolicy.REPLACE,
                putJourneyWorker
            )
            .enqueue()
    }

    /**
     * Unbinds the shared connection. Only onCleared calls this, after checking bindRequested.
     */
    private fun unbindCarsharingService() {
        Intent(
            context,
            CarsharingNowService::class.java
        ).also { intent ->
            context.unbindService(serviceConnection)
        }
    }

    /**
     * Central sink for ride results. The order matters: upload additional data unless a package
     * was chosen, pick the car's spot, compare the old status with the new one, and only then
     * publish.
     */
    internal fun updateCarsharing(carsharing: Carsharing, car: Car? = null) {
        if (!packageSelected) {
            logAdditionalData(carsharing)
        }

        carsharing.car?.let {
            // The passed car's spot wins only when it is marked fakePos. Otherwise the ride's
            // starting spot is used, which may be null.
            it.spot = if (car?.spot?.fakePos == true) {
                car.spot
            } else {
                carsharing.from?.spot
            }
        }

        // Must run before the assignment below, because it reads the previous ride. Previous
        // "paid" and new "started" raise the unlock flag; previous "started" and new "started" do
        // not.
        if (carsharingData.value?.status == "paid"
            && (carsharing.status == "started"
                    || carsharing.status == "cancelled")
        ) {
            markUnlockSuccess()
        }

        carsharingData.value = carsharing
    }

    /**
     * Publishes the position first when it can be mapped, then persists the ride locally without
     * publishing it to carsharingData.
     */
    internal fun saveCarsharingWithPosition(carsharing: Carsharing) {
        carsharing.positionCompat.mapLatLng?.let {
            updatePosition(it)
        }
        Model.save(carsharing.toLocalModel())
    }

    /**
     * Saves the ride, loads it back and converts it to the data model. The input's current and
     * available prices are copied onto the reloaded object before it goes through
     * updateCarsharing.
     */
    internal fun saveAndReloadCarsharing(carsharing: Carsharing) {
        Model.save(carsharing.toLocalModel())
        (Model.load(carsharing.toLocalModel()) as LocalCarsharing).toDataModel()
            .let { localCarsharing ->
                localCarsharing.carsharingPrice = carsharing.carsharingPrice
                localCarsharing.availablePrices = carsharing.availablePrices
                updateCarsharing(localCarsharing)
            }
    }

    internal fun markStopped() {
        stoppedFlag.value = true
    }

    private fun markUnlockSuccess() {
        unlockSuccessFlag.value = true
    }

    /**
     * Writes the additional-data JSON onto the ride object itself, so the same value is sent
     * directly and, if needed, by the worker.
     */
    private fun logAdditionalData(carsharing: Carsharing) {
        carsharing.additionalData = carsharing.toAdditionalDataJson()
        // handle takes the success branch first. Only a failed direct upload falls back to the
        // background worker.
        journeyRepository.put(carsharing) {
            it.handle(
                { },
                { enqueuePutJourney(carsharing) }
            )
        }
    }

    /**
     * getDefaultAdapter returns null on devices without Bluetooth. Any exception is also treated
     * as unsupported.
     */
    private fun isBluetoothSupported(): Boolean {
        return try {
            BluetoothAdapter.getDefaultAdapter() != null
        }
        catch (ex: Exception) {
            false
        }
    }

    private fun stopMelrivio() {
        // Ends the status observation that startMelrivio registered.
        melrivioManager.release()
    }

    /**
     * Requires the car's operatingSystem. Without it, no request is made and the same init error
     * as a failed request is posted. The launched job is kept so clearCar can cancel it.
     */
    @SuppressLint("NullSafeMutableLiveData")
    fun initialize(car: Car) {
        car.operatingSystem?.let { os ->
            job = actionsUseCase.launchExecute(
                CarsharingActionsUseCase.Params(action = Action.INIT, os = os),
                viewModelScope
            ) {
                it.handle(
                    { result ->
                        carData.value = car
                        // The car is passed along so updateCarsharing can prefer its spot when
                        // that spot is marked fakePos.
                        updateCarsharing(result, car)
                    },
                    { err ->
                        carData.value = null
                        postCarsharingError(
                            null,
                            CarsharingFailure.InitFailedError(),
                            CarsharingActionsUseCase.Action.INIT
                        )
                    }
                )
            }
        }.runIfNull {
            // carData is cleared on every init failure, so observers never see a car without a
            // ride.
            carData.value = null
            postCarsharingError(
                null,
                CarsharingFailure.InitFailedError(),
                CarsharingActionsUseCase.Action.INIT
            )
        }
    }

    /**
     * False when there is no adapter, when it is off, or when reading its state throws.
     */
    fun isBluetoothEnabled(): Boolean {
        return try {
            BluetoothAdapter.getDefaultAdapter()?.isEnabled ?: false
        }
        catch (ex: Exception) {
            false
        }
    }

    /**
     * Needs device Bluetooth support plus a ride with a Melrivio token and Bluetooth permissions.
     * With no ride it returns false.
     */
    fun isBluetoothConnectionAvailable(): Boolean =
        isBluetoothSupported() && (carsharingData.value?.let { hasMelrivioConnection(it) } ?: false)

    /**
     * True for status "started" or "paused". A given carId must also equal the ride's remoteId.
     * For example, status "paused" with carId null gives true, and status "paid" gives false.
     */
    fun isRideActive(carId: String? = null) = getCarsharingStatus()?.let { status ->
        getCarsharingStatus() == "started" || getCarsharingStatus() == "paused"
    } == true && (carId == null || carsharingData.value?.remoteId == carId)

    /**
     * Same as isRideActive, but "paid" also counts as open.
     */
    fun isRideOpen(carId: String? = null) = getCarsharingStatus()?.let { status ->
        getCarsharingStatus() == "paid" || getCarsharingStatus() == "started" || getCarsharingStatus() == "paused"
    } == true && (carId == null || carsharingData.value?.remoteId == carId)

    fun connect() {
        // Returns without connecting when there is no paid, started or paused ride. It also
        // returns when the box is already connected and ready, or when Melrivio access is missing.
        if (isNotActive()) return

        carsharingData.value?.let {
            if (melrivioManager.isConnectedAndReady() || !hasMelrivioConnection(it)) return

            // Tries to turn Bluetooth on before connecting, and ignores the result.
            enableBluetooth()

            // No result callback is passed, so neither success nor failure of the connect updates
            // state here.
            actionsUseCase.launchExecute(
                    CarsharingActionsUseCase.Params(action = Action.CONNECT, carsharing = it),
                    viewModelScope
            )
        }
    }

    fun onNoLongerAvailable(carsharing: Carsharing?) {
        postCarsharingError(carsharing, CarsharingFailure.NoLongerAvailableError(), null)
    }

    /**
     * The refresh event fires before the ride is published.
     */
    fun openCarsharing(carsharing: Carsharing) {
        refreshEvent.value = true
        updateCarsharing(carsharing)
    }

    fun setCarsharing(carsharing: Carsharing) {
        // Bypasses updateCarsharing, so there is no additional-data upload, no spot choice and no
        // unlock check. It stores what authorizeDeposit returns.
        carsharingData.value = carsharing.authorizeDeposit()
    }

    fun markPaused() {
        pausedFlag.value = true
    }

    /**
     * Sets forced and fromPush on Action.START before launching. A successful result goes through
     * logUnlockSuccess, and a failure is posted with the ride.
     */
    fun open(forced: Boolean = false, fromPush: Boolean = false) {
        carsharingData.value?.let { ca ->
            val action = Action.START
            // Forced when the caller asks for it or when Melrivio access is missing. For example,
            // forced=false with no token gives true.
            action.forced = forced || !hasMelrivioConnection(ca)
            action.fromPush = fromPush
            actionsUseCase.launchExecute(
                CarsharingActionsUseCase.Params(
                    action = action,
                    carsharing = ca
                ),
                viewModelScope
            ) {
                it.handle(
                    { result ->
                        logUnlockSuccess(result)
                    },
                    { err ->
                        postCarsharingError(
                            ca,
                            err,
                            CarsharingActionsUseCase.Action.START
                        )
                    }
                )
            }
        }.runIfNull {
            // Reached when no ride is held. The error carries the START action but no ride.
            postCarsharingError(
                null,
                CarsharingFailure.CarsharingNullError(),
                CarsharingActionsUseCase.Action.START
            )
        }
    }

    /**
     * Nothing the carsharing holds (car, zones, customer, deposit, operating system) marks its
     * opening as restricted, so no open is.
     */
    fun isOpenRestricted(): Boolean = false

    /**
     * An open is authorized when it is not restricted.
     */
    fun isOpenAuthorized(): Boolean = !isOpenRestricted()

    /**
     * No ride or no status counts as not active. For example, "ended" gives true and "paused"
     * gives false.
     */
    fun isNotActive(): Boolean = carsharingData.value?.statusCompat?.let {
        it != "paid" && it != "started" && it != "paused"
    } ?: true

    /**
     * The reason and comment are written onto the current ride before it is sent. On success they
     * are copied onto the result too, so the published ride carries them whatever the use case
     * returned.
     */
    fun cancel(reason: String? = null, comment: String? = null) {
        carsharingData.value?.let { ca ->
            val action = Action.CANCEL
            ca.statusReason = reason
            ca.statusReasonComment = comment
            actionsUseCase.launchExecute(
                CarsharingActionsUseCase.Params(
                    action = action,
                    carsharing = ca
                ),
                viewModelScope
            ) {
                it.handle(
                    { result ->
                        result.statusReason = reason
                        result.statusReasonComment = comment
                        // The stopped flag is raised before the result is published.
                        markStopped()
                        updateCarsharing(result)
                    },
                    { err ->
                        postCarsharingError(
                            ca,
                            err,
                            CarsharingActionsUseCase.Action.CANCEL
                        )
                    }
                )
            }
        }.runIfNull {
            postCarsharingError(
                null,
                CarsharingFailure.CarsharingNullError(),
                CarsharingActionsUseCase.Action.CANCEL
            )
        }
    }

    /**
     * Uses the given location if there is one, else the ride's stored position. The location sent
     * may be null when neither exists.
     */
    fun pauseWithLocation(location: Location? = null, forced: Boolean = false, fromPush: Boolean = false) {
        carsharingData.value?.let { ca ->
            val latLng = location?.toLatLng() ?: ca.positionCompat.mapLatLng
            val action = Action.PAUSE
            action.forced = forced || !hasMelrivioConnection(ca)
            action.fromPush = fromPush

            actionsUseCase.launchExecute(
                CarsharingActionsUseCase.Params(action = action, carsharing = ca, location = latLng),
                viewModelScope
            ) {
                // The result is published as returned. tripAction, by contrast, edits the status
                // of the ride it sent.
                it.handle(
                    { result ->
                        updateCarsharing(result)
                    },
                    { err ->
                        postCarsharingError(
                            ca,
                            err,
                            CarsharingActionsUseCase.Action.PAUSE
                        )
                    }
                )
            }
        }.runIfNull {
            postCarsharingError(
                null,
                CarsharingFailure.CarsharingNullError(),
                CarsharingActionsUseCase.Action.PAUSE
            )
        }
    }

    fun clearPaused() {
        pausedFlag.value = false
    }

    /**
     * Cancelling the INIT job keeps a late result from setting carData again after it was cleared.
     */
    @SuppressLint("NullSafeMutableLiveData")
    fun clearCar() {
        carData.value = null
        job?.cancel()
        job = null
    }

    fun getCarsharingStatus(): String? = carsharingData.value?.statusCompat

    fun clearStopped() {
        stoppedFlag.value = false
    }

    fun clearUnlockSuccess() {
        unlockSuccessFlag.value = false
    }

    /**
     * Returns true even without an adapter or when enable() does nothing. It returns false only
     * when an exception is thrown.
     */
    fun enableBluetooth(): Boolean {
        return try {
            BluetoothAdapter.getDefaultAdapter()?.let {
                if (!it.isEnabled) {
                    it.enable()
                }
            }
            true
        }
        catch (ex: Exception) {
            false
        }
    }

    /**
     * Unlike open, pause and resume, end sets no fromPush flag. A successful end marks the ride
     * stopped before publishing it.
     */
    fun end(forced: Boolean = false) {
        carsharingData.value?.let { ca ->
            val action = Action.END
            action.forced = forced || !hasMelrivioConnection(ca)
            actionsUseCase.launchExecute(
                CarsharingActionsUseCase.Params(action = action, carsharing = ca),
                viewModelScope
            ) {
                it.handle(
                    { result ->
                        markStopped()
                        updateCarsharing(result)
                    },
                    { err ->
                        postCarsharingError(
                            ca,
                            err,
                            CarsharingActionsUseCase.Action.END
                        )
                    }
                )
            }
        }.runIfNull {
            postCarsharingError(
                null,
                CarsharingFailure.CarsharingNullError(),
                CarsharingActionsUseCase.Action.END
            )
        }
    }

    /**
     * Same flow as pauseWithLocation, without a location.
     */
    fun resume(forced: Boolean = false, fromPush: Boolean = false) {
        carsharingData.value?.let { ca ->
            val action = Action.RESUME
            action.forced = forced || !hasMelrivioConnection(ca)
            action.fromPush = fromPush
            actionsUseCase.launchExecute(
                CarsharingActionsUseCase.Params(action = action, carsharing = ca),
                viewModelScope
            ) { resumeEither ->
                resumeEither.handle(
                    { result ->
                        updateCarsharing(result)
                    },
                    { err ->
                        postCarsharingError(
                            ca,
                            err,
                            CarsharingActionsUseCase.Action.RESUME
                        )
                    }
                )
            }
        }.runIfNull {
            postCarsharingError(
                null,
                CarsharingFailure.CarsharingNullError(),
                CarsharingActionsUseCase.Action.RESUME
            )
        }
    }

    /**
     * Does nothing when no ride is held. Errors are posted without a ride or an action.
     */
    fun fetch() {
        carsharingData.value?.let { carsharing ->
            journeyRepository.get(carsharing) {
                it.handle(
                    { res ->
                        updateCarsharing(res)
                    },
                    { err ->
                        postCarsharingError(
                            null,
                            err,
                            null
                        )
                    }
                )
            }
        }
    }

    /**
     * On success the ride is saved and its position published, but carsharingData is not replaced.
     */
    fun fetchPosition() {
        carsharingData.value?.let { carsharing ->
            journeyRepository.getCurrentLocation(carsharing) {
                it.handle(
                    { res ->
                        saveCarsharingWithPosition(res)
                    },
                    { err ->
                        postCarsharingError(
                            null,
                            err,
                            null
                        )
                    }
                )
            }
        }
    }

    /**
     * Exceptions from observeStatus are logged and swallowed, so the status LiveData then stays
     * unchanged. onCleared ends this observation through stopMelrivio.
     */
    fun startMelrivio() {
        try {
            melrivioManager.observeStatus(
                observeVlg = {
                    onVuboxStatusChanged(it)
                },
                observeBle = {
                    onBluetoothStatusChanged(it)
                }
            )
        } catch (e: Exception) {
            com.pelriria.android.basic.logger.Log.error(e)
        }
    }

    /**
     * A generic action runner. On success it edits and republishes the ride that was sent, not the
     * result. For example, a successful PAUSE sets that ride's status to "paused", while START
     * leaves the status unchanged.
     */
    fun tripAction(action: CarsharingActionsUseCase.Action, location: Location? = null) {
        carsharingData.value?.let { carsharing ->
            val latLng = location?.toLatLng() ?: carsharing.positionCompat.mapLatLng
            // An already set forced flag on the passed action is kept. Missing Melrivio access can
            // only turn it on.
            action.forced = action.forced || !hasMelrivioConnection(carsharing)
            actionsUseCase.launchExecute(
                CarsharingActionsUseCase.Params(action = action, carsharing = carsharing, location = latLng),
                viewModelScope
            ) {
                it.handle(
                    { result ->
                        when (action) {
                            Action.START -> {
                            }
                            Action.PAUSE -> {
                                carsharing.status = "paused"
                            }
                            Action.RESUME -> {
                                carsharing.status = "started"
                            }
                            // END marks the ride stopped but leaves its status as it was.
                            Action.END -> {
                                markStopped()
                            }
                            Action.CANCEL -> {
                                carsharing.status = "cancelled"
                                markStopped()
                            }
                            else -> {
                            }
                        }
                        // The ride is republished even for START or other actions that changed
                        // nothing.
                        updateCarsharing(carsharing)
                    },
                    { err ->
                        postCarsharingError(
                            carsharing,
                            err,
                            action
                        )
                    }
                )
            }
        }.runIfNull {
            // The error carries the requested action but no ride.
            postCarsharingError(
                null,
                CarsharingFailure.CarsharingNullError(),
                action
            )
        }
    }

    /**
     * Binds first if needed. The command is sent now when the service is present. Otherwise only
     * the latest intent is kept and replayed by onServiceConnected. With no ride, nothing is
     * stored, although binding still starts.
     */
    fun updateCarsharingNowService(intent: PendingIntent) {
        if (!serviceBound) {
            bindCarsharingService()
        }
        carsharingData.value?.let {
            vuboxService?.let { service ->
                service.command(it, intent)
            }.runIfNull {
                pendingIntent = intent
                serviceReady = true
            }
        }
    }

    /**
     * Converts the maps LatLng to the core model type and writes it into the ride in place.
     * carsharingData is not reposted, so its observers are not notified.
     */
    fun updatePosition(position: LatLng) {
        positionData.value = position
        carsharingData.value?.ride?.lastLocation = com.pelriria.android.core.data.model.LatLng(position.latitude, position.longitude)
    }

    /**
     * packageSelected is set before the request, so the updateCarsharing call after it skips the
     * additional-data upload. On success the same ride object is republished, not the response.
     */
    fun updateSelectedPackage(selectedPackageId: String) {
        carsharingData.value?.let { carsharing ->
            packageSelected = true

            journeyRepository.updatePackagehours(
                selectedPackageId,
                carsharing
            ) { value ->
                value.handle(
                    { res ->
                        updateCarsharing(carsharing)
                    },
                    { err ->
                        postCarsharingError(
                            null,
                            err,
                            null
                        )
                    }
                )
            }
        }
    }

    /**
     * Only disconnects the box when the service is bound. The binding itself stays until
     * onCleared.
     */
    @SuppressLint("NullSafeMutableLiveData")
    fun clearCarsharing() {
        carsharingData.value = null
        if (serviceBound) {
            vuboxService?.disconnect()
        }
    }
}
