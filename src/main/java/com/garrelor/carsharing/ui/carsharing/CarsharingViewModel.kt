/*
 * Holds the carsharing currently shown and runs every user action on it through
 * CarsharingActionsUseCase. Each action reads carsharingLiveData, sets the forced and fromPush
 * flags on an Action value, and executes it. A success goes through handleCommandSuccess, which
 * records additional journey data, copies the departure spot onto the car and publishes the
 * result; a failure becomes a single CarsharingError event. Bluetooth and box status callbacks
 * from MelrivioManager are mapped onto UI enums and logged, but only when they change. The ride
 * notification lives in CarsharingNowService, which is bound on demand; a command that arrives
 * before the connection is stored and replayed once the service connects.
 */
package com.garrelor.carsharing.ui.carsharing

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
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.workDataOf
import com.garrelor.carsharing.core.exception.CarsharingFailure
import com.garrelor.carsharing.domain.managers.PutJourneyWorker
import com.garrelor.carsharing.domain.managers.MelrivioManager
import com.garrelor.carsharing.domain.model.mapper.generateAdditionalData
import com.garrelor.carsharing.domain.model.mapper.toMapLatLng
import com.garrelor.carsharing.domain.repository.JourneyRepository
import com.garrelor.carsharing.domain.usecase.CarsharingActionsUseCase
import com.garrelor.carsharing.domain.usecase.CarsharingActionsUseCase.Action
import com.garrelor.carsharing.ui.carsharing.CarsharingNowService.LocalBinder
import com.google.android.gms.maps.model.LatLng
import com.pelriria.android.basic.core.Failure
import com.pelriria.android.basic.core.UseCase
import com.pelriria.android.basic.lifecycle.SingleLiveEvent
import com.pelriria.android.core.Logs
import com.pelriria.android.core.common.logIdentifier
import com.pelriria.android.core.data.api.local.model.Model
import com.pelriria.android.core.data.api.local.model.mapper.toDataModel
import com.pelriria.android.core.data.api.local.model.mapper.toLocalModel
import com.pelriria.android.core.data.api.local.room.entity.Log
import com.pelriria.android.core.data.api.local.room.entity.ModelHolder
import com.pelriria.android.core.data.model.AppLogData
import com.pelriria.android.core.data.model.Car
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.repository.LogRepository
import com.pelriria.android.map.util.toLatLng
import com.melrivio.carshare.ble.BluetoothMgr.BluetoothStatus
import com.melrivio.carshare.ble.model.VlgVuboxStatus
import java.util.Date
import java.util.Locale

/**
 * Listening for box statuses starts in init, and only onCleared stops it, so every instance of
 * this view model keeps receiving callbacks for its whole life.
 */
class CarsharingViewModel(
    context: Application,
    actions: CarsharingActionsUseCase,
    melrivioManager: MelrivioManager,
    repo: JourneyRepository
) : AndroidViewModel(context) {
    companion object {
        private val TAG = "CarsharingViewModel"
    }

    private val application: Application = context
    private val actionsUseCase = actions
    private val melrivioManager = melrivioManager
    private val journeyRepository = repo
    private val workManager = WorkManager.getInstance(context)

    /**
     * Only initialize() stores its job here, so cancelJob() can stop only that call and none of
     * the trip actions.
     */
    private var activeJob: UseCase.JobUseCase? = null
    private var vuBoxService: IVuBoxService? = null
    private var isServiceBound: Boolean = false
    private var pendingIntent: PendingIntent? = null
    /**
     * Set when a command arrives while the service is still unbound. pendingIntent holds the
     * intent for that command until onServiceConnected replays it.
     */
    private var isServiceReady: Boolean = false

    val connectionStatusLiveData: MutableLiveData<ConnectionStatus> = MutableLiveData()
    val vuboxStatusLiveData: MutableLiveData<VuboxStatus> = MutableLiveData()
    var carsharingLiveData: MutableLiveData<Carsharing> = MutableLiveData()
    var positionLiveData: MutableLiveData<LatLng> = MutableLiveData()
    val errorEvent: SingleLiveEvent<CarsharingError> = SingleLiveEvent()
    /**
     * Watches the work tagged "tag.output.cs_report_ltr". Nothing in this class enqueues work
     * under that tag.
     */
    val workInfosLiveData: LiveData<List<WorkInfo>> = workManager.getWorkInfosByTagLiveData("tag.output.cs_report_ltr")

    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            // The cast works only because CarsharingNowService returns its own LocalBinder from
            // onBind; binder.service calls getService().
            val binder: LocalBinder = iBinder as LocalBinder
            vuBoxService = binder.service
            // The stored command is replayed with whatever carsharing is current at connection
            // time, not the one that was current when it was queued. If the carsharing is null by
            // then, the command is dropped, yet the stored state is still cleared.
            if (isServiceReady) {
                carsharingLiveData.value?.let {
                    vuBoxService?.command(it, pendingIntent)
                }
                isServiceReady = false
                pendingIntent = null
            }
            isServiceBound = true
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            isServiceBound = false
            vuBoxService = null
        }
    }

    // Fetch errors are ignored.
    private fun handleFetchError(failure: Failure) {}

    init {
        startMelrivio()
    }

    /**
     * Only the journey's remote id and a freshly generated additional-data string are passed to
     * the worker, and the worker runs only while a network is connected.
     */
    private fun enqueuePutJourney(carsharing: Carsharing): Operation {
        val putJourneyWorkRequest: WorkRequest = OneTimeWorkRequest.Builder(PutJourneyWorker::class.java)
            .setInputData(workDataOf(
                PutJourneyWorker.CARSHARING_ID to carsharing.remoteId,
                PutJourneyWorker.CARSHARING_AD to carsharing.generateAdditionalData()
            ))
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .addTag(PutJourneyWorker.TAG)
            .build()

        // Using the worker TAG as the unique work name with REPLACE means a newer request takes
        // the place of one still waiting, so at most one upload of this kind is queued.
        return workManager.beginUniqueWork(
            PutJourneyWorker.TAG,
            ExistingWorkPolicy.REPLACE,
            putJourneyWorkRequest as OneTimeWorkRequest
        ).enqueue()
    }

    /**
     * Every successful action and fetch passes through here. The journey report is sent before the
     * new value is published, and the car's spot is overwritten with the departure spot.
     */
    private fun handleCommandSuccess(carsharing: Carsharing) {
        logAdditionalData(carsharing)
        carsharing.car?.spot = carsharing.from?.spot
        carsharingLiveData.value = carsharing
    }

    private fun postError(carsharing: Carsharing?, failure: Failure, action: Action?) {
        errorEvent.value = CarsharingError(carsharing, failure, action)
    }

    /**
     * A fetched position updates only the map position and the stored local model, and leaves
     * carsharingLiveData as it is.
     */
    private fun handleFetchPosition(cs: Carsharing) {
        cs.positionCompat.toMapLatLng()?.also {
            updateLastLocation(it)
        }

        Model.save(cs.toLocalModel())
    }

    /**
     * The carsharing is saved and then loaded back from the local store, so what gets published is
     * the stored version converted back to a data model, not the raw network response.
     */
    private fun handleFetchSuccess(it: Carsharing) {
        Model.save(it.toLocalModel())
        val model = Model.load(it.toLocalModel())

        handleCommandSuccess(model.toDataModel())
    }

    /**
     * Emits an "unlock" analytics event before the normal success handling. Null car, spot or
     * detail fields are passed as null strings.
     */
    private fun handleStartSuccess(carsharing: Carsharing) {
        val bundle = Bundle().apply {
            putString("action_type", "on_success")
            putString("booking_type", "carsharing")
            putString("brand", carsharing.car?.make)
            putString("platenumber", carsharing.car?.plateNumber)
            putString("address", carsharing.from?.spot?.name)
            putString("currency", carsharing.detail?.minuteOne?.currency)
            putString("booking_id", carsharing.remoteId)
        }
        Logs.logEvent("unlock", bundle)

        handleCommandSuccess(carsharing)
    }

    /**
     * The box counts as connected only at CONNECTED_AND_READY. A plain Bluetooth CONNECTED still
     * shows as CONNECTING.
     */
    private fun handleUpdateBleStatus(bluetoothStatus: BluetoothStatus) {
        val current = when (bluetoothStatus) {
            BluetoothStatus.NOT_AVAILABLE,
            BluetoothStatus.MISSING_PERMISSION,
            BluetoothStatus.NOT_ENABLED -> ConnectionStatus.ERROR
            BluetoothStatus.SCANNING -> ConnectionStatus.SCANNING
            BluetoothStatus.CONNECTING,
            BluetoothStatus.CONNECTED -> ConnectionStatus.CONNECTING
            BluetoothStatus.CONNECTED_AND_READY -> ConnectionStatus.CONNECTED
            BluetoothStatus.DISCONNECTED -> ConnectionStatus.NOT_CONNECTED
        }

        // Repeated callbacks with the same mapped status neither change the LiveData nor post a
        // log. A status change arriving when no carsharing is loaded is published but not logged.
        if (connectionStatusLiveData.value != current) {
            connectionStatusLiveData.value = current
            carsharingLiveData.value?.let {
                logConnectionStatus(it, current)
            }
        }
    }

    /**
     * A missing status and the UNKNOWN value both map to NONE.
     */
    private fun handleUpdateVuboxStatus(vlgVuboxStatus: VlgVuboxStatus) {
        val current = when(vlgVuboxStatus.status) {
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

        if (vuboxStatusLiveData.value != current) {
            vuboxStatusLiveData.value = current
            carsharingLiveData.value?.let {
                logVuboxStatus(it, current)
            }
        }
    }

    /**
     * The generated additional data is written onto the carsharing object itself, and then the
     * journey is sent right away.
     */
    private fun logAdditionalData(carsharing: Carsharing) {
        carsharing.additionalData = carsharing.generateAdditionalData()
        journeyRepository.putJourney(carsharing) {
            // The first branch handles success and does nothing. On failure, the same report is
            // queued for WorkManager to retry once a network is available.
            it.fold({}, {
                enqueuePutJourney(carsharing)
            })
        }
    }

    /**
     * Builds a debug log entry tied to the carsharing's remote id, with the app identifier,
     * version name and package name as JSON data. For SCANNING the message ends in
     * "pairing_status-scanning".
     */
    private fun logConnectionStatus(carsharing: Carsharing, connectionStatus: ConnectionStatus) {
        val log = Log()
        log.message =
            "android-vubox-ble-pairing_status-${connectionStatus.name.lowercase(Locale.getDefault())}"
        log.topic = "android-carsharing"
        log.created = Date()
        log.level = Log.Level.debug
        log.modelHolder = ModelHolder(
            ModelHolder.Name.Carsharing,
            carsharing.remoteId,
            null
        )
        // The version name comes out null if the package manager is unavailable.
        log.data = AppLogData(
            null,
            null,
            null,
            logIdentifier(application),
            null,
            null,
            null,
            null,
            null,
            null,
            application.packageManager?.getPackageInfo(
                application.applicationInfo.packageName,
                0
            )?.versionName,
            packageName = application.applicationInfo.packageName
        ).toJson()

        LogRepository.postLog(log, application)
    }

    /**
     * Uses the same log layout as logConnectionStatus, except that the message carries the box
     * status.
     */
    private fun logVuboxStatus(carsharing: Carsharing, vuboxStatus: VuboxStatus) {
        val log = Log()
        log.message =
            "android-vubox-ble-box_status-${vuboxStatus.name.lowercase(Locale.getDefault())}"
        log.topic = "android-carsharing"
        log.created = Date()
        log.level = Log.Level.debug
        log.modelHolder = ModelHolder(
            ModelHolder.Name.Carsharing,
            carsharing.remoteId,
            null
        )
        log.data = AppLogData(
            null,
            null,
            null,
            logIdentifier(application),
            null,
            null,
            null,
            null,
            null,
            null,
            application.packageManager?.getPackageInfo(
                application.applicationInfo.packageName,
                0
            )?.versionName,
            packageName = application.applicationInfo.packageName
        ).toJson()

        LogRepository.postLog(log, application)
    }

    private fun startMelrivio() {
        melrivioManager.listenForStatuses(::handleUpdateBleStatus, ::handleUpdateVuboxStatus)
    }

    /**
     * BIND_AUTO_CREATE creates the service if it is not already running, and the connection is
     * reported asynchronously to serviceConnection.
     */
    private fun bindCarsharingService() {
        Intent(application, CarsharingNowService::class.java).also { intent ->
            application.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        }
    }

    /**
     * The intent built here is not used; unbinding needs only the connection object.
     */
    private fun unbindCarsharingService() {
        Intent(application, CarsharingNowService::class.java).also {
            application.unbindService(serviceConnection)
        }
    }

    private fun unregisterMelrivioCallbacks() {
        melrivioManager.stopListening()
    }

    /**
     * Clearing the field after cancelling makes a second call a no-op.
     */
    fun cancelJob() {
        activeJob?.cancel()
        activeJob = null
    }

    fun getCarsharingStatus(): String? {
        return carsharingLiveData.value?.statusCompat;
    }

    /**
     * With no carsharing loaded, no request is sent and a CarsharingNullError is posted for END.
     */
    fun end(forced: Boolean = false) {
        carsharingLiveData.value?.let { carsharing ->
            actionsUseCase.execute(
                CarsharingActionsUseCase.Params(
                    Action.END.apply {
                        // A carsharing without a Melrivio token always runs the action as forced. The
                        // flag is written onto the shared Action.END value, so each call
                        // overwrites what the previous call left there.
                        this.forced = forced || !carsharing.hasMelrivioToken()
                    }, carsharing)
            ) {
                it.fold({
                    handleCommandSuccess(it)
                }, {
                    postError(carsharing, it, Action.END)
                })
            }
        } ?: postError(null, CarsharingFailure.CarsharingNullError(), Action.END)
    }

    /**
     * Does nothing when no carsharing is loaded. Failures are swallowed by handleFetchError, so a
     * failed fetch leaves the screen unchanged.
     */
    fun fetch() {
        carsharingLiveData.value?.let {
            journeyRepository.getJourney(it) {
                it.fold({
                    handleFetchSuccess(it)
                }, {
                    handleFetchError(it)
                })
            }
        }
    }

    fun fetchPosition() {
        carsharingLiveData.value?.let {
            journeyRepository.getCurrentLocation(it) {
                it.fold({
                    handleFetchPosition(it)
                }, {
                    handleFetchError(it)
                })
            }
        }
    }

    /**
     * A car with no operating system posts InitFailedError without calling the use case. On
     * success, handleCommandSuccess publishes the carsharing the use case returns.
     */
    fun initialize(item: Car) = item.operatingSystem?.let {
        activeJob = actionsUseCase.execute(
            CarsharingActionsUseCase.Params(
                Action.INIT,
                operatingSystem = it
            )
        ) {
            it.fold({
                handleCommandSuccess(it)
            }, {
                postError(null, it, Action.INIT)
            })
        }
    } ?: postError(null, CarsharingFailure.InitFailedError(), Action.INIT)

    /**
     * An active ride here means only that the loaded carsharing holds a Melrivio token.
     */
    fun hasActiveRide() = carsharingLiveData.value?.let {
        it.hasMelrivioToken()
    } ?: false

    /**
     * True only for "started" or "paused". When a remoteId is given, it must also match the loaded
     * one. For example, with status "paused" and loaded id "B", a call with "A" returns false and
     * a call with no id returns true.
     */
    fun isActiveFor(remoteId: String? = null) =
        getCarsharingStatus()?.let {
            (getCarsharingStatus() == "started" || getCarsharingStatus() == "paused")
                    &&
                    (remoteId?.let {
                        carsharingLiveData.value?.remoteId == remoteId
                    } ?: true)
        } ?: false

    /**
     * Adds "paid" to the statuses that isActiveFor accepts, and matches remoteId in the same way.
     */
    fun isPaidOrActiveFor(remoteId: String? = null) =
        getCarsharingStatus()?.let {
            (getCarsharingStatus() == "paid" || getCarsharingStatus() == "started" || getCarsharingStatus() == "paused")
                    &&
                    (remoteId?.let {
                        carsharingLiveData.value?.remoteId == remoteId
                    } ?: true)
        } ?: false

    /**
     * The carsharing is cleared before the service is released. The binding itself stays until
     * onCleared unbinds it.
     */
    fun detachService() {
        carsharingLiveData.value = null
        if (isServiceBound) {
            vuBoxService?.release()
        }
    }

    /**
     * Connects only for a non-idle ride that holds a Melrivio token and is not already linked.
     * Bluetooth is switched on first when an adapter exists. The action result is not observed.
     */
    fun connectVubox() {
        carsharingLiveData.value?.let {
            if (!isIdle() && !melrivioManager.isVuboxLinked() && it.hasMelrivioToken()) {
                BluetoothAdapter.getDefaultAdapter()?.let {
                    if (!it.isEnabled) it.enable()
                }

                actionsUseCase.execute(
                    CarsharingActionsUseCase.Params(
                        Action.CONNECT,
                        carsharing = it
                    )
                )
            }
        }
    }

    /**
     * Unbinds only if a connection was reported, because unbinding a connection that was never
     * bound throws.
     */
    override fun onCleared() {
        unregisterMelrivioCallbacks()
        if (isServiceBound) {
            unbindCarsharingService()
            isServiceBound = false
        }

        super.onCleared()
    }

    fun handleNoLongerAvailable(carsharing: Carsharing?) {
        postError(carsharing, CarsharingFailure.NoLongerAvailableError(), null)
    }

    /**
     * Publishes an externally supplied carsharing through the same path as an action result,
     * including the journey report.
     */
    fun applyCarsharing(carsharing: Carsharing) {
        handleCommandSuccess(carsharing)
    }

    /**
     * The success path goes through handleStartSuccess so that the unlock analytics event is sent.
     */
    fun open(forced: Boolean = false, fromPush: Boolean = false) {
        carsharingLiveData.value?.let { carsharing ->
            actionsUseCase.execute(
                CarsharingActionsUseCase.Params(
                    Action.START.apply {
                        this.forced = forced || !carsharing.hasMelrivioToken()
                        this.fromPush = fromPush
                    }, carsharing)
            ) {
                it.fold({
                    handleStartSuccess(it)
                }, {
                    postError(carsharing, it, Action.START)
                })
            }
        } ?: postError(null, CarsharingFailure.CarsharingNullError(), Action.START)
    }

    /**
     * A given device location takes priority; without one, the carsharing's own last known
     * position is sent.
     */
    fun pauseWithLocation(location: Location?, forced: Boolean = false, fromPush: Boolean = false) {
        carsharingLiveData.value?.let { carsharing ->
            actionsUseCase.execute(
                CarsharingActionsUseCase.Params(
                    action = Action.PAUSE.apply {
                        this.forced = forced || !carsharing.hasMelrivioToken()
                        this.fromPush = fromPush
                    },
                    carsharing = carsharing,
                    location = location?.let { toLatLng(location) }
                        ?: (carsharing.positionCompat.toMapLatLng())
                )
            ) {
                it.fold({
                    handleCommandSuccess(it)
                }, {
                    postError(carsharing, it, Action.PAUSE)
                })
            }
        } ?: postError(null, CarsharingFailure.CarsharingNullError(), Action.PAUSE)
    }

    /**
     * Follows the same forced and fromPush handling as open and pauseWithLocation, without sending
     * a location.
     */
    fun resume(forced: Boolean = false, fromPush: Boolean = false) {
        carsharingLiveData.value?.let { carsharing ->
            actionsUseCase.execute(
                CarsharingActionsUseCase.Params(
                    action = Action.RESUME.apply {
                        this.forced = forced || !carsharing.hasMelrivioToken()
                        this.fromPush = fromPush
                    },
                    carsharing = carsharing
                )
            ) {
                it.fold({
                    handleCommandSuccess(it)
                }, {
                    postError(carsharing, it, Action.RESUME)
                })
            }
        } ?: postError(null, CarsharingFailure.CarsharingNullError(), Action.RESUME)
    }

    fun tripAction(action: Action, location: Location? = null) {
        // A forced flag the caller already set on the action stays set; forcing is added when the
        // carsharing has no Melrivio token.
        carsharingLiveData.value?.let { carsharing ->
            action.forced = action.forced || !carsharing.hasMelrivioToken()
            actionsUseCase.execute(
                CarsharingActionsUseCase.Params(
                    action,
                    carsharing,
                    location?.let { toLatLng(location) }
                        ?: (carsharing.positionCompat.toMapLatLng())
                )
            ) {
                it.fold({
                    // A START passed in here takes the same analytics path as open().
                    if (action == Action.START) {
                        handleStartSuccess(it)
                    } else {
                        handleCommandSuccess(it)
                    }
                }, {
                    postError(carsharing, it, action)
                })
            }
        } ?: postError(null, CarsharingFailure.CarsharingNullError(), action)
    }

    /**
     * When the service is not bound yet, binding starts and the command is stored, then replayed
     * from onServiceConnected. With no carsharing loaded, nothing is sent and nothing is stored.
     */
    fun updateCarsharingNowService(pendingIntent: PendingIntent) {
        if (!isServiceBound) {
            bindCarsharingService()
        }

        carsharingLiveData.value?.let {
            // The elvis branch runs only when vuBoxService is null. command() returns Unit, which
            // is never null.
            vuBoxService?.command(it, pendingIntent) ?: let {
                this.pendingIntent = pendingIntent
                isServiceReady = true
            }
        }
    }

    /**
     * The ride's last location is changed in place on the current carsharing, and
     * carsharingLiveData is not re-posted, so its observers are not notified.
     */
    fun updateLastLocation(position: LatLng) {
        positionLiveData.value = position
        carsharingLiveData.value?.ride?.lastLocation = com.pelriria.android.core.data.model.LatLng(
            position.latitude,
            position.longitude
        )
    }

    /**
     * The return inside run leaves isIdle itself, so a missing carsharing or a null status counts
     * as idle. Any status other than "paid", "started" or "paused", such as "ended", also counts
     * as idle.
     */
    fun isIdle(): Boolean {
        val status = run {
            carsharingLiveData.value?.statusCompat ?: return true
        }

        return status != "paid" && status != "started" && status != "paused"
    }

    /**
     * Cancel sends the action without setting any forced flag. A missing carsharing posts
     * CarsharingNullError for CANCEL.
     */
    fun cancel() {
        carsharingLiveData.value?.let { carsharing ->
            actionsUseCase.execute(
                CarsharingActionsUseCase.Params(
                    action = Action.CANCEL,
                    carsharing = carsharing
                )
            ) {
                it.fold({
                    handleCommandSuccess(it)
                }, {
                    postError(carsharing, it, Action.CANCEL)
                })
            }
        } ?: postError(null, CarsharingFailure.CarsharingNullError(), Action.CANCEL)
    }
}

/**
 * True only when car, carBox, params and melrivioToken are all non-null.
 */
internal fun Carsharing.hasMelrivioToken(): Boolean =
    car?.carBox?.params?.melrivioToken != null
