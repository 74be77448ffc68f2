/*
 * Wraps the BluetoothMgr singleton so a car-sharing flow can watch Bluetooth and vubox status,
 * connect to a vubox and run four session actions as suspend calls that return Result.
 * observeStatus must run first: it checks permission, initializes the manager once and subscribes,
 * which sets the initialized flag that the four actions, connect, connectToCar and
 * isConnectedAndReady check before touching the manager. Each action turns a BluetoothMgr callback
 * into a resumed coroutine and maps the first reported VlgErrorsEnum to a MelrivioFailure through
 * mapFailure. Exceptions from the manager are caught and become error results, false,
 * NOT_AVAILABLE or a call to release that resets the flags.
 */
package com.garrelor.android.features.carsharing.domain.managers

import android.content.Context
import com.garrelor.kotlin.functional.Failure
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.common.hasBluetoothPermissions
import com.melrivio.carshare.ble.BluetoothMgr
import com.melrivio.carshare.ble.BluetoothMgr.BluetoothStatus
import com.melrivio.carshare.ble.model.VlgErrorsEnum
import com.melrivio.carshare.ble.model.VlgVuboxStatus
import com.melrivio.carshare.ble.utils.CommonUtil
import io.reactivex.disposables.Disposable
import java.util.UUID
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class MelrivioManager(
    private val context: Context,
) {

    companion object {
        const val TAG = "MelrivioManager"
        /**
         * Handed to performConnection as its timeout argument in connectToCar only.
         */
        const val CONNECT_TIMEOUT_MS = 30_000
    }

    /**
     * Set true only by initBluetooth after a successful init and cleared by release; once true,
     * initBluetooth does not call init again.
     */
    private var initialized: Boolean = false
    private var bluetoothObserver: ((BluetoothStatus) -> Unit)? = null
    private val vuboxListeners: MutableList<(VlgVuboxStatus) -> Unit> = mutableListOf()
    private var bluetoothSubscription: Disposable? = null
    private var vuboxSubscription: Disposable? = null
    /**
     * True once both subscriptions are stored, so repeated observeStatus calls do not subscribe a
     * second time; release clears it.
     */
    private var listening: Boolean = false

    private val currentBluetoothStatus: BluetoothStatus
        get() {
            // Any exception from the manager is reported as NOT_AVAILABLE, which connectToCar
            // turns into BleNotAvailable.
            return try {
                BluetoothMgr.getInstance().currentStatus
            } catch (exception: Exception) {
                BluetoothStatus.NOT_AVAILABLE
            }
        }

    private fun initBluetooth() {
        // The permission check runs before the initialized test, so a missing permission throws
        // even when init already succeeded.
        checkBlePermission()
        if (!initialized) {
            // A failed init is logged and leaves initialized false, so the next observeStatus call
            // tries init again.
            this.initialized = try {
                BluetoothMgr.getInstance().init(context)
                true
            } catch (exception: Exception) {
                Log.error(exception)
                false
            }
        }
    }

    private fun checkBlePermission() {
        if (!context.hasBluetoothPermissions) {
            throw MelrivioFailure.BleMissingPermission()
        }
    }

    /**
     * Calls requestEndSession. Initialization is tested before permission, so an uninitialized
     * manager reports BleNotAvailable even when permission is also missing.
     */
    suspend fun lockCar(): Result<String> {
        if (!initialized)
            return Result.Error(MelrivioFailure.BleNotAvailable())
        if (!context.hasBluetoothPermissions)
            return Result.Error(MelrivioFailure.BleMissingPermission())
        return suspendCancellableCoroutine { cancellableContinuation ->
            try {
                BluetoothMgr.getInstance().requestEndSession(object : com.melrivio.carshare.ble.action.ActionCallback<String> {
                    override fun onSuccess(t: String) {
                        // The success value is a newly generated random UUID string, not the
                        // string t from the callback, so each successful action yields a distinct
                        // identifier.
                        cancellableContinuation.resume(Result.Success(UUID.randomUUID().toString()))
                    }

                    override fun onFailure(errors: MutableList<VlgErrorsEnum>?) {
                        // Only the first error is mapped; a null or empty list gives null, which
                        // mapFailure turns into GenericError.
                        cancellableContinuation.resume(
                            Result.Error(mapFailure(errors?.firstOrNull()))
                        )
                    }
                })
            } catch (exception: Exception) {
                // Covers an exception thrown while issuing the request, before any callback could
                // resume the coroutine.
                cancellableContinuation.resume(Result.Error(MelrivioFailure.GenericError()))
            }
        }
    }

    /**
     * Same gates and result mapping as lockCar, but calls requestPauseSession.
     */
    suspend fun parkCar(): Result<String> {
        if (!initialized)
            return Result.Error(MelrivioFailure.BleNotAvailable())
        if (!context.hasBluetoothPermissions)
            return Result.Error(MelrivioFailure.BleMissingPermission())
        return suspendCancellableCoroutine { cancellableContinuation ->
            try {
                BluetoothMgr.getInstance().requestPauseSession(object : com.melrivio.carshare.ble.action.ActionCallback<String> {
                    override fun onSuccess(t: String) {
                        cancellableContinuation.resume(Result.Success(UUID.randomUUID().toString()))
                    }

                    override fun onFailure(errors: MutableList<VlgErrorsEnum>?) {
                        cancellableContinuation.resume(
                            Result.Error(mapFailure(errors?.firstOrNull()))
                        )
                    }
                })
            } catch (exception: Exception) {
                cancellableContinuation.resume(Result.Error(MelrivioFailure.GenericError()))
            }
        }
    }

    /**
     * Same gates and result mapping as lockCar, but calls requestStartSession.
     */
    suspend fun unlockCar(): Result<String> {
        if (!initialized)
            return Result.Error(MelrivioFailure.BleNotAvailable())
        if (!context.hasBluetoothPermissions)
            return Result.Error(MelrivioFailure.BleMissingPermission())
        return suspendCancellableCoroutine { cancellableContinuation ->
            try {
                BluetoothMgr.getInstance().requestStartSession(object : com.melrivio.carshare.ble.action.ActionCallback<String> {
                    override fun onSuccess(t: String) {
                        cancellableContinuation.resume(Result.Success(UUID.randomUUID().toString()))
                    }

                    override fun onFailure(errors: MutableList<VlgErrorsEnum>?) {
                        cancellableContinuation.resume(
                            Result.Error(mapFailure(errors?.firstOrNull()))
                        )
                    }
                })
            } catch (exception: Exception) {
                cancellableContinuation.resume(Result.Error(MelrivioFailure.GenericError()))
            }
        }
    }

    /**
     * Same gates and result mapping as lockCar, but calls requestResumeSession.
     */
    suspend fun unlockCarAfterPark(): Result<String> {
        if (!initialized)
            return Result.Error(MelrivioFailure.BleNotAvailable())
        if (!context.hasBluetoothPermissions)
            return Result.Error(MelrivioFailure.BleMissingPermission())
        return suspendCancellableCoroutine { cancellableContinuation ->
            try {
                BluetoothMgr.getInstance().requestResumeSession(object : com.melrivio.carshare.ble.action.ActionCallback<String> {
                    override fun onSuccess(t: String) {
                        cancellableContinuation.resume(Result.Success(UUID.randomUUID().toString()))
                    }

                    override fun onFailure(errors: MutableList<VlgErrorsEnum>?) {
                        cancellableContinuation.resume(
                            Result.Error(mapFailure(errors?.firstOrNull()))
                        )
                    }
                })
            } catch (exception: Exception) {
                cancellableContinuation.resume(Result.Error(MelrivioFailure.GenericError()))
            }
        }
    }

    /**
     * The getter falls back to NOT_AVAILABLE, so this returns a value even though the type allows
     * null.
     */
    fun getBluetoothStatus(): BluetoothStatus? {
        return currentBluetoothStatus
    }

    fun isLocked(): Boolean {
        // No initialized check here; false covers both an unlocked car and any exception from the
        // manager, so callers cannot tell the two apart.
        return try {
            BluetoothMgr.getInstance().getCurrentVuboxStatus().isLocked()
        } catch (exception: Exception) {
            false
        }
    }

    fun isClosed(): Boolean {
        // As with isLocked, false also stands for any exception while reading the status.
        return try {
            BluetoothMgr.getInstance().getCurrentVuboxStatus().isClosed()
        } catch (exception: Exception) {
            false
        }
    }

    fun isTripInProgress(): Boolean {
        return try {
            // A null vubox status makes the comparison false instead of throwing.
            BluetoothMgr.getInstance().currentVuboxStatus?.status ==
                    VlgVuboxStatus.VuboxStatusEnum.STATE_TRIP_EXECUTE
        } catch (exception: Exception) {
            false
        }
    }

    fun isConnectedAndReady(): Boolean {
        // Returns false without querying the manager until observeStatus has initialized it.
        if (!initialized)
            return false
        return try {
            BluetoothMgr.getInstance().currentStatus == BluetoothStatus.CONNECTED_AND_READY
        } catch (exception: Exception) {
            false
        }
    }

    fun connect(
        vuboxId: String,
        sessionToken: String,
        token: String,
    ) {
        // Unlike the suspend actions, this fails silently when uninitialized, but throws
        // MelrivioFailure.BleMissingPermission when permission is missing.
        if (!initialized)
            return
        checkBlePermission()
        try {
            // The timestamp is whole seconds by integer division, for example 12_345 ms becomes
            // 12.
            BluetoothMgr.getInstance().performConnection(
                vuboxId,
                sessionToken,
                token,
                System.currentTimeMillis() / 1000,
            )
        } catch (exception: Exception) {
            Log.error(exception)
            // On failure the connection is killed; if that also throws, disconnect falls back to
            // release.
            disconnect()
        }
    }

    interface ActionCallback {
        fun onSuccess()
        fun onFailure(failure: Failure)
    }

    /**
     * Disposes both subscriptions through CommonUtil and destroys the manager, logging any
     * exception.
     */
    fun release() {
        try {
            CommonUtil.dispose(bluetoothSubscription, vuboxSubscription)
            BluetoothMgr.getInstance().destroy()
        } catch (exception: Exception) {
            Log.error(exception)
        }
        // Reset outside the try so the flags clear even when disposal fails; a later observeStatus
        // then re-runs init and subscribes again.
        listening = false
        initialized = false
    }

    suspend fun connectToCar(
        vuboxId: String,
        sessionToken: String,
        userMasterToken: String
    ): Result<Boolean> {
        if (!initialized)
            return Result.Error(MelrivioFailure.BleNotAvailable())
        if (!context.hasBluetoothPermissions)
            return Result.Error(MelrivioFailure.BleMissingPermission())
        // Status is read after the initialized and permission gates. Only DISCONNECTED starts a
        // connection; any other state, for example CONNECTED_AND_READY, falls to the else branch
        // and returns GenericError.
        return when (currentBluetoothStatus) {
            BluetoothStatus.NOT_AVAILABLE ->
                Result.Error(MelrivioFailure.BleNotAvailable())
            BluetoothStatus.MISSING_PERMISSION ->
                Result.Error(MelrivioFailure.BleMissingPermission())
            BluetoothStatus.NOT_ENABLED ->
                Result.Error(MelrivioFailure.BleNotActivated())
            BluetoothStatus.DISCONNECTED -> {
                suspendCancellableCoroutine { cancellableContinuation ->
                    try {
                        // Passes seconds since the epoch as in connect, plus CONNECT_TIMEOUT_MS
                        // and a callback that resumes the coroutine.
                        BluetoothMgr.getInstance().performConnection(
                            vuboxId,
                            sessionToken,
                            userMasterToken,
                            System.currentTimeMillis() / 1000,
                            CONNECT_TIMEOUT_MS,
                            object : BluetoothMgr.BluetoothConnectionCallback {
                                override fun connectionFailure(error: VlgErrorsEnum) {
                                    // The error code is not inspected: every connection error
                                    // gives ConnectionFailed, unlike the session actions, which go
                                    // through mapFailure.
                                    cancellableContinuation.resume(
                                        Result.Error(MelrivioFailure.ConnectionFailed())
                                    )
                                }

                                override fun connectionSuccess() {
                                    cancellableContinuation.resume(Result.Success(true))
                                }
                            }
                        )
                    } catch (exception: Exception) {
                        // An exception while starting the connection also gives ConnectionFailed
                        // rather than GenericError.
                        cancellableContinuation.resume(
                            Result.Error(MelrivioFailure.ConnectionFailed())
                        )
                    }
                }
            }
            else ->
                Result.Error(MelrivioFailure.GenericError())
        }
    }

    /**
     * Used by connect after a failed performConnection; release resets the state if killConnection
     * itself throws.
     */
    private fun disconnect() {
        try {
            BluetoothMgr.getInstance().killConnection()
        } catch (exception: Exception) {
            release()
        }
    }

    /**
     * Entry point that must precede the other calls. Throws BleMissingPermission from
     * initBluetooth when permission is missing and returns quietly when init fails, leaving
     * initialized false.
     */
    fun observeStatus(
        observeBle: (BluetoothStatus) -> Unit,
        observeVlg: (VlgVuboxStatus) -> Unit,
    ) {
        initBluetooth()
        if (!initialized) {
            return
        }
        // The second checkBlePermission repeats the check already made in initBluetooth on this
        // path.
        if (!listening) {
            checkBlePermission()
            try {
                // Both subscriptions are kept so release can dispose of them.
                bluetoothSubscription = BluetoothMgr.getInstance()
                    .listenForBluetoothStatus { bluetoothStatus ->
                        bluetoothObserver?.invoke(bluetoothStatus)
                        observeBle.invoke(bluetoothStatus)
                    }
                vuboxSubscription = BluetoothMgr.getInstance().listenForVuboxStatus { status ->
                    observeVlg.invoke(status)
                    // Each status reaches observeVlg first, then every registered listener in list
                    // order.
                    for (listener in vuboxListeners) {
                        listener.invoke(status)
                    }
                }
                listening = true
            } catch (exception: Exception) {
                Log.error(exception)
                // A failed subscription releases everything and clears initialized, so later
                // actions report BleNotAvailable until observeStatus succeeds.
                release()
            }
        }
    }

    /**
     * Returns true if the status is one of the connection states.
     */
    private fun warm(status: BluetoothStatus): Boolean {
        return when (status) {
            BluetoothStatus.CONNECTED_AND_READY,
            BluetoothStatus.CONNECTED,
            BluetoothStatus.CONNECTING,
            BluetoothStatus.SCANNING,
            BluetoothStatus.DISCONNECTED
            -> {
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * Takes the first error of a failed action. Codes 2241 to 2244 and 2251 to 2254 map in pairs
     * to the same failure, for example CODE_2243 and CODE_2253 both give KeyMissingError. A list
     * [CODE_2243, CODE_2002] therefore yields KeyMissingError, and null or any unlisted code
     * yields GenericError.
     */
    private fun mapFailure(vee: VlgErrorsEnum?): Failure {
        return when (vee) {
            VlgErrorsEnum.CODE_2002 -> MelrivioFailure.TimeoutError()
            VlgErrorsEnum.CODE_2003 -> MelrivioFailure.AlreadyRunningActionError()
            VlgErrorsEnum.CODE_2004 -> MelrivioFailure.NotReadyToCommunicateError()
            VlgErrorsEnum.CODE_2005 -> MelrivioFailure.AuthenticationError()
            VlgErrorsEnum.CODE_2241,
            VlgErrorsEnum.CODE_2251 -> MelrivioFailure.DoorsOrWindowsOpenError()
            VlgErrorsEnum.CODE_2242,
            VlgErrorsEnum.CODE_2252 -> MelrivioFailure.ApcOnError()
            VlgErrorsEnum.CODE_2243,
            VlgErrorsEnum.CODE_2253 -> MelrivioFailure.KeyMissingError()
            VlgErrorsEnum.CODE_2244,
            VlgErrorsEnum.CODE_2254 -> MelrivioFailure.ParkingNotEngagedError()
            VlgErrorsEnum.CODE_2245 -> MelrivioFailure.OutOfComError()
            VlgErrorsEnum.CODE_2246 -> MelrivioFailure.OutOfZoneError()
            VlgErrorsEnum.CODE_2255 -> MelrivioFailure.CardMissingError()
            else -> MelrivioFailure.GenericError()
        }
    }
}
