/*
 * Background job that pushes a carsharing record's additional data to the server. doWork reads the
 * id and the additional data from inputData, loads the matching local record and sends an update.
 * If the server rejects it, doWork fetches the server copy and retries once, but only when that
 * copy's status is "paid". A missing input, missing record, failed call or exception ends in
 * Result.failure, and the job never asks for a retry.
 */
package com.garrelor.carsharing.domain.managers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.garrelor.carsharing.data.repository.toBody
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.data.api.local.Orm
import com.pelriria.android.core.data.api.local.model.mapper.toDataModel
import com.pelriria.android.core.data.api.remote.Remote
import com.pelriria.android.core.data.api.remote.model.mapper.toRemoteModel

class PutJourneyWorker (appContext: Context, workerParams: WorkerParameters):
        Worker(appContext, workerParams) {


    companion object {
        const val TAG= "PutJourneyWorker"
        const val KEY_CARSHARING_ID= "carsharing_id"
        const val KEY_CARSHARING_AD= "carsharing_ad"
    }

    override fun doWork(): Result {

        var result: Result? = null

        // A missing id becomes "undefined", which is then looked up like any other remote id; a
        // missing additional-data value fails the job at once.
        val carsharingId = inputData.getString(KEY_CARSHARING_ID) ?: "undefined"
        val carsharingAdditional = inputData.getString(KEY_CARSHARING_AD) ?: return Result.failure()

        // Takes the first local row whose remote id matches; if there is no row, the job fails.
        val localCarsharing = Orm.getDatabase(applicationContext).selectFromCarsharing().mRemoteIdEq(carsharingId).getOrNull(0)?.toDataModel()
        localCarsharing?: return Result.failure()

        try {
            // The new value is set on the in-memory model only, to build the request body; it is
            // not written back to the database here.
            localCarsharing.additionalData = carsharingAdditional
            // Sends the auth value built from the account token, the record's key (empty string
            // when null) and the record converted to a request body; only the HTTP success flag is
            // checked.
            result =
                    if (Remote.carsharing().updateAdditionalData(localCarsharing.remoteId,Remote.auth(Accounts.getAuthToken(applicationContext, null)), localCarsharing.key?:"", localCarsharing.toRemoteModel().toBody()).execute().isSuccessful) {
                        Result.success()
                    }
                    else {

                        // When the update is rejected, retry with the server copy if it is paid
                        val response = Remote.carsharing().get(localCarsharing.remoteId, Remote.auth(Accounts.getAuthToken(applicationContext, null)),localCarsharing.key?:"").execute()

                        // The second update is sent only after a successful fetch of a record
                        // whose status is "paid". It is built from the server copy and that copy's
                        // own key, and any other outcome fails.
                        if (response.isSuccessful) {
                            response.body()?.let {
                                if (it.status=="paid") {
                                    it.additionalData = carsharingAdditional

                                    if (Remote.carsharing().updateAdditionalData(it.remoteId,Remote.auth(Accounts.getAuthToken(applicationContext, null)), it.key?:"", it.toBody()).execute().isSuccessful) {
                                        Result.success()
                                    } else {
                                        Result.failure()
                                    }

                                } else {
                                    Result.failure()
                                }
                            } ?: Result.failure()
                        } else {
                            Result.failure()
                        }

                    }


        }
        catch (e: Exception) {
            // Network or database exceptions are printed and turned into failure, so WorkManager
            // does not reschedule the job.
            e.printStackTrace()
            result = Result.failure()

        }

        // Both the try and the catch assign result, so this !! does not throw.
        return result!!
    }
}
