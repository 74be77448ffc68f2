/*
 * Restarts the driver info upload when a retry broadcast arrives. The driver info stored under the
 * remote id "_driverinfo" is loaded, and its license country picks a step flow. That flow gains
 * extra steps when the COD and France flags are set. It is then passed to a unique WorkManager
 * chain that runs upload, then cleanup, then a loyalty program refresh.
 */
package com.pelriria.android.app.ui.user.profile.driverinfo.adding.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.garrelor.android.core.ui.loyalty.RefreshLoyaltyProgramWorker
import com.pelriria.android.app.ui.user.profile.driverinfo.adding.model.DriverInfoFlow
import com.pelriria.android.app.ui.user.profile.driverinfo.adding.model.Steps
import com.pelriria.android.app.ui.user.profile.driverinfo.adding.worker.DriverInfoCleanupWorker
import com.pelriria.android.app.ui.user.profile.driverinfo.adding.worker.DriverInfoUploadWorker
import com.pelriria.android.core.data.source.local.Orm
import com.pelriria.android.core.data.source.local.model.mapper.toDataModel

class RetryUploadBroadcastReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Notification id 753 is cancelled for every broadcast received, before the action is
        // checked, so it is dismissed even when the action does not match.
        NotificationManagerCompat.from(context).cancel(753)
        if (intent.action == retryUploadAction) {
            // A missing extras bundle or a missing key both read as false, so a bare retry intent
            // runs the plain flow.
            val isCodFlow = intent.extras?.getBoolean(codFlowExtra) ?: false
            val isInFrance = intent.extras?.getBoolean(inFranceExtra) ?: false

            // When no stored record matches, nothing is enqueued and the broadcast only clears the
            // notification.
            val driverInfo = Orm.get().selectFromDriverInfo().mRemoteIdEq("_driverinfo").valueOrNull()?.toDataModel()

            if (driverInfo != null) {
                // The country is uppercased so "ca" and "CA" both map to the US flow; a null or
                // unlisted country falls to EU.
                val flow = when (driverInfo?.license?.country?.uppercase()) {
                    // Add other countries here
                    "US" -> DriverInfoFlow.US
                    "CA" -> DriverInfoFlow.US
                    "ES", "PT", "IT" -> DriverInfoFlow.ITES
                    else -> DriverInfoFlow.EU
                }
                if (isCodFlow) {
                    // The contains check keeps a repeated retry from adding the step twice.
                    if (!flow.stepsValue.contains(Steps.ProofOfAddress)) {
                        flow.stepsValue.add(Steps.ProofOfAddress)
                    }

                    // The France insurance step is only considered inside the COD branch, so
                    // isInFrance alone changes nothing.
                    if (isInFrance) {
                        if (!flow.stepsValue.contains(Steps.InsuranceStateOfInformation)) {
                            flow.stepsValue.add(Steps.InsuranceStateOfInformation)
                        }
                    }
                }

                // REPLACE cancels any pending chain with this name and starts over, and each later
                // request runs only after the one before it succeeds.
                WorkManager.getInstance(context)
                    .beginUniqueWork(
                        "DriverInfoUploadOneTimeWork",
                        ExistingWorkPolicy.REPLACE,
                        DriverInfoUploadWorker.createWorkRequest(
                            "_driverinfo",
                            flow,
                            true,
                            isCodFlow,
                            isInFrance,
                        )
                    )
                    .then(OneTimeWorkRequest.from(DriverInfoCleanupWorker::class.java))
                    // Refresh the loyalty program once the driver info has been uploaded
                    .then(RefreshLoyaltyProgramWorker.createOneTimeRequest(true))
                    .enqueue()
            }
        }
    }

    companion object {
        /**
         * onReceive only acts when the intent action equals this string, and it reads the flags
         * from the two extras keys below.
         */
        const val retryUploadAction = "action.driverInfoRetryUpload"
        const val codFlowExtra = "isCodFlow"
        const val inFranceExtra = "isInFrance"
    }
}
