/*
 * Background job that marks one leg of a locally stored rent as completed and sends the updated
 * rent to the server. It reads the rent id and action type from its input data and loads the
 * matching local record. It sets completed on from for type 0 or on to for type 1, then puts the
 * remote model. It succeeds only when that request succeeds. No local match, an unsuccessful
 * response or an exception all end in failure.
 */
package com.pelriria.android.app.ui.bookings

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.data.source.local.Orm
import com.pelriria.android.core.data.source.local.model.mapper.toDataModel
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.model.mapper.toRemoteModel

class CompleteAppointmentWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {
    companion object {
        const val TAG = "AckWorker"
    }

    override fun doWork(): Result {
        val rentUuid = inputData.getString("RENT_ID") ?: "undefined"
        val actionId = inputData.getInt("TYPE", -1)
        Log.debug(TAG, "begin work $rentUuid $actionId")
        val localRent = Orm.get(applicationContext).selectFromRent()
            .mRemoteIdEq(rentUuid)
            .getOrNull(0L)
        val rent = localRent?.toDataModel()

        try {
            // Any other type, including the default -1, changes nothing but still sends the rent.
            when (actionId) {
                0 -> {
                    rent?.from?.completed = true
                }
                1 -> {
                    rent?.to?.completed = true
                }
            }
            val remoteRent = rent?.toRemoteModel()
            if (remoteRent != null) {
                val response = Remote.rent().putRent(remoteRent.remoteId, remoteRent).execute()
                if (response.isSuccessful) {
                    return Result.success()
                }
            }
        } catch (e: Exception) {
            Log.error(e)
            return Result.failure()
        }
        Log.debug(TAG, "rent failure")
        return Result.failure()
    }
}
