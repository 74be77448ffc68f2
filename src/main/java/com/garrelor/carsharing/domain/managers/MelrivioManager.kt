/*
 * Controls the car's Bluetooth box through the BluetoothMgr singleton. listenForStatuses
 * subscribes to the adapter and box status streams and then starts the SDK manager; stopListening
 * disposes both subscriptions and stops it. Connect, unlock, resume, park and end-trip requests go
 * to the SDK, and vlgError translates the SDK's error codes. enableConnection shares state with
 * listenForStatuses: it installs a one-shot bleStatusObserver that only the Bluetooth status
 * stream feeds, so it can only finish while listening is active. The status properties query the
 * SDK again on every read.
 */
package com.garrelor.carsharing.domain.managers

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.pelriria.android.basic.core.Failure
import com.pelriria.android.basic.core.Result
import com.melrivio.carshare.ble.BluetoothMgr
import com.melrivio.carshare.ble.BluetoothMgr.BluetoothStatus
import com.melrivio.carshare.ble.model.VlgErrorsEnum
import com.melrivio.carshare.ble.model.VlgTripReportLite
import com.melrivio.carshare.ble.model.VlgVuboxStatus
import com.melrivio.carshare.ble.utils.CommonUtil
import io.reactivex.disposables.Disposable
import java.util.UUID
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Wraps the shared BluetoothMgr singleton. Each action comes in a callback form, which reports on
 * the main thread, and a suspend form, which resumes on the SDK's thread. SDK error codes are
 * mapped to MelrivioFailure values.
 */
class MelrivioManager(context: Context) {

    /**
     * Set by listenForStatuses and disposed by stopListening.
     */
    private var bleStatusDisposable: Disposable? = null
    private var vuboxStatusDisposable: Disposable? = null

    /**
     * One-shot observer installed by enableConnection and invoked from the Bluetooth status
     * stream; it sets itself back to null once it has reported a result.
     */
    private var bleStatusObserver: ((BluetoothStatus) -> Unit)? = null
    /**
     * Each entry is invoked after observeVlg on every box status update, in insertion order.
     */
    private val vuboxStatusObservers = ArrayList<(VlgVuboxStatus) -> Unit>()

    init {
        // Every other method goes through BluetoothMgr.getInstance(), so they all rely on this
        // init having run.
        BluetoothMgr.getInstance().init(context)
    }

    /**
     * Paired codes map to the same failure; for example, both 2241 and 2251 give
     * DoorsOrWindowsOpenError. A null code or any unlisted code gives GenericError.
     */
    private fun vlgError(vlgError: VlgErrorsEnum?): Failure = when (vlgError) {
        VlgErrorsEnum.CODE_2003 -> MelrivioFailure.AlreadyRunningActionError()
        VlgErrorsEnum.CODE_2005 -> MelrivioFailure.AuthenticationError()
        VlgErrorsEnum.CODE_2002 -> MelrivioFailure.TimeoutError()
        VlgErrorsEnum.CODE_2004 -> MelrivioFailure.NotReadyToCommunicateError()
        VlgErrorsEnum.CODE_2241,
        VlgErrorsEnum.CODE_2251 -> MelrivioFailure.DoorsOrWindowsOpenError()
        VlgErrorsEnum.CODE_2242,
        VlgErrorsEnum.CODE_2252 -> MelrivioFailure.ApcOnError()
        VlgErrorsEnum.CODE_2243,
        VlgErrorsEnum.CODE_2253 -> MelrivioFailure.KeyMissingError()
        VlgErrorsEnum.CODE_2244,
        VlgErrorsEnum.CODE_2254 -> MelrivioFailure.ParkingNotEngagedError()
        VlgErrorsEnum.CODE_2255 -> MelrivioFailure.CardMissingError()
        VlgErrorsEnum.CODE_2245 -> MelrivioFailure.OutOfComError()
        VlgErrorsEnum.CODE_2246 -> MelrivioFailure.OutOfZoneError()
        else -> MelrivioFailure.GenericError()
    }

    /**
     * Every link state from DISCONNECTED through CONNECTED_AND_READY counts as a usable adapter;
     * NOT_ENABLED, NOT_AVAILABLE, MISSING_PERMISSION and any other status return false.
     */
    private fun isBleStatusSatisfying(status: BluetoothStatus): Boolean {
        return status === BluetoothStatus.DISCONNECTED
                || status === BluetoothStatus.SCANNING
                || status === BluetoothStatus.CONNECTING
                || status === BluetoothStatus.CONNECTED
                || status === BluetoothStatus.CONNECTED_AND_READY
    }

    fun disconnectFromCar() {
        BluetoothMgr.getInstance().destroyConnection()
    }

    /**
     * Each of these getters reads currentVuboxStatus afresh on every access; this class stores
     * nothing.
     */
    val isCarClosed: Boolean
        get() = BluetoothMgr.getInstance().currentVuboxStatus.isClosed

    val isCarLocked: Boolean
        get() = BluetoothMgr.getInstance().currentVuboxStatus.isLocked

    val isTripExecuting: Boolean
        get() = BluetoothMgr.getInstance().currentVuboxStatus.status === VlgVuboxStatus.VuboxStatusEnum.STATE_TRIP_EXECUTE

    val currentBleStatus: BluetoothStatus?
        get() = BluetoothMgr.getInstance().currentStatus

    val isVuboxLinked: Boolean
        get() = BluetoothMgr.getInstance().isLinkedToVubox

    /**
     * Unlocks the car.
     *
     * @param[callback] to which the result is reported to.
     */
    fun unlockCar(callback: ActionCallback) {

        BluetoothMgr.getInstance().requestStartTrip(object : com.melrivio.carshare.ble.action.ActionCallback<Any> {
            override fun onSuccess(result: Any?) {
                // Posting to the main looper makes the callback run on the main thread, whichever
                // thread the SDK reports from.
                Handler(Looper.getMainLooper()).post { callback.onSuccess() }
            }

            override fun onFailure(error: VlgErrorsEnum?) {
                Handler(Looper.getMainLooper()).post { callback.onFailure(vlgError(error)) }
            }
        })

    }

    /**
     * Success carries a newly generated random UUID string, not data from the SDK, so callers can
     * use it only as a success marker. No cancellation handler is registered, so cancelling the
     * coroutine does not cancel the SDK request.
     */
    suspend fun unlockCar(): Result<String> = suspendCancellableCoroutine { continuation ->

        BluetoothMgr.getInstance().requestStartTrip(object : com.melrivio.carshare.ble.action.ActionCallback<Any> {
            override fun onSuccess(result: Any?) {
                continuation.resume(Result.Success(UUID.randomUUID().toString()))
            }

            override fun onFailure(error: VlgErrorsEnum?) {
                continuation.resume(Result.Error(vlgError(error)))
            }
        })

    }

    /**
     * Unlocks the car from parked mode.
     *
     * @param[callback] to which the result is reported to.
     */
    fun unlockCarAfterPark(callback: ActionCallback) {

        BluetoothMgr.getInstance().requestResumeTrip(object : com.melrivio.carshare.ble.action.ActionCallback<Any> {
            override fun onSuccess(result: Any?) {
                Handler(Looper.getMainLooper()).post { callback.onSuccess() }
            }

            override fun onFailure(error: VlgErrorsEnum?) {
                Handler(Looper.getMainLooper()).post { callback.onFailure(vlgError(error)) }
            }
        })

    }

    /**
     * Same shape as the suspend unlockCar, but it calls requestResumeTrip; the UUID result again
     * carries no car data.
     */
    suspend fun unlockCarAfterPark(): Result<String> = suspendCancellableCoroutine { continuation ->

        BluetoothMgr.getInstance().requestResumeTrip(object : com.melrivio.carshare.ble.action.ActionCallback<Any> {
            override fun onSuccess(result: Any?) {
                continuation.resume(Result.Success(UUID.randomUUID().toString()))
            }

            override fun onFailure(error: VlgErrorsEnum?) {
                continuation.resume(Result.Error(vlgError(error)))
            }
        })

    }

    /**
     * On success it yields the report's tripReportLite value; a null report becomes
     * EndTripReportNull instead of a success.
     */
    suspend fun lockCar(): Result<String> = suspendCancellableCoroutine { continuation ->

        BluetoothMgr.getInstance().requestEndTrip(object : com.melrivio.carshare.ble.action.ActionCallback<VlgTripReportLite?> {
            override fun onSuccess(tripReport: VlgTripReportLite?) {
                // let returns Unit after resuming, so the elvis branch runs only when tripReport
                // is null and the continuation resumes once.
                tripReport?.let { report ->
                    continuation.resume(Result.Success(report.tripReportLite))
                } ?: continuation.resume(Result.Error(MelrivioFailure.EndTripReportNull()))
            }

            override fun onFailure(errors: VlgErrorsEnum?) {
                continuation.resume(Result.Error(vlgError(errors)))
            }
        })

    }

    /**
     * Parks the car.
     *
     * @param[callback] to which the result is reported to.
     */
    fun parkCar(callback: ActionCallback) {

        // Pauses the trip and posts the outcome to the main looper, as unlockCar does.
        BluetoothMgr.getInstance().requestPauseTrip(object : com.melrivio.carshare.ble.action.ActionCallback<Any?> {
            override fun onSuccess(obj: Any?) {
                Handler(Looper.getMainLooper()).post { callback.onSuccess() }
            }

            override fun onFailure(error: VlgErrorsEnum?) {
                Handler(Looper.getMainLooper()).post { callback.onFailure(vlgError(error)) }
            }
        })

    }

    /**
     * Suspend pause request; as in unlockCar, the success value is a random UUID.
     */
    suspend fun parkCar(): Result<String> = suspendCancellableCoroutine { continuation ->

        BluetoothMgr.getInstance().requestPauseTrip(object : com.melrivio.carshare.ble.action.ActionCallback<Any?> {
            override fun onSuccess(obj: Any?) {
                continuation.resume(Result.Success(UUID.randomUUID().toString()))
            }

            override fun onFailure(error: VlgErrorsEnum?) {
                continuation.resume(Result.Error(vlgError(error)))
            }
        })

    }

    /**
     * Enables the bluetooth, maybe via user prompt.
     *
     * @param[callback] to which the result is reported to.
     */
    fun enableConnection(callback: ActionCallback) {
        // There are four outcomes. NOT_ENABLED waits for a status change, and an already usable
        // state succeeds at once. MISSING_PERMISSION fails with BleMissingPermission, and any
        // other state fails with BleNotAvailable.
        val bleCurrentStatus = BluetoothMgr.getInstance().currentStatus

        if (bleCurrentStatus === BluetoothStatus.NOT_ENABLED) {
            // The observer is installed before enableBluetooth so the resulting status change
            // reaches it. It fires only if listenForStatuses is active, and it calls the callback
            // directly instead of posting to the main looper.
            bleStatusObserver = { newStatus ->
                when (newStatus) {
                    BluetoothStatus.NOT_AVAILABLE -> {
                        callback.onFailure(MelrivioFailure.BleNotAvailable())

                        bleStatusObserver = null
                    }

                    BluetoothStatus.MISSING_PERMISSION -> {
                        callback.onFailure(MelrivioFailure.BleMissingPermission())

                        bleStatusObserver = null
                    }

                    else -> {
                        // Statuses that are not usable, such as NOT_ENABLED, leave the observer
                        // installed so it waits for a later usable, unavailable or no-permission
                        // status.
                        if (isBleStatusSatisfying(newStatus)) {
                            callback.onSuccess()

                            bleStatusObserver = null
                        }
                    }
                }
            }

            BluetoothMgr.getInstance().enableBluetooth()
        } else if (isBleStatusSatisfying(bleCurrentStatus)) {
            callback.onSuccess()
        } else if (bleCurrentStatus === BluetoothStatus.MISSING_PERMISSION) {
            callback.onFailure(MelrivioFailure.BleMissingPermission())
        } else {
            callback.onFailure(MelrivioFailure.BleNotAvailable())
        }

    }

    /**
     * Connects to the car.
     *
     * @param[callback] to which the result is reported to.
     */
    fun connectToCar(vuboxId: String, sessionToken: String, token: String, callback: ActionCallback) {

        // Only DISCONNECTED starts a connection; other states, including CONNECTED, SCANNING and
        // CONNECTING, fail with GenericError without touching the link.
        when(BluetoothMgr.getInstance().currentStatus) {
            BluetoothStatus.NOT_AVAILABLE -> {
                callback.onFailure(MelrivioFailure.BleNotAvailable())
            }
            BluetoothStatus.NOT_ENABLED -> {
                callback.onFailure(MelrivioFailure.BleNotActivated())
            }
            BluetoothStatus.MISSING_PERMISSION -> {
                callback.onFailure(MelrivioFailure.BleMissingPermission())
            }
            BluetoothStatus.DISCONNECTED -> {
                // The 30000 ms timeout equals CONNECT_TIMEOUT_MS. The SDK's specific error code is
                // dropped and always reported as ConnectionFailed.
                BluetoothMgr.getInstance()
                    .performConnection(
                        vuboxId,
                        sessionToken,
                        token,
                        30000,
                        object : BluetoothMgr.BluetoothConnectionCallback {
                            override fun connectionSuccess() {
                                Handler(Looper.getMainLooper()).post { callback.onSuccess() }
                            }

                            override fun connectionFailure(error: VlgErrorsEnum) {
                                Handler(Looper.getMainLooper()).post { callback.onFailure(MelrivioFailure.ConnectionFailed()) }
                            }
                        }
                    )
            }
            else -> {
                callback.onFailure(MelrivioFailure.GenericError())
            }
        }

    }

    /**
     * Applies the same status checks as the callback form. The early failures return without
     * suspending, and only the DISCONNECTED case waits for the SDK callback.
     */
    suspend fun connectToCar(vuboxId: String, sessionToken: String, token: String): Result<Boolean> {

        when(BluetoothMgr.getInstance().currentStatus) {
            BluetoothStatus.NOT_AVAILABLE -> return Result.Error(MelrivioFailure.BleNotAvailable())
            BluetoothStatus.NOT_ENABLED -> return Result.Error(MelrivioFailure.BleNotActivated())
            BluetoothStatus.MISSING_PERMISSION -> return Result.Error(MelrivioFailure.BleMissingPermission())
            BluetoothStatus.DISCONNECTED -> {
                return suspendCancellableCoroutine { continuation ->
                    BluetoothMgr.getInstance()
                        .performConnection(
                            vuboxId,
                            sessionToken,
                            token,
                            CONNECT_TIMEOUT_MS,
                            object : BluetoothMgr.BluetoothConnectionCallback {
                                override fun connectionSuccess() {
                                    continuation.resume(Result.Success(true))
                                }

                                override fun connectionFailure(error: VlgErrorsEnum) {
                                    continuation.resume(Result.Error(MelrivioFailure.ConnectionFailed()))
                                }
                            }
                        )
                }
            }
            else -> return Result.Error(MelrivioFailure.GenericError())
        }

    }

    /**
     * Connects to the car without callback.
     */
    fun connectToCarWithoutCallback(vuboxId: String, sessionToken: String, token: String) {

        // Passes no timeout or callback and makes no status check, so success or failure can only
        // be seen through the status listeners or properties.
        BluetoothMgr.getInstance()
            .performConnection(vuboxId, sessionToken, token)

    }

    fun listenForStatuses(observeBle: (BluetoothStatus) -> Unit,
                          observeVlg: (VlgVuboxStatus) -> Unit) {

        // Each Bluetooth status goes first to enableConnection's pending observer, if any, and
        // then to observeBle.
        bleStatusDisposable = BluetoothMgr.getInstance().listenForBluetoothStatus { newStatus ->
            bleStatusObserver?.invoke(newStatus)

            observeBle(newStatus)
        }

        // observeVlg runs before the vuboxStatusObservers for each update.
        vuboxStatusDisposable = BluetoothMgr.getInstance().listenForVuboxStatus { newStatus ->
            observeVlg(newStatus)

            for (observer in vuboxStatusObservers) {
                observer.invoke(newStatus)
            }
        }

        // Keep this after both subscriptions, so that statuses emitted once the manager starts
        // have listeners attached.
        BluetoothMgr.getInstance().startBluetoothManager()

    }

    fun stopListening() {
        // bleStatusObserver is left set here, so a pending enableConnection gets no further
        // statuses until listenForStatuses runs again.
        CommonUtil.dispose(bleStatusDisposable, vuboxStatusDisposable)

        BluetoothMgr.getInstance().stopBluetoothManager()
    }

    /**
     * Callback-form actions report through this interface. Early status failures and
     * enableConnection call it on the caller's or the status stream's thread, while SDK results
     * are posted to the main thread.
     */
    interface ActionCallback {
        fun onSuccess()
        fun onFailure(failure: Failure)
    }

    companion object {
        const val TAG = "MelrivioManager"

        /**
         * Timeout in milliseconds that the suspend connectToCar passes to performConnection.
         */
        const val CONNECT_TIMEOUT_MS = 30_000
    }
}
