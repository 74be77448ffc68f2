/*
 * Runs as a WorkManager coroutine worker that sends one trip report for a carsharing reservation
 * and turns the outcome into a WorkManager result. doWork reads an action ordinal, a reservation
 * id, an optional key and a report string from the input data. It enqueues an execution log and
 * passes the values to dispatchAction, which picks the matching call on the Koin-injected journey
 * repository. It then enqueues a success or error log. Parameter errors, LTRObsoleteError, HTTP
 * conflicts and the "carsharing.status.invalid" description end the work as failed, and every
 * other error asks WorkManager to retry.
 */
package com.garrelor.android.features.carsharing.ui.carsharing.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.garrelor.android.features.carsharing.core.exception.CarsharingFailure
import com.garrelor.android.features.carsharing.domain.repository.JourneyRepository
import com.garrelor.android.features.carsharing.domain.usecase.CarsharingActionsUseCase
import com.garrelor.kotlin.functional.Failure
import com.garrelor.kotlin.functional.Result as FunctionalResult
import com.pelriria.android.core.common.getNetworkType
import com.pelriria.android.core.data.model.AppLogData
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.source.local.room.entity.Log
import com.pelriria.android.core.data.source.local.room.entity.ModelHolder
import java.net.HttpURLConnection
import java.util.Date
import java.util.Locale
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Do best effort report job.
 */
@Suppress("TooManyFunctions")
class CarsharingReportLTRWorker(
        ctx: Context,
        params: WorkerParameters
) : CoroutineWorker(ctx, params), KoinComponent {
    companion object {
        // Input data

        const val REPORT_ACTION_KEY = "key.carsharing.report.action"
        /**
         * doWork returns failure at once, before any log, when the id or report string is absent;
         * only the key may be missing, and it is then sent as an empty string.
         */
        const val REPORT_LTR_KEY = "key.carsharing.report.ltr"
        const val CARSHARING_ID_KEY = "key.carsharing.id"
        const val CARSHARING_KEY_KEY = "key.carsharing.key" // optional

        // Output data

        const val REPORT_LTR_OUTPUT_TAG = "tag.output.cs_report_ltr"
    }

    /**
     * Journey repository instance.
     */
    private val journeyRepository: JourneyRepository by inject()

    /**
     * Log success.
     */
    private fun logSuccess(carsharingId: String, action: CarsharingActionsUseCase.Action) {
        // Builds a debug-level Log tied to the reservation id and enqueues it; the action name is
        // lowercased into the message, so START gives "android-vubox-BLE-start_report-success".
        Log().apply {
            message = "android-vubox-BLE-${action.name.lowercase(Locale.getDefault())}_report-success"
            topic = "android-carsharing"
            created = Date()
            level = Log.Level.debug
            modelHolder = ModelHolder(
                    name = ModelHolder.Name.Carsharing,
                    reservationId = carsharingId,
                    null
            )

            val networkType = applicationContext.getNetworkType()
            // The version name comes from the app's own package info; the safe calls leave it null
            // when the package manager or the info yields null.
            val versionName = applicationContext.packageManager
                ?.getPackageInfo(applicationContext.applicationInfo.packageName, 0)?.versionName
            val logPkgName = applicationContext.applicationInfo.packageName

            data = AppLogData(
                networkInfo = networkType,
                appVersion = versionName,
                appId = logPkgName,
            ).toJson()
        }.also {
            com.pelriria.android.core.data.repository.LogRepository.enqueueLog(it)
        }
    }

    /**
     * Log execution.
     */
    private fun logExecution(carsharingId: String, action: CarsharingActionsUseCase.Action) {
        // Same shape as logSuccess with an "_report-exec" suffix; doWork calls it before the
        // repository call, so each attempt that gets past input parsing leaves this entry, retries
        // included.
        Log().apply {
            message = "android-vubox-BLE-${action.name.lowercase(Locale.getDefault())}_report-exec"
            topic = "android-carsharing"
            created = Date()
            level = Log.Level.debug
            modelHolder = ModelHolder(
                    name = ModelHolder.Name.Carsharing,
                    reservationId = carsharingId,
                    null
            )

            val networkType = applicationContext.getNetworkType()
            val versionName = applicationContext.packageManager
                ?.getPackageInfo(applicationContext.applicationInfo.packageName, 0)?.versionName
            val logPkgName = applicationContext.applicationInfo.packageName

            data = AppLogData(
                networkInfo = networkType,
                appVersion = versionName,
                appId = logPkgName,
            ).toJson()
        }.also {
            com.pelriria.android.core.data.repository.LogRepository.enqueueLog(it)
        }
    }

    /**
     * Log error.
     */
    private fun logError(
            carsharingId: String,
            action: CarsharingActionsUseCase.Action,
            failure: Failure
    ) {
        // Error-level counterpart of the other two logs; it also records a failure name in the
        // JSON data.
        Log().apply {
            message = "android-vubox-BLE-${action.name.lowercase(Locale.getDefault())}_report-error"
            topic = "android-carsharing"
            created = Date()
            level = Log.Level.error
            modelHolder = ModelHolder(
                    name = ModelHolder.Name.Carsharing,
                    reservationId = carsharingId,
                    null
            )

            // A ServerError with description "carsharing.status.invalid" yields "ServerError :
            // carsharing.status.invalid"; a ServerError with a null description, or any other
            // failure, yields only the class's simple name, such as "ParamsError".
            val errorName = if (failure is Failure.ServerError) {
                failure
                        .description
                        ?.let { "ServerError : $it" }
                        ?: failure::class.java.simpleName
            }
            else {
                failure::class.java.simpleName
            }
            val networkType = applicationContext.getNetworkType()
            val versionName = applicationContext.packageManager
                ?.getPackageInfo(applicationContext.applicationInfo.packageName, 0)?.versionName
            val logPkgName = applicationContext.applicationInfo.packageName

            data = AppLogData(
                error = errorName,
                networkInfo = networkType,
                appVersion = versionName,
                appId = logPkgName,
            ).toJson()
        }.also {
            com.pelriria.android.core.data.repository.LogRepository.enqueueLog(it)
        }
    }

    /**
     * Apply an action to report.
     */
    @Suppress("NestedBlockDepth")
    private suspend fun dispatchAction(
            carsharingId: String,
            carsharingKey: String?,
            action: CarsharingActionsUseCase.Action,
            reportLtr: String
    ): FunctionalResult<Carsharing> =
            when (action) {
                // Each of the four trip actions maps to its own report call with a null key passed
                // as ""; any other action, including the CANCEL fallback, returns ParamsError
                // without calling the repository, and doWork turns that into failure.
                CarsharingActionsUseCase.Action.START -> journeyRepository.reportStartTrip(carsharingId, carsharingKey.orEmpty(), reportLtr)
                CarsharingActionsUseCase.Action.PAUSE -> journeyRepository.reportPauseTrip(carsharingId, carsharingKey.orEmpty(), reportLtr)
                CarsharingActionsUseCase.Action.RESUME -> journeyRepository.reportResumeTrip(carsharingId, carsharingKey.orEmpty(), reportLtr)
                CarsharingActionsUseCase.Action.END -> journeyRepository.reportEndTrip(carsharingId, carsharingKey.orEmpty(), reportLtr)
                else -> FunctionalResult.Error(Failure.ParamsError())
            }

    /**
     * Order is parse, validate, log execution, send, then log the outcome and choose the result; a
     * retry runs the whole sequence again, including a new execution log.
     */
    override suspend fun doWork(): ListenableWorker.Result {
        // Parse action; a negative ordinal falls back to CANCEL
        val action = inputData.getInt(
                REPORT_ACTION_KEY,
                CarsharingActionsUseCase.Action.CANCEL.ordinal
        ).let {
            // The stored int is used directly as an index into the declared actions, so 2 selects
            // the third one; a missing key yields CANCEL's ordinal and a negative value falls back
            // to CANCEL.
            if (it >= 0) CarsharingActionsUseCase.Action.values()[it]
            else CarsharingActionsUseCase.Action.CANCEL
        }

        val carsharingId = inputData.getString(CARSHARING_ID_KEY) ?: return ListenableWorker.Result.failure()
        val carsharingKey =
                inputData.getString(CARSHARING_KEY_KEY) // optional
        val reportLtr = inputData.getString(REPORT_LTR_KEY) ?: return ListenableWorker.Result.failure()

        // Save execution
        logExecution(carsharingId, action)

        // Send report
        return when (val result = dispatchAction(carsharingId, carsharingKey, action, reportLtr)) {
            is FunctionalResult.Success -> {
                logSuccess(carsharingId, action)
                ListenableWorker.Result.success()
            }

            is FunctionalResult.Error -> {
                // The error is logged before the result is chosen, so every failed attempt is
                // recorded, whether it ends in failure or in a retry.
                logError(carsharingId, action, result.failure)
                when (val failure = result.failure) {
                    is Failure.ParamsError -> ListenableWorker.Result.failure()
                    is CarsharingFailure.LTRObsoleteError -> ListenableWorker.Result.failure()

                    // Stop retrying in two cases
                    // - conflict
                    // - `carsharing.status.invalid`
                    is Failure.ServerError -> {
                        // A 409 code fails regardless of description; any other code fails only
                        // when the description equals "carsharing.status.invalid", so a 500 with a
                        // null or different description retries.
                        if (failure.code == HttpURLConnection.HTTP_CONFLICT) ListenableWorker.Result.failure()
                        else if (failure.description != "carsharing.status.invalid") ListenableWorker.Result.retry()
                        else ListenableWorker.Result.failure()
                    }

                    else -> ListenableWorker.Result.retry()
                }
            }
        }
    }
}
