/*
 * Carries out carsharing ride actions for a car box in one of three ways: as a BLE command through
 * MelrivioManager, as an HTTP call through JourneyRepository, or as a local success for
 * push-flagged actions. execute counts the attempt on the shared Action entry and calls dispatch.
 * dispatch validates Params and routes first on fromPush, then on forced, then on the action
 * itself. When the manager is not ready, a BLE command first connects and then re-enters dispatch,
 * and connectivity-type BLE failures fall back to the forced HTTP path. HTTP failures are
 * translated from server description codes into typed failures, and each step enqueues a debug or
 * error Log tagged with its channel.
 */
package com.garrelor.android.features.carsharing.domain.usecase

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.garrelor.android.features.carsharing.core.exception.CarsharingFailure
import com.garrelor.android.features.carsharing.domain.managers.MelrivioFailure
import com.garrelor.android.features.carsharing.domain.managers.MelrivioManager
import com.garrelor.android.features.carsharing.domain.repository.JourneyRepository
import com.garrelor.android.features.carsharing.ui.carsharing.worker.CarsharingReportLTRWorker
import com.garrelor.domain.core.UseCase
import com.garrelor.kotlin.functional.Failure
import com.garrelor.kotlin.functional.Result
import com.garrelor.kotlin.functional.map
import com.google.android.gms.maps.model.LatLng
import com.pelriria.android.core.common.getNetworkType
import com.pelriria.android.core.common.putEnumIntoData
import com.pelriria.android.core.data.model.AppLogData
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.OperatingSystem
import com.pelriria.android.core.data.repository.LogRepository
import com.pelriria.android.core.data.source.local.room.entity.Log
import com.pelriria.android.core.data.source.local.room.entity.ModelHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Use case whose result is the Carsharing after the requested action; CarsharingActions below
 * implements it.
 */
interface CarsharingActionsUseCase : UseCase<Carsharing, CarsharingActionsUseCase.Params> {

    /**
     * Names the operation; dispatch chooses BLE, HTTP or local handling from the entry together
     * with its fromPush and forced flags.
     */
    enum class Action {
        INIT,
        CONNECT,
        START,
        PAUSE,
        RESUME,
        END,
        CANCEL;

        /**
         * Enum entries are singletons, so these flags and the attempt counter are shared by every
         * caller using the same entry. Only forced is cleared, when execute finishes; the others
         * are never reset.
         */
        var fromPush = false
        var forced = false
        /**
         * Incremented once per execute call; the internal re-dispatch after a BLE connection does
         * not go through execute, so it does not add to it.
         */
        var attempts = 0

        /**
         * Sets the flag on the shared entry itself. execute clears it again when the call
         * finishes.
         */
        fun forced(): Action {
            forced = true
            return this
        }
    }

    /**
     * Only action is required at construction; isValid decides per action which of the optional
     * fields must be set.
     */
    data class Params(
        val action: Action,
        val carsharing: Carsharing? = null,
        val location: LatLng? = null,
        val os: OperatingSystem? = null,
    )

    /**
     * Keeps no per-call state of its own; per-call data lives in Params and on the shared Action
     * entry, and connection state is queried from melrivioManager.
     */
    class CarsharingActions(
        private val context: Context,
        private val repository: JourneyRepository,
        private val melrivioManager: MelrivioManager,
    ) : CarsharingActionsUseCase {

        private val logTag: String = "CarsharingCommands"

        /**
         * Enqueues a debug Log whose message is built from the channel and the action, e.g. PAUSE
         * over "http" gives "android-vubox-http-pause-success"; the action name is lowercased with
         * the device's default locale.
         */
        private fun logSuccess(carsharing: Carsharing?, action: Action, ltr: String) {
            Log().apply {
                message = "android-vubox-$ltr-${action.name.lowercase(Locale.getDefault())}-success"
                topic = "android-carsharing"
                created = Date()
                level = Log.Level.debug
                // Add linked resource if journey not null.
                carsharing?.let {
                    modelHolder = ModelHolder(
                        name = ModelHolder.Name.Carsharing,
                        reservationId = carsharing.remoteId,
                        key = null
                    )
                }
                // Device context attached to the log: network type, app version (null when the
                // package manager or its info is null) and package name, serialized to JSON; the
                // other log helpers build the same payload.
                data = AppLogData(
                    networkInfo = context.getNetworkType(),
                    appVersion = context.packageManager?.getPackageInfo(
                        context.applicationInfo.packageName,
                        0
                    )?.versionName,
                    appId = context.applicationInfo.packageName,
                ).toJson()
                LogRepository.enqueueLog(this)
            }
        }

        /**
         * Same shape as logSuccess but with an "-exec" suffix; it is written before a command is
         * sent on a channel, so the matching success or error log follows it.
         */
        private fun logExecution(carsharing: Carsharing?, action: Action, ltr: String) {
            Log().apply {
                message = "android-vubox-$ltr-${action.name.lowercase(Locale.getDefault())}-exec"
                topic = "android-carsharing"
                created = Date()
                level = Log.Level.debug
                // Add linked resource if journey not null.
                carsharing?.let {
                    modelHolder = ModelHolder(
                        name = ModelHolder.Name.Carsharing,
                        reservationId = carsharing.remoteId,
                        key = null
                    )
                }

                data = AppLogData(
                    networkInfo = context.getNetworkType(),
                    appVersion = context.packageManager?.getPackageInfo(
                        context.applicationInfo.packageName,
                        0
                    )?.versionName,
                    appId = context.applicationInfo.packageName,
                ).toJson()
                LogRepository.enqueueLog(this)
            }
        }

        /**
         * Error log for missing box credentials; unlike the other log helpers it sets no topic and
         * puts no action or channel into the message.
         */
        private fun logBoxParamsMissing(carsharing: Carsharing) {
            Log().apply {
                message = "cs_ble_connection_param_missing_error"
                created = Date()
                level = Log.Level.error

                modelHolder = ModelHolder(
                    name = ModelHolder.Name.Carsharing,
                    reservationId = carsharing.remoteId,
                    key = null
                )

                val deviceId = carsharing.car?.getCarBox()?.deviceId
                val sessionToken = carsharing.car?.getCarBox()?.params?.melrivioSessionKey
                val token = carsharing.car?.getCarBox()?.params?.melrivioToken

                data = AppLogData(
                    error = when {
                        deviceId.isNullOrEmpty() -> "vuboxId is missing"
                        sessionToken.isNullOrEmpty() -> "sessionToken is missing"
                        token.isNullOrEmpty() -> "token is missing"
                        else -> "a key is missing"
                    },
                    networkInfo = context.getNetworkType(),
                    appVersion = context.packageManager?.getPackageInfo(
                        context.applicationInfo.packageName,
                        0
                    )?.versionName,
                    appId = context.applicationInfo.packageName,
                ).toJson()
                LogRepository.enqueueLog(this)
            }
        }

        private fun logFailure(
            carsharing: Carsharing?,
            failure: Failure,
            action: Action,
            ltr: String,
        ) {
            // A BoxNotInitError is logged as a missing-credentials error only when a carsharing is
            // present; with a null carsharing nothing at all is logged. Every other failure goes
            // to logErrorEvent.
            when (failure) {
                is MelrivioFailure.BoxNotInitError -> if (carsharing != null) logBoxParamsMissing(
                    carsharing
                )
                else -> logErrorEvent(action, carsharing, failure, ltr)
            }
        }

        /**
         * Lowercases with Locale.ROOT, unlike the success and exec logs, and keeps the channel as
         * given, e.g. END over BLE gives "android-vubox-BLE-end-error".
         */
        private fun logErrorEvent(action: Action, carsharing: Carsharing?, failure: Failure, ltr: String) {
            Log().apply {
                message =
                    "android-vubox-$ltr-${action.name.lowercase(Locale.ROOT)}-error"
                topic = "android-carsharing"
                created = Date()
                level = Log.Level.error
                // Add linked resource if journey not null.
                carsharing?.let {
                    modelHolder = ModelHolder(
                        name = ModelHolder.Name.Carsharing,
                        reservationId = carsharing.remoteId,
                        key = null
                    )
                }

                val serverFailure = failure as? Failure.ServerError
                // This local val shadows Log's message property, which is already set above, so
                // from here on message means the server description and not the log text.
                val message = serverFailure?.description
                val code = serverFailure?.code
                // A server error with code 409 and description "x" gives "ServerError : 409 x".
                // It gives "ServerError : 409" when there is no code string. Any non-server
                // failure logs just its class simple name.
                val errorMessage = if (message != null) if (code != null) "ServerError : $code $message" else "ServerError : $message" else if (code != null) "ServerError : $code" else failure.javaClass.simpleName
                data = AppLogData(
                    error = errorMessage,
                    networkInfo = context.getNetworkType(),
                    appVersion = context.packageManager?.getPackageInfo(
                        context.applicationInfo.packageName,
                        0
                    )?.versionName,
                    appId = context.applicationInfo.packageName,
                ).toJson()
                LogRepository.enqueueLog(this)
            }
        }

        /**
         * Central router, called by execute and again by connectToCar after a BLE connection.
         * Invalid params are logged as ParamsError, on the http channel when forced and on BLE
         * otherwise, and are returned without contacting the car or the server.
         */
        private suspend fun dispatch(params: Params): Result<Carsharing> {
            if (!params.isValid()) {
                logFailure(params.carsharing, Failure.ParamsError(), params.action, if (params.action.forced) HTTP_CHANNEL else BLE_CHANNEL)
                return Result.Error(Failure.ParamsError())
            }

            // fromPush is checked before forced, so a push-flagged entry always takes the local
            // path. There START, PAUSE and RESUME succeed with the given carsharing, and every
            // other action gets ParamsError. Because dispatch never clears fromPush, this holds
            // for every later call that uses the same entry.
            return if (params.action.fromPush) {
                runLocalRideAction(params)
            } else if (params.action.forced) {
                dispatchForced(params)
            } else {
                // Unforced routing: INIT and CONNECT send no BLE command. START, PAUSE, RESUME and
                // END go over BLE with an HTTP fallback, and CANCEL goes straight to HTTP.
                when (params.action) {
                    Action.INIT -> initRide(params)
                    Action.CONNECT -> connectBle(params)
                    Action.START -> startRide(params)
                    Action.PAUSE -> pauseRide(params)
                    Action.RESUME -> resumeRide(params)
                    Action.END -> endRide(params)
                    Action.CANCEL -> cancelRide(params)
                }
            }
        }

        /**
         * HTTP-only versions of the four ride transitions. INIT, CONNECT and CANCEL have no forced
         * form and get UnknownActionError; fallbackToHttp returns the same error for them.
         */
        private suspend fun dispatchForced(params: Params): Result<Carsharing> {
            return when (params.action) {
                Action.START -> forceStartRide(params)
                Action.PAUSE -> forcePauseRide(params)
                Action.RESUME -> forceResumeRide(params)
                Action.END -> forceEndRide(params)
                else -> Result.Error(CarsharingFailure.UnknownActionError())
            }
        }

        /**
         * Always returns Result.Error. A ServerError whose description is a known code becomes a
         * typed failure, e.g. "carsharing.end.engine.on" becomes EngineOnError. Unknown
         * descriptions and non-server failures pass through unchanged, and CarCriteriaNotMetError
         * keeps the server's errors list.
         */
        private fun mapServerFailure(failure: Failure): Result<Carsharing> {
            return if (failure is Failure.ServerError) {
                val ret: Failure? = when (failure.description) {
                    "carsharing.end.doors.opened",
                    "carsharing.pause.doors.opened" -> CarsharingFailure.DoorOpenError()
                    "carsharing.start.car.too-far-away" -> CarsharingFailure.CarTooFarError()
                    "carsharing.start.car.hibernated",
                    "carsharing.resume.car.hibernated" -> CarsharingFailure.SleepingCarError()
                    "carsharing.create.driver.has-active-rental",
                    "carsharing.create.driver.has-reservation" -> CarsharingFailure.DriverHasReservationError()
                    "carsharing.create.driver.status.invalid" -> CarsharingFailure.DriverStatusInvalidError()
                    "carsharing.create.car.reserved",
                    "carsharing.create.car.inactive",
                    "carsharing.create.car.already-in-use",
                    "carsharing.create.car.unavailable",
                    "carsharing.start.car.inactive",
                    "carsharing.start.car.not-found",
                    "carsharing.create.car.not-connected",
                    "carsharing.create.car.not-found",
                    "carsharing.create.car.not-ready",
                    "carsharing.start.car.not-connected",
                    "carsharing.create.car.not-available-for-customer" -> CarsharingFailure.NoLongerAvailableError()
                    "carsharing.pause.car.criteria-not-met",
                    "carsharing.end.car.criteria-not-met" -> CarsharingFailure.CarCriteriaNotMetError(failure.errors)
                    "carsharing.pause.zones.invalid",
                    "carsharing.end.zones.invalid",
                    "carsharing.end.car.zones.invalid" -> CarsharingFailure.OutOfZoneError()
                    "carsharing.pause.engine.on",
                    "carsharing.end.engine.on" -> CarsharingFailure.EngineOnError()
                    "carsharing.pause.engine.ignited",
                    "carsharing.end.engine.ignited" -> MelrivioFailure.IgnitionOnError()
                    "carsharing.create.customer.blacklisted" -> CarsharingFailure.BlacklistedError()
                    "carsharing.end.key.unhooked" -> CarsharingFailure.KeyMissingError()
                    "carsharing.pause.key.must-be-taken" -> CarsharingFailure.KeyMustBeTakenError()
                    "carsharing.status.invalid" -> CarsharingFailure.StatusInvalidError()
                    else -> null
                }
                // With no matching code the original ServerError is kept, so its code and
                // description still reach logErrorEvent.
                ret?.let { Result.Error(it) } ?: Result.Error(failure)
            } else {
                Result.Error(failure)
            }
        }

        /**
         * Only out-of-communication, missing-permission, BLE-unavailable and generic failures
         * trigger the HTTP retry; any other failure is returned unchanged. A fallback writes a
         * "fallback_http" exec log, and apiCommand then writes its own "http" exec log for the
         * same attempt.
         */
        private suspend fun fallbackToHttp(
            params: Params,
            f: Failure
        ): Result<Carsharing> = if (f is MelrivioFailure.OutOfComError
            || f is MelrivioFailure.BleMissingPermission
            || f is MelrivioFailure.BleNotAvailable
            || f is MelrivioFailure.GenericError
        ) {
            // retry through the API
            logExecution(params.carsharing, params.action, FALLBACK_HTTP_CHANNEL)
            dispatchForced(params)
        } else {
            Result.Error(f)
        }

        /**
         * Logs under Action.CONNECT whatever action was requested, so a failed connection during a
         * pause shows as a connect error, then tries the HTTP fallback.
         */
        private suspend fun handleBleFailure(
            params: Params,
            f: Failure
        ): Result<Carsharing> {
            logFailure(params.carsharing, f, Action.CONNECT, BLE_CHANNEL)
            return fallbackToHttp(params, f)
        }

        /**
         * Reached from bleCommand when the manager is not ready. Missing or empty box credentials
         * become GenericError, which is in the fallback set, so the action is retried over HTTP.
         * After a successful connection the same params go back through dispatch, so validation
         * and routing run again and bleCommand then sends the command.
         */
        private suspend fun connectToCar(params: Params): Result<Carsharing> {
            logExecution(params.carsharing, Action.CONNECT, BLE_CHANNEL)
            val car = params.carsharing?.car ?: return handleBleFailure(params, MelrivioFailure.GenericError())
            val vuboxId = car.getCarBox()?.deviceId ?: return handleBleFailure(params, MelrivioFailure.GenericError())
            val sessionToken = car.getCarBox()?.params?.melrivioSessionKey
                ?: return handleBleFailure(params, MelrivioFailure.GenericError())
            val token = car.getCarBox()?.params?.melrivioToken ?: return handleBleFailure(params, MelrivioFailure.GenericError())
            if (vuboxId.isEmpty() || sessionToken.isEmpty() || token.isEmpty()) {
                return handleBleFailure(params, MelrivioFailure.GenericError())
            }
            // Waits for the manager's connection Result before continuing, unlike connectBle,
            // which only hands the credentials over.
            return when (val res = melrivioManager.connectToCar(vuboxId, sessionToken, token)) {
                is Result.Success -> {
                    logSuccess(params.carsharing, Action.CONNECT, BLE_CHANNEL)
                    dispatch(params)
                }
                is Result.Error -> handleBleFailure(params, res.failure)
            }
        }

        // Hands the box credentials to the manager without waiting for a connection.
        private fun connectBle(params: Params): Result<Carsharing> {
            // isValid already rejects null credentials, so when called via dispatch only the
            // empty-string check below can fail. dispatch returns the resulting BoxNotInitError
            // without logging it, and fallbackToHttp would not retry it.
            val carsharing = params.carsharing ?: return Result.Error(MelrivioFailure.BoxNotInitError())
            val carBox = carsharing.car?.getCarBox() ?: return Result.Error(MelrivioFailure.BoxNotInitError())
            val vuboxId = carBox.deviceId ?: return Result.Error(MelrivioFailure.BoxNotInitError())
            val sessionToken = carBox.params?.melrivioSessionKey ?: return Result.Error(MelrivioFailure.BoxNotInitError())
            val token = carBox.params?.melrivioToken ?: return Result.Error(MelrivioFailure.BoxNotInitError())
            if (vuboxId.isEmpty() || sessionToken.isEmpty() || token.isEmpty()) {
                return Result.Error(MelrivioFailure.BoxNotInitError())
            }
            // Success here only means the request was handed over; later BLE commands still check
            // isConnectedAndReady before sending.
            melrivioManager.connect(vuboxId, sessionToken, token)
            return Result.Success(carsharing)
        }

        /**
         * Nothing is sent to the box or the server; the given carsharing is returned as is. The !!
         * cannot throw when called via dispatch, because isValid requires carsharing for START,
         * PAUSE and RESUME.
         */
        private fun startLocally(params: Params): Result<Carsharing> {
            return successOf(params) {
                params.carsharing!!
            }
        }

        /**
         * BLE lock command; a connectivity-type failure falls back to forceEndRide.
         */
        private suspend fun endRide(params: Params): Result<Carsharing> {
            return bleCommand(params) {
                melrivioManager.lockCar()
            }
        }

        /**
         * The !! is covered by apiCommand, which returns ParamsError before calling function when
         * carsharing is null.
         */
        private suspend fun forceEndRide(params: Params): Result<Carsharing> {
            return apiCommand(params) {
                repository.endJourney(it.carsharing!!)
            }
        }

        private suspend fun forcePauseRide(params: Params): Result<Carsharing> {
            return apiCommand(params) {
                // Passes false for the second argument, just as forceResumeRide passes unlock =
                // false; only forceStartRide asks the server to unlock.
                repository.pause(it.carsharing!!, false)
            }
        }

        private suspend fun forceResumeRide(params: Params): Result<Carsharing> {
            return apiCommand(params) {
                repository.resume(it.carsharing!!, unlock = false)
            }
        }

        private suspend fun forceStartRide(params: Params): Result<Carsharing> {
            return apiCommand(params) {
                repository.start(it.carsharing!!, unlock = true)
            }
        }

        private fun pauseLocally(params: Params): Result<Carsharing> {
            return successOf(params) {
                params.carsharing!!
            }
        }

        /**
         * BLE park command; a connectivity-type failure falls back to forcePauseRide.
         */
        private suspend fun pauseRide(params: Params): Result<Carsharing> {
            return bleCommand(params) {
                melrivioManager.parkCar()
            }
        }

        private fun resumeLocally(params: Params): Result<Carsharing> {
            return successOf(params) {
                params.carsharing!!
            }
        }

        /**
         * BLE unlock after park; the fallback is forceResumeRide, which passes unlock = false.
         */
        private suspend fun resumeRide(params: Params): Result<Carsharing> {
            return bleCommand(params) {
                melrivioManager.unlockCarAfterPark()
            }
        }

        /**
         * BLE unlock; the fallback is forceStartRide, which passes unlock = true.
         */
        private suspend fun startRide(params: Params): Result<Carsharing> {
            return bleCommand(params) {
                melrivioManager.unlockCar()
            }
        }

        /**
         * Only the unforced path reaches this; a forced CANCEL gets UnknownActionError from
         * dispatchForced instead.
         */
        private suspend fun cancelRide(params: Params): Result<Carsharing> {
            return apiCommand(params) {
                repository.cancel(it.carsharing!!)
            }
        }

        private fun runLocalRideAction(params: Params): Result<Carsharing> {
            return when (params.action) {
                Action.START -> startLocally(params)
                Action.PAUSE -> pauseLocally(params)
                Action.RESUME -> resumeLocally(params)
                else -> Result.Error(Failure.ParamsError())
            }
        }

        /**
         * Schedules CarsharingReportLTRWorker to run once the device has a network connection. The
         * input carries the action (through putEnumIntoData), the channel, the journey id and the
         * pin. Under one unique name with APPEND_OR_REPLACE, a new report waits behind any pending
         * one, or starts a new chain if the previous one failed or was cancelled. Retries back off
         * exponentially from 10 seconds.
         */
        internal fun enqueueReport(
            journeyId: String,
            pin: String,
            action: Action,
            ltr: String
        ) {
            val request = OneTimeWorkRequestBuilder<CarsharingReportLTRWorker>()
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10_000L, TimeUnit.MILLISECONDS)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setInputData(
                    Data.Builder()
                        .putEnumIntoData("key.carsharing.report.action", action)
                        .putString("key.carsharing.report.ltr", ltr)
                        .putString("key.carsharing.id", journeyId)
                        .putString("key.carsharing.key", pin)
                        .build()
                )
                .build()

            WorkManager
                .getInstance(context)
                .enqueueUniqueWork(
                    REPORT_WORK_NAME,
                    ExistingWorkPolicy.APPEND_OR_REPLACE,
                    request
                )
        }

        override fun launchExecute(
            params: Params,
            scope: CoroutineScope,
            onResult: (Result<Carsharing>) -> Unit
        ): Job {
            // Forwards to the UseCase default with the same arguments.
            return super.launchExecute(
                params = params,
                scope = scope,
                onResult = onResult
            )
        }

        /**
         * Entry point for every action. The finally block also clears forced when dispatch throws
         * or the coroutine is cancelled, so a forced() entry affects only this call.
         */
        override suspend fun execute(params: Params): Result<Carsharing> {
            params.action.attempts += 1
            return try {
                dispatch(params)
            } finally {
                params.action.forced = false
            }
        }

        /**
         * Requires os; without it the result is InitFailedError, although isValid already rejects
         * that case when called via dispatch.
         */
        private suspend fun initRide(params: Params): Result<Carsharing> {
            val os = params.os
                ?: return Result.Error(CarsharingFailure.InitFailedError())

            val result = repository.initializeCarsharing(os)
            // Result is treated as either Success or Error, so the cast holds for any non-success.
            // The failure is mapped and logged on the http channel before being returned.
            if (result !is Result.Success) {
                val mapped = mapServerFailure((result as Result.Error).failure)
                (mapped as? Result.Error)?.let {
                    logFailure(params.carsharing, it.failure, params.action, HTTP_CHANNEL)
                }
                return mapped
            }

            // fleetId comes from the OS params; when it is null the credits step is skipped and
            // the initialization result is returned.
            val fleetId = os.params?.fleetId

            // A successful user-credits update replaces the fetched result. If the update fails,
            // the fetched result is still returned and the failure is not reported.
            if (fleetId != null) {
                val updated =
                    repository.getUserCredits(fleetId, result.data)
                if (updated is Result.Success) {
                    return updated
                }
            }
            return result
        }

        /**
         * Shared HTTP wrapper. A null carsharing returns ParamsError with no log. Failures are
         * mapped before logging, so a known server code is logged by its typed failure's class
         * name, while an unknown one keeps the "ServerError : code description" form.
         */
        private suspend fun apiCommand(
            params: Params,
            function: suspend (Params) -> Result<Carsharing>,
        ): Result<Carsharing> {
            if (params.carsharing == null) {
                return Result.Error(Failure.ParamsError())
            }

            logExecution(params.carsharing, params.action, HTTP_CHANNEL)
            val result = function(params)

            return if (result is Result.Success) {
                logSuccess(params.carsharing, params.action, HTTP_CHANNEL)
                result.map { it }
            } else {
                val mapped = mapServerFailure((result as Result.Error).failure)
                (mapped as? Result.Error)?.let {
                    logFailure(params.carsharing, it.failure, params.action, HTTP_CHANNEL)
                }
                mapped
            }
        }

        /**
         * On success the String that the BLE command returns (the car's trip report) goes to the
         * backend and the ride is recorded (CarsharingActionsBleCommand).
         */
        private suspend fun bleCommand(
            params: Params,
            function: suspend () -> Result<String>,
        ): Result<Carsharing> {
            // When the manager is not ready, nothing is sent yet: connectToCar connects and
            // re-dispatches, and the command is sent from the repeated bleCommand call.
            if (!melrivioManager.isConnectedAndReady()) {
                // Connect to car
                return connectToCar(params)
            }

            logExecution(params.carsharing, params.action, BLE_CHANNEL)
            val result = function()

            return if (result is Result.Success) {
                logSuccess(params.carsharing, params.action, BLE_CHANNEL)
                result.map(CarsharingActionsBleCommand(this, params))
            } else {
                // BLE failures are logged unmapped, without mapServerFailure; if a connectivity
                // failure then falls back to HTTP and fails there too, apiCommand writes a
                // separate mapped http error log.
                logFailure(params.carsharing, (result as Result.Error).failure, params.action, BLE_CHANNEL)
                fallbackToHttp(params, result.failure)
            }
        }

        // Checks that the params carry what the action needs.
        private fun Params.isValid(): Boolean = when (action) {
            Action.INIT -> os != null
            // Checks only that the credentials are non-null; empty strings pass here and are
            // rejected later by connectBle.
            Action.CONNECT -> carsharing?.car?.getCarBox()?.deviceId != null &&
                carsharing.car?.getCarBox()?.params?.melrivioSessionKey != null &&
                carsharing.car?.getCarBox()?.params?.melrivioToken != null
            Action.START, Action.RESUME, Action.END, Action.CANCEL -> carsharing != null
            // PAUSE is the only action that also requires a location.
            Action.PAUSE -> carsharing != null && location != null
        }

        /**
         * Ignores params and wraps whatever function returns in Success; an exception thrown by
         * function propagates to the caller.
         */
        private fun successOf(
            params: Params,
            function: () -> Carsharing,
        ): Result<Carsharing> {
            return Result.Success(function())
        }

        companion object {
            /**
             * These strings form the channel segment of log messages; BLE_CHANNEL is the only one
             * visible outside this class.
             */
            const val BLE_CHANNEL = "BLE"
            private const val HTTP_CHANNEL = "http"
            private const val FALLBACK_HTTP_CHANNEL = "fallback_http"
            /**
             * A single shared unique-work name, so every report enqueued here joins one chain.
             */
            private const val REPORT_WORK_NAME = "cs_report_ltr_work"
        }
    }
}
