/*
 * Reports one carsharing trip action (start, pause, resume or end), with its LTR string, through
 * the journey repository as a background WorkManager job, and writes debug or error log entries
 * around the attempt. doWork reads the action ordinal, carsharing id, optional key and LTR from
 * the input data using the companion keys. It logs the execution, dispatches through
 * executeAction, logs the outcome, and then maps it to success, permanent failure or retry.
 */
package com.garrelor.carsharing.ui.carsharing.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.garrelor.carsharing.core.exception.CarsharingFailure
import com.garrelor.carsharing.domain.repository.JourneyRepository
import com.garrelor.carsharing.domain.usecase.CarsharingActionsUseCase
import com.pelriria.android.basic.core.Failure
import com.pelriria.android.basic.core.Result as CoreResult
import com.pelriria.android.core.common.getAppId
import com.pelriria.android.core.data.api.local.room.entity.Log
import com.pelriria.android.core.data.api.local.room.entity.ModelHolder
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.repository.LogRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Date
import java.util.Locale

class CarsharingReportLTRWorker(
    ctx: Context,
    params: WorkerParameters,
) : CoroutineWorker(ctx, params), KoinComponent {

    /**
     * Resolved through Koin on first access, which happens inside executeAction.
     */
    private val journeyRepository: JourneyRepository by inject()

    private fun logCommandSuccess(
        carsharingRemoteId: String,
        action: CarsharingActionsUseCase.Action
    ) {
        val log = Log()
        // The message embeds the lowercased action name, so START yields
        // "android-vubox-BLE-start_report-success"; the exec and error logs differ only in the
        // suffix.
        log.message = "android-vubox-BLE-${action.name.lowercase(Locale.getDefault())}_report-success"
        log.topic = "android-carsharing"
        log.created = Date()
        log.level = Log.Level.debug
        log.modelHolder = ModelHolder(ModelHolder.Name.Carsharing, carsharingRemoteId, null)
        // The JSON payload carries the app id, the package name and the version name; the safe
        // calls leave the version null if the package manager or its package info yields none.
        log.data = com.pelriria.android.core.data.model.AppLogData(
            appId = getAppId(applicationContext),
            appVersion = applicationContext
                .packageManager
                ?.getPackageInfo(
                    applicationContext.applicationInfo.packageName,
                    0
                )
                ?.versionName,
            packageName = applicationContext.applicationInfo.packageName
        ).toJson()

        // The write goes through LogRepository and is called synchronously from doWork, before the
        // work result is returned.
        LogRepository.write(log, applicationContext)
    }

    private fun logExecution(
        carsharingRemoteId: String,
        action: CarsharingActionsUseCase.Action
    ) {
        val log = Log()
        log.message = "android-vubox-BLE-${action.name.lowercase(Locale.getDefault())}_report-exec"
        log.topic = "android-carsharing"
        log.created = Date()
        log.level = Log.Level.debug
        log.modelHolder = ModelHolder(ModelHolder.Name.Carsharing, carsharingRemoteId, null)
        log.data = com.pelriria.android.core.data.model.AppLogData(
            appId = getAppId(applicationContext),
            appVersion = applicationContext
                .packageManager
                ?.getPackageInfo(
                    applicationContext.applicationInfo.packageName,
                    0
                )
                ?.versionName,
            packageName = applicationContext.applicationInfo.packageName
        ).toJson()

        LogRepository.write(log, applicationContext)
    }

    private fun logFailure(
        carsharingRemoteId: String,
        action: CarsharingActionsUseCase.Action,
        failure: Failure
    ) {
        val log = Log()
        log.message = "android-vubox-BLE-${action.name.lowercase(Locale.getDefault())}_report-error"
        log.topic = "android-carsharing"
        log.created = Date()
        // Error level, unlike the debug level used by the exec and success logs.
        log.level = Log.Level.error
        log.modelHolder = ModelHolder(ModelHolder.Name.Carsharing, carsharingRemoteId, null)
        // A ServerError with a server message becomes "ServerError : <message>"; any other
        // failure, or a ServerError without a message, is logged by its class simple name, for
        // example "ParamsError".
        val message = when (failure) {
            is Failure.ServerError -> {
                failure.messageServer?.let { "ServerError : $it" } ?: failure.javaClass.simpleName
            }

            else -> failure.javaClass.simpleName
        }
        log.data = com.pelriria.android.core.data.model.AppLogData(
            message = message,
            appId = getAppId(applicationContext),
            appVersion = applicationContext
                .packageManager
                ?.getPackageInfo(
                    applicationContext.applicationInfo.packageName,
                    0
                )
                ?.versionName,
            packageName = applicationContext.applicationInfo.packageName
        ).toJson()

        LogRepository.write(log, applicationContext)
    }

    private suspend fun executeAction(
        carsharingId: String,
        carsharingKey: String?,
        action: CarsharingActionsUseCase.Action,
        ltr: String
    ): CoreResult<Carsharing> {
        // Each of the four reportable actions calls its matching repository method, and a null key
        // is sent as an empty string. Any other action, such as CANCEL, returns ParamsError
        // without calling the repository, and doWork turns that into a permanent failure.
        return when (action) {
            CarsharingActionsUseCase.Action.START -> {
                journeyRepository.reportStartTrip(carsharingId, carsharingKey ?: "", ltr)
            }

            CarsharingActionsUseCase.Action.PAUSE -> {
                journeyRepository.reportPauseTrip(carsharingId, carsharingKey ?: "", ltr)
            }

            CarsharingActionsUseCase.Action.RESUME -> {
                journeyRepository.reportResumeTrip(carsharingId, carsharingKey ?: "", ltr)
            }

            CarsharingActionsUseCase.Action.END -> {
                journeyRepository.reportEndTrip(carsharingId, carsharingKey ?: "", ltr)
            }

            else -> CoreResult.Error(Failure.ParamsError())
        }
    }

    override suspend fun doWork(): ListenableWorker.Result {
        val params = this.inputData
        // Falls back to CANCEL when the stored ordinal is negative
        val action = params
            .getInt(ACTION_KEY, CarsharingActionsUseCase.Action.CANCEL.ordinal)
            .let {
                // When ACTION_KEY is absent, the default is CANCEL's ordinal, so the job ends in
                // ParamsError and fails.
                if (it >= 0) {
                    CarsharingActionsUseCase.Action.values()[it]
                } else {
                    CarsharingActionsUseCase.Action.CANCEL
                }
            }
        // A missing id or LTR ends the job with failure before any log is written.
        val carsharingId = params.getString(CARSHARING_ID_KEY) ?: return ListenableWorker.Result.failure()
        val carsharingKey = params.getString(CARSHARING_KEY_KEY)
        val ltr = params.getString(LTR_KEY) ?: return ListenableWorker.Result.failure()
        // The exec log is written before the call, so every retried attempt adds another exec
        // entry.
        this.logExecution(carsharingId, action)
        val result = executeAction(carsharingId, carsharingKey, action, ltr)
        return when (result) {
            is CoreResult.Success -> {
                logCommandSuccess(carsharingId, action)
                ListenableWorker.Result.success()
            }

            is CoreResult.Error -> {
                // The failure is logged on every error, whether the job then fails or retries.
                logFailure(carsharingId, action, result.exception)
                // A failure result stops WorkManager from rescheduling the job, and a retry result
                // lets it run again later under the request's backoff policy. Parameter errors and
                // obsolete-LTR errors are treated as permanent.
                when (val error = result.exception) {
                    is Failure.ParamsError -> ListenableWorker.Result.failure()
                    is CarsharingFailure.LTRObsoleteError -> ListenableWorker.Result.failure()
                    is Failure.ServerError -> {
                        // A ServerError with code 409, or with server message
                        // "carsharing.status.invalid", fails permanently. Any other server error,
                        // for example code 500, is retried.
                        if ((error.code != null && error.code == 409)
                            || error.messageServer == "carsharing.status.invalid"
                        ) {
                            ListenableWorker.Result.failure()
                        } else {
                            ListenableWorker.Result.retry()
                        }
                    }
                    else -> ListenableWorker.Result.retry()
                }
            }
        }
    }

    companion object {
        const val OUTPUT_TAG = "tag.output.cs_report_ltr"

        /**
         * Holds the Action ordinal as an Int; the other three keys hold Strings, and only the key
         * may be absent.
         */
        const val ACTION_KEY = "key.carsharing.report.action"
        const val LTR_KEY = "key.carsharing.report.ltr"
        const val CARSHARING_ID_KEY = "key.carsharing.id"
        const val CARSHARING_KEY_KEY = "key.carsharing.key"
    }

}
