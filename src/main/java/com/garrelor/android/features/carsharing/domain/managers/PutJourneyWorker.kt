/*
 * A background worker that sends a journey's additional data to the carsharing backend. It reads
 * the journey id and the data from its input, loads the journey from the local database and tries
 * the update with that copy. If the backend rejects it, the worker fetches the remote journey and
 * retries the update on that copy, but only when its status is "paid". Every failing path returns
 * Result.failure(), so WorkManager marks the work as failed instead of retrying it.
 */
package com.garrelor.android.features.carsharing.domain.managers

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.garrelor.android.features.carsharing.data.repository.toBodyAdditionalData
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.data.source.local.Orm
import com.pelriria.android.core.data.source.local.model.mapper.toDataModel
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.model.mapper.toRemoteModel

class PutJourneyWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

    companion object {
        const val TAG = "PutJourneyWorker"
        const val CARSHARING_ID_KEY = "carsharing_id"
        const val ADDITIONAL_DATA_KEY = "carsharing_ad"
    }

    override fun doWork(): Result {
        // A missing id becomes "undefined". If no stored journey matches it, the null check below
        // ends the work.
        val carsharingId: String = inputData.getString(CARSHARING_ID_KEY) ?: "undefined"
        val carsharingAD: String? = inputData.getString(ADDITIONAL_DATA_KEY)

        if (carsharingAD == null) return Result.failure()

        // Takes the first row that matches the remote id, or null when there is none.
        val carsharing = Orm.get(applicationContext).selectFromCarsharing()
            .mRemoteIdEq(carsharingId)
            .getOrNull(0L)
            ?.toDataModel()
        if (carsharing == null) return Result.failure()

        return try {
            carsharing.additionalData = carsharingAD
            val response = Remote.carsharing().updateAdditionalData(
                carsharing.remoteId,
                Remote.auth(Accounts.getAuthToken(applicationContext, null)),
                carsharing.key ?: "",
                carsharing.toRemoteModel().toBodyAdditionalData()
            ).execute()

            if (response.isSuccessful) {
                Result.success()
            } else {
                val responseGet = Remote.carsharing().get(
                    carsharing.remoteId,
                    Remote.auth(Accounts.getAuthToken(applicationContext, null)),
                    carsharing.key ?: "",
                ).execute()

                if (responseGet.isSuccessful) {
                    responseGet.body()?.let {
                        // This return leaves doWork itself, not just the let block.
                        if (it.status != "paid") return Result.failure()
                        it.additionalData = carsharingAD
                        val responseUpdate = Remote.carsharing().updateAdditionalData(
                            it.remoteId,
                            Remote.auth(Accounts.getAuthToken(applicationContext, null)),
                            it.key ?: "",
                            it.toBodyAdditionalData()
                        ).execute()
                        if (responseUpdate.isSuccessful) {
                            Result.success()
                        } else {
                            Result.failure()
                        }
                    } ?: Result.failure()
                } else {
                    Result.failure()
                }
            }
        } catch (e: Exception) {
            Log.error(e)
            Result.failure()
        }
    }
}
