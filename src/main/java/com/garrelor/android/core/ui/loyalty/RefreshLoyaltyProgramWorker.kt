/*
 * Refreshes the loyalty program in the background through WorkManager. The companion builds
 * one-time and periodic requests, and doWork passes the stored flag to the use case. Both requests
 * need a connected network, and a failed use case result makes WorkManager retry.
 */
package com.garrelor.android.core.ui.loyalty

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.garrelor.domain.usecase.RefreshLoyaltyProgramUseCase
import com.garrelor.kotlin.functional.Result as FunctionalResult
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.concurrent.TimeUnit

class RefreshLoyaltyProgramWorker(
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params), KoinComponent {

    /**
     * Resolved lazily from Koin on first access, because WorkManager constructs the worker with
     * only context and params.
     */
    private val refreshUseCase by inject<RefreshLoyaltyProgramUseCase>()

    override suspend fun doWork(): Result {
        // Defaults to true when the key is absent, which is the case for the periodic request
        // because it sets no input data. The next line negates the flag back, so
        // createOneTimeRequest(userInfoOnly = true) stores false and reaches Params as true, while
        // a periodic run reaches Params as false.
        val userInfoAndProgram = inputData.getBoolean(allDataKey, true)

        // Error maps to retry, so a one-time request uses its linear backoff and waits about 10,
        // 20, then 30 seconds between attempts.
        return when (
            refreshUseCase.execute(
                RefreshLoyaltyProgramUseCase.Params(!userInfoAndProgram)
            )
        ) {
            is FunctionalResult.Error -> Result.retry()
            is FunctionalResult.Success -> Result.success()
        }
    }

    companion object {
        const val oneTimeWorkName: String = "RefreshLoyaltyProgramOneTimeWork"
        private const val oneTimeWorkerName: String = "RefreshLoyaltyProgramOneTimeWorker"
        private const val periodicWorkerName: String = "RefreshLoyaltyProgramPeriodicWorker"

        /**
         * Holds the inverse of userInfoOnly, and doWork relies on that same polarity.
         */
        private const val allDataKey = "data.key.all"

        fun createOneTimeRequest(
            userInfoOnly: Boolean,
            expedited: Boolean = false,
        ): OneTimeWorkRequest {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val data = workDataOf(
                allDataKey to !userInfoOnly
            )

            return OneTimeWorkRequestBuilder<RefreshLoyaltyProgramWorker>()
                .setConstraints(constraints)
                .setInputData(data)
                .addTag(oneTimeWorkerName)
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    10000,
                    TimeUnit.MILLISECONDS
                )
                .apply {
                    // WorkManager rejects an initial delay on expedited work, so the two settings
                    // are exclusive. When the expedited quota runs out, the request runs as
                    // ordinary work.
                    if (expedited) {
                        setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                    } else {
                        setInitialDelay(1, TimeUnit.MINUTES)
                    }
                }
                .build()
        }

        fun createPeriodicRequest(): PeriodicWorkRequest {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // The interval is 15 minutes, the WorkManager minimum, with a 5-minute flex, so each
            // run falls in the last 5 minutes of its period.
            return PeriodicWorkRequestBuilder<RefreshLoyaltyProgramWorker>(
                repeatInterval = 900000L,
                repeatIntervalTimeUnit = TimeUnit.MILLISECONDS,
                flexTimeInterval = 300000L,
                flexTimeIntervalUnit = TimeUnit.MILLISECONDS
            )
                .setConstraints(constraints)
                .addTag(periodicWorkerName)
                .build()
        }
    }

}
