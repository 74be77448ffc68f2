/*
 * Turns a requested ride action into a Bluetooth command on the car box, made through
 * MelrivioManager, or into an HTTP call through JourneyRepository, and returns the resulting
 * Carsharing. execute counts the attempt and hands the request to dispatchAction. dispatchAction
 * validates the Params, then routes on the shared fromPush and forced flags before it picks a
 * handler for the action. When no box is linked, the Bluetooth handlers connect first and then
 * re-enter dispatchAction; some Bluetooth failures fall back to the forced HTTP path. A successful
 * Bluetooth command enqueues a background report of its returned string, and each stage writes
 * exec, success or error records through LogRepository.
 */
package com.garrelor.carsharing.domain.usecase

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.garrelor.carsharing.core.exception.CarsharingFailure
import com.garrelor.carsharing.domain.managers.MelrivioFailure
import com.garrelor.carsharing.domain.managers.MelrivioManager
import com.garrelor.carsharing.domain.repository.JourneyRepository
import com.garrelor.carsharing.ui.carsharing.worker.CarsharingReportLTRWorker
import com.google.android.gms.maps.model.LatLng
import com.pelriria.android.basic.core.Failure
import com.pelriria.android.basic.core.Result
import com.pelriria.android.basic.core.UseCase
import com.pelriria.android.basic.core.map
import com.pelriria.android.core.common.applicationName
import com.pelriria.android.core.common.putEnum
import com.pelriria.android.core.data.api.local.room.entity.Log
import com.pelriria.android.core.data.api.local.room.entity.ModelHolder
import com.pelriria.android.core.data.model.AppLogData
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.OperatingSystem
import com.pelriria.android.core.data.repository.LogRepository
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The three vars live on the enum constants, which are single shared instances. Every Params
 * carrying the same action sees the same attempts, forced and fromPush values. Attempts and
 * fromPush persist from one run to the next, while forced is cleared when a run ends.
 */
interface CarsharingActionsUseCase : UseCase<Carsharing, CarsharingActionsUseCase.Params> {
    /**
     * Each constant names one ride step, and the handler that runs for it depends on its shared
     * fromPush and forced flags as dispatchAction reads them.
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
         * execute adds one at the start of every call, even when validation then fails. The second
         * dispatch after a Bluetooth connect does not add another.
         */
        var attempts = 0
        var forced = false
        var fromPush = false

        /**
         * Sets forced on the shared constant, so it applies to that action until the next run
         * ends. execute sets it back to false.
         */
        fun forced() = this.also {
            it.forced = true
        }
    }

    /**
     * isParamsValid sets what each action needs. INIT needs os; CONNECT needs the box device id,
     * session key and token on carsharing; START, RESUME, END and CANCEL need carsharing; PAUSE
     * needs both carsharing and location.
     */
    data class Params(
        val action: Action,
        val carsharing: Carsharing? = null,
        val location: LatLng? = null,
        val os: OperatingSystem? = null
    )

    /**
     * Handlers report failures as Result.Error values, and failures that come from the repository
     * are rewritten by mapFailure before they are returned.
     */
    class CarsharingActions(
        private val context: Context,
        private val repo: JourneyRepository,
        private val melrivioManager: MelrivioManager
    ) : CarsharingActionsUseCase {
        private val commandsTag = "CarsharingCommands"

        /**
         * The finally block clears forced even if dispatch throws, so a forced request affects
         * only this run. Because attempts is raised first, the count includes the current run.
         */
        override suspend fun execute(params: Params): Result<Carsharing> {
            params.action.attempts += 1
            return try {
                dispatchAction(params)
            } finally {
                params.action.forced = false
            }
        }

        private suspend fun dispatchAction(params: Params): Result<Carsharing> {
            // Invalid parameters are logged as a ParamsError, with HTTP as the command type when
            // forced and BLE otherwise. For example, a START without carsharing logs
            // "android-vubox-BLE-start-error".
            if (!isParamsValid(params)) {
                logFailure(
                    params.carsharing,
                    Failure.ParamsError(),
                    params.action,
                    if (params.action.forced) HTTP else BLE
                )
                return Result.Error(Failure.ParamsError())
            }

            // fromPush is tested before forced, so an action with both flags set is answered from
            // the push and sends no command. Without either flag, START, PAUSE, RESUME and END go
            // through Bluetooth, while CANCEL goes through HTTP.
            return when {
                params.action.fromPush -> handlePushRide(params)
                params.action.forced -> dispatchForced(params)
                else -> when (params.action) {
                    Action.INIT -> initRide(params)
                    Action.CONNECT -> connectExisting(params)
                    Action.START -> startRide(params)
                    Action.PAUSE -> pauseRide(params)
                    Action.RESUME -> resumeRide(params)
                    Action.END -> endRide(params)
                    Action.CANCEL -> cancelRide(params)
                }
            }
        }

        /**
         * Only the four actions that have an HTTP counterpart map to repository calls; INIT,
         * CONNECT and CANCEL get UnknownActionError here. fallbackAfterFailure also lands here
         * without setting forced.
         */
        private suspend fun dispatchForced(params: Params): Result<Carsharing> {
            return when (params.action) {
                Action.START -> forceStartRide(params)
                Action.PAUSE -> forcePauseRide(params)
                Action.RESUME -> forceResumeRide(params)
                Action.END -> forceEndRide(params)
                else -> Result.Error(
                    CarsharingFailure.UnknownActionError()
                )
            }
        }

        /**
         * The os check repeats what isParamsValid already required. mapFailure returns an Error
         * for every input, so a failed initialization is always logged under HTTP.
         */
        private suspend fun initRide(params: Params): Result<Carsharing> {
            val os = params.os ?: return Result.Error(CarsharingFailure.InitFailedError())
            val result = repo.initializeCarsharing(os)
            val journey = when (result) {
                is Result.Success -> result.data
                is Result.Error -> return mapFailure(result.exception).also {
                    if (it is Result.Error) {
                        logFailure(params.carsharing, it.exception, params.action, commandType = HTTP)
                    }
                }
            }
            // Without a fleet id, the fetched journey is returned without user credits. A failed
            // credits lookup also falls back to the fetched journey rather than failing INIT.
            val fleetId = os.params?.fleetId ?: return result
            // The credits result replaces the journey only when it succeeds
            val withCredits = repo.getUserCredits(fleetId, journey)
            return if (withCredits is Result.Success) withCredits else result
        }

        /**
         * A null or empty device id, session key or token gives BoxNotInitError, and nothing is
         * logged here. isParamsValid rejects only nulls, so empty values first get caught by this
         * check. On the happy path the unchanged carsharing is returned without reading any result
         * from the connect call.
         */
        private fun connectExisting(params: Params): Result<Carsharing> {
            val carsharing: Carsharing = params.carsharing
                ?: return Result.Error(MelrivioFailure.BoxNotInitError())
            val deviceId = carsharing.car?.carBox?.deviceId
                ?: return Result.Error(MelrivioFailure.BoxNotInitError())
            val sessionKey = carsharing.car?.carBox?.params?.melrivioSessionKey
                ?: return Result.Error(MelrivioFailure.BoxNotInitError())
            val token = carsharing.car?.carBox?.params?.melrivioToken
                ?: return Result.Error(MelrivioFailure.BoxNotInitError())

            return if (deviceId.isNotEmpty() && sessionKey.isNotEmpty() && token.isNotEmpty()) {
                melrivioManager.connectToCarWithoutCallback(deviceId, sessionKey, token)
                Result.Success(carsharing)
            } else {
                Result.Error(MelrivioFailure.BoxNotInitError())
            }
        }

        /**
         * Each normal ride step maps to one awaited box command: START uses unlockCarAwait, PAUSE
         * parkCarAwait, RESUME unlockCarAfterParkAwait and END lockCarAwait. Each forced
         * counterpart calls the repository instead.
         */
        private suspend fun startRide(params: Params): Result<Carsharing> {
            return bleCommand(params) { melrivioManager.unlockCarAwait() }
        }

        /**
         * The !! holds because apiCommand returns ParamsError before it calls the lambda when
         * carsharing is null.
         */
        private suspend fun forceStartRide(params: Params): Result<Carsharing> {
            return apiCommand(params) { repo.start(it.carsharing!!, true) }
        }

        private suspend fun pauseRide(params: Params): Result<Carsharing> {
            return bleCommand(params) { melrivioManager.parkCarAwait() }
        }

        private suspend fun forcePauseRide(params: Params): Result<Carsharing> {
            return apiCommand(params) { repo.pause(it.carsharing!!, false) }
        }

        private suspend fun resumeRide(params: Params): Result<Carsharing> {
            return bleCommand(params) { melrivioManager.unlockCarAfterParkAwait() }
        }

        private suspend fun forceResumeRide(params: Params): Result<Carsharing> {
            return apiCommand(params) { repo.resume(it.carsharing!!, false) }
        }

        private suspend fun endRide(params: Params): Result<Carsharing> {
            return bleCommand(params) { melrivioManager.lockCarAwait() }
        }

        private suspend fun forceEndRide(params: Params): Result<Carsharing> {
            return apiCommand(params) { repo.end(it.carsharing!!) }
        }

        /**
         * When not forced, CANCEL always goes over HTTP. A forced CANCEL instead falls to
         * UnknownActionError in dispatchForced.
         */
        private suspend fun cancelRide(params: Params): Result<Carsharing> {
            return apiCommand(params) { repo.cancel(it.carsharing!!) }
        }

        /**
         * Sends no command and simply returns params.carsharing for START, PAUSE and RESUME; any
         * other action gives ParamsError. The !! in the result helpers holds because isParamsValid
         * has already required carsharing for these three actions.
         */
        private fun handlePushRide(params: Params): Result<Carsharing> {
            return when (params.action) {
                Action.START -> startedResult(params)
                Action.PAUSE -> pausedResult(params)
                Action.RESUME -> resumedResult(params)
                else -> Result.Error(Failure.ParamsError())
            }
        }

        /**
         * Reads the same three box values as connectExisting, but reports a missing or empty one
         * as GenericError, which fallbackAfterFailure treats as a reason to retry over HTTP. After
         * a successful connect, the whole request goes back through dispatchAction, so it is
         * validated again and bleCommand checks the link once more before running the command.
         */
        private suspend fun connectBle(params: Params): Result<Carsharing> {
            logExecution(params.carsharing, Action.CONNECT, commandType = BLE)

            val deviceId = params.carsharing?.car?.carBox?.deviceId
                ?: return handleConnectFailure(params, MelrivioFailure.GenericError())
            val sessionKey = params.carsharing?.car?.carBox?.params?.melrivioSessionKey
                ?: return handleConnectFailure(params, MelrivioFailure.GenericError())
            val token = params.carsharing?.car?.carBox?.params?.melrivioToken
                ?: return handleConnectFailure(params, MelrivioFailure.GenericError())

            if (deviceId.isEmpty() || sessionKey.isEmpty() || token.isEmpty()) {
                return handleConnectFailure(params, MelrivioFailure.GenericError())
            }

            // The success record is logged under CONNECT, not under the requested action.
            return when (val result = melrivioManager.connectToCarAwait(deviceId, sessionKey, token)) {
                is Result.Success -> {
                    logSuccess(params.carsharing, Action.CONNECT, commandType = BLE)
                    dispatchAction(params)
                }
                is Result.Error -> handleConnectFailure(params, result.exception)
            }
        }

        private fun startedResult(
            params: Params
        ): Result<Carsharing> = successWith(params) { params.carsharing!! }

        private fun pausedResult(
            params: Params
        ): Result<Carsharing> = successWith(params) { params.carsharing!! }

        private fun resumedResult(
            params: Params
        ): Result<Carsharing> = successWith(params) { params.carsharing!! }

        /**
         * Logs exec under HTTP and runs the repository call, then logs either success or the
         * mapped failure. For example, a server message "carsharing.end.zones.invalid" becomes
         * OutOfZoneError, and logErrorDetails records "OutOfZoneError". On success the
         * repository's Carsharing is returned as it came.
         */
        private suspend fun apiCommand(
            params: Params,
            command: suspend (Params) -> Result<Carsharing>
        ): Result<Carsharing> {
            if (params.carsharing == null) {
                return Result.Error(Failure.ParamsError())
            }
            logExecution(params.carsharing, params.action, commandType = HTTP)
            return when (val result = command(params)) {
                is Result.Success -> {
                    logSuccess(params.carsharing, params.action, commandType = HTTP)
                    result.map { it }
                }
                is Result.Error -> mapFailure(result.exception).also {
                    if (it is Result.Error) {
                        logFailure(params.carsharing, it.exception, params.action, commandType = HTTP)
                    }
                }
            }
        }

        /**
         * The command yields a String, not a Carsharing. On success that string goes to reportLtr,
         * and the caller gets back the unchanged params.carsharing; the !! holds because every
         * caller's action requires carsharing in isParamsValid. Failures are logged raw, without
         * mapFailure, and then offered to fallbackAfterFailure.
         */
        private suspend fun bleCommand(
            params: Params,
            command: suspend () -> Result<String>
        ): Result<Carsharing> {
            // With no linked box, the command is not run here; it runs only in the second dispatch
            // that follows a successful connect.
            if (!melrivioManager.isVuboxLinked()) {
                return connectBle(params)
            }
            logExecution(params.carsharing, params.action, commandType = BLE)
            return when (val result = command()) {
                is Result.Success -> {
                    logSuccess(params.carsharing, params.action, commandType = BLE)
                    result.map { ltr ->
                        val carsharing = params.carsharing!!
                        reportLtr(carsharing.remoteId, carsharing.key, params.action, ltr)
                        carsharing
                    }
                }
                is Result.Error -> {
                    logFailure(params.carsharing, result.exception, params.action, commandType = BLE)
                    fallbackAfterFailure(params, result.exception)
                }
            }
        }

        /**
         * Only GenericError, BleNotAvailable, BleMissingPermission and OutOfComError switch to
         * HTTP. That switch is logged as a fallback_http exec, and apiCommand then logs its own
         * http exec and its own success or error. Any other failure is returned as it came,
         * without mapFailure.
         */
        private suspend fun fallbackAfterFailure(
            params: Params,
            failure: Failure
        ): Result<Carsharing> {
            return when (failure) {
                is MelrivioFailure.GenericError,
                is MelrivioFailure.BleNotAvailable,
                is MelrivioFailure.BleMissingPermission,
                is MelrivioFailure.OutOfComError -> {
                    logExecution(params.carsharing, params.action, commandType = FALLBACK_HTTP)
                    dispatchForced(params)
                }
                else -> Result.Error(failure)
            }
        }

        /**
         * Logs under CONNECT whatever action was requested, so a failed connect during END records
         * "android-vubox-BLE-connect-error". It then follows the same fallback rules as a failed
         * command.
         */
        private suspend fun handleConnectFailure(
            params: Params,
            failure: Failure
        ): Result<Carsharing> {
            logFailure(params.carsharing, failure, Action.CONNECT, commandType = BLE)
            return fallbackAfterFailure(params, failure)
        }

        /**
         * For CONNECT this checks only for nulls, so empty strings pass here and are caught later
         * by connectExisting.
         */
        private fun isParamsValid(params: Params): Boolean {
            return when (params.action) {
                Action.INIT -> params.os != null
                Action.CONNECT -> {
                    val deviceId = params.carsharing?.car?.carBox?.deviceId
                    val sessionToken = params.carsharing?.car?.carBox?.params?.melrivioSessionKey
                    val token = params.carsharing?.car?.carBox?.params?.melrivioToken
                    deviceId != null && sessionToken != null && token != null
                }
                Action.START,
                Action.RESUME,
                Action.END,
                Action.CANCEL -> params.carsharing != null
                Action.PAUSE -> params.carsharing != null && params.location != null
            }
        }

        /**
         * Only a ServerError with one of the listed messageServer values becomes a typed failure:
         * the ignition messages map to a MelrivioFailure, the rest to CarsharingFailure. Every
         * other failure, including a server message that matches none of the listed values, is
         * wrapped unchanged, so the result is always an Error.
         */
        private fun mapFailure(failure: Failure): Result<Carsharing> {
            return when (failure) {
                is Failure.ServerError -> {
                    when (failure.messageServer) {
                        // Out of zone
                        "carsharing.pause.zones.invalid", "carsharing.end.zones.invalid" -> {
                            Result.Error(CarsharingFailure.OutOfZoneError())
                        }

                        // Doors opened
                        "carsharing.end.doors.opened", "carsharing.pause.doors.opened" -> {
                            Result.Error(CarsharingFailure.DoorOpenError())
                        }

                        // Car sleeping
                        "carsharing.start.car.hibernated", "carsharing.resume.car.hibernated" -> {
                            Result.Error(CarsharingFailure.SleepingCarError())
                        }

                        // Client blacklisted
                        "carsharing.create.customer.blacklisted" -> {
                            Result.Error(CarsharingFailure.BlacklistedError())
                        }

                        // Status invalid
                        "carsharing.status.invalid" -> {
                            Result.Error(CarsharingFailure.StatusInvalidError())
                        }

                        // Ignition on
                        "carsharing.pause.engine.ignited", "carsharing.end.engine.ignited" -> {
                            Result.Error(MelrivioFailure.IgnitionOnError())
                        }

                        // Key unhooked
                        "carsharing.end.key.unhooked" -> {
                            Result.Error(CarsharingFailure.KeyMissingError())
                        }

                        else -> Result.Error(failure)
                    }
                }

                else -> Result.Error(failure)
            }
        }

        /**
         * The callback is evaluated at once, so a !! inside it throws here rather than producing
         * an Error.
         */
        private fun successWith(
            params: Params,
            callback: () -> Carsharing
        ): Result<Carsharing> = Result.Success(callback())

        /**
         * Enqueues a CarsharingReportLTRWorker that runs only with a network connection and
         * retries with exponential backoff, starting from WorkManager's minimum delay. Every
         * report shares the unique name REPORT_LTR_WORK with APPEND_OR_REPLACE. A new report
         * therefore runs after any pending one in that chain, and a chain whose earlier work
         * failed or was cancelled is replaced rather than blocking it.
         */
        private fun reportLtr(
            carsharingId: String?,
            carsharingKey: String?,
            action: Action,
            ltr: String?
        ) {
            val request = OneTimeWorkRequest.Builder(CarsharingReportLTRWorker::class.java)
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    OneTimeWorkRequest.MIN_BACKOFF_MILLIS,
                    TimeUnit.MILLISECONDS
                )
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setInputData(
                    Data.Builder()
                        .putEnum(CarsharingReportLTRWorker.KEY_ACTION, action)
                        .putString(CarsharingReportLTRWorker.KEY_LTR, ltr)
                        .putString(CarsharingReportLTRWorker.KEY_CS_ID, carsharingId)
                        .putString(CarsharingReportLTRWorker.KEY_CS_KEY, carsharingKey)
                        .build()
                )
                .build()
            WorkManager.getInstance(context)
                .enqueueUniqueWork(REPORT_LTR_WORK, ExistingWorkPolicy.APPEND_OR_REPLACE, request)
        }

        /**
         * For example, an HTTP START produces "android-vubox-http-start-exec". A null action puts
         * "null" into the message, and the record is tied to the carsharing's remoteId only when
         * carsharing is non-null.
         */
        private fun logExecution(
            carsharing: Carsharing?,
            action: Action?,
            commandType: String
        ) {
            val log = Log().apply {
                message = "android-vubox-$commandType-${action?.name?.lowercase(Locale.getDefault())}-exec"
                topic = "android-carsharing"
                created = Date()
                level = Log.Level.debug
                carsharing?.let {
                    modelHolder = ModelHolder(ModelHolder.Name.Carsharing, it.remoteId, null)
                }
                data = AppLogData(
                    application = applicationName(context),
                    os = context.packageManager?.getPackageInfo(context.applicationInfo.packageName, 0)?.versionName,
                    version = context.applicationInfo.packageName
                ).toJson()
            }
            LogRepository.save(log, context)
        }

        /**
         * Builds the same record as logExecution, but with the "-success" suffix.
         */
        private fun logSuccess(
            carsharing: Carsharing?,
            action: Action?,
            commandType: String
        ) {
            val log = Log().apply {
                message = "android-vubox-$commandType-${action?.name?.lowercase(Locale.getDefault())}-success"
                topic = "android-carsharing"
                created = Date()
                level = Log.Level.debug
                carsharing?.let {
                    modelHolder = ModelHolder(ModelHolder.Name.Carsharing, it.remoteId, null)
                }
                data = AppLogData(
                    application = applicationName(context),
                    os = context.packageManager?.getPackageInfo(context.applicationInfo.packageName, 0)?.versionName,
                    version = context.applicationInfo.packageName
                ).toJson()
            }
            LogRepository.save(log, context)
        }

        /**
         * BoxNotInitError goes to logMissingBleParams and is not written at all when carsharing is
         * null. Every other failure goes to logErrorDetails.
         */
        private fun logFailure(
            carsharing: Carsharing?,
            failure: Failure,
            action: Action?,
            commandType: String
        ) {
            when (failure) {
                is MelrivioFailure.BoxNotInitError -> carsharing?.let {
                    logMissingBleParams(it)
                }

                else -> logErrorDetails(action, carsharing, failure, commandType)
            }
        }

        /**
         * Names only the first missing value, checked in the order device id, session key, token;
         * when all three are present, the text is "a key is missing". Unlike the other log
         * writers, it sets no topic.
         */
        private fun logMissingBleParams(carsharing: Carsharing) {
            val log = Log().apply {
                message = "cs_ble_connection_param_missing_error"
                created = Date()
                level = Log.Level.error
                modelHolder = ModelHolder(ModelHolder.Name.Carsharing, carsharing.remoteId, null)
                val id = carsharing.car?.carBox?.deviceId
                val sessionToken = carsharing.car?.carBox?.params?.melrivioSessionKey
                val token = carsharing.car?.carBox?.params?.melrivioToken
                val missingParams = when {
                    id.isNullOrEmpty() -> "vuboxId is missing"
                    sessionToken.isNullOrEmpty() -> "sessionToken is missing"
                    token.isNullOrEmpty() -> "token is missing"
                    else -> "a key is missing"
                }
                data = AppLogData(
                    error = missingParams,
                    application = applicationName(context),
                    os = context.packageManager?.getPackageInfo(context.applicationInfo.packageName, 0)?.versionName,
                    version = context.applicationInfo.packageName
                ).toJson()
            }
            LogRepository.save(log, context)
        }

        /**
         * The error text uses the ServerError code and messageServer when present: code 409 with
         * "carsharing.status.invalid" gives "ServerError : 409 carsharing.status.invalid", and a
         * message alone gives "ServerError : " followed by the message. Other failures log their
         * class simple name, such as "ParamsError". The action name is lowercased with
         * Locale.ROOT.
         */
        private fun logErrorDetails(
            action: Action?,
            carsharing: Carsharing?,
            failure: Failure,
            commandType: String
        ) {
            val log = Log().apply {
                message = "android-vubox-$commandType-${action?.name?.lowercase(Locale.ROOT)}-error"
                topic = "android-carsharing"
                created = Date()
                level = Log.Level.error
                carsharing?.let {
                    modelHolder = ModelHolder(ModelHolder.Name.Carsharing, it.remoteId, null)
                }
                val errorMessage = if (failure is Failure.ServerError) {
                    val serverMessage = (failure).messageServer
                    val errorCode = failure.code
                    if (serverMessage != null) {
                        if (errorCode != null)
                            "ServerError : $errorCode $serverMessage"
                        else
                            "ServerError : $serverMessage"
                    } else {
                        if (errorCode != null)
                            "ServerError : $errorCode"
                        else
                            failure.javaClass.simpleName
                    }
                } else {
                    failure.javaClass.simpleName
                }
                data = AppLogData(
                    error = errorMessage,
                    application = applicationName(context),
                    os = context.packageManager?.getPackageInfo(context.applicationInfo.packageName, 0)?.versionName,
                    version = context.applicationInfo.packageName
                ).toJson()
            }
            LogRepository.save(log, context)
        }

        /**
         * The command-type strings form the middle part of every exec, success and error message;
         * BLE is public and the others are private.
         */
        companion object {
            private const val REPORT_LTR_WORK = "cs_report_ltr_work"
            const val BLE = "BLE"
            private const val HTTP = "http"
            private const val FALLBACK_HTTP = "fallback_http"
        }
    }
}
