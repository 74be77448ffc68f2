/*
 * Uploads a stored carsharing ride's rating in the background under WorkManager. It finds the
 * local ride by the remote id passed in the input data, converts it to the data model and then to
 * the remote model, and sends it through a blocking rate call authorised with the account token. A
 * successful response is converted back and saved locally. Every problem ends in Result.failure(),
 * never a retry.
 */
package com.pelriria.android.app.ui.carsharing.rating

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.data.source.local.Orm
import com.pelriria.android.core.data.source.local.model.mapper.toDataModel
import com.pelriria.android.core.data.source.local.model.mapper.toLocalModel
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel
import com.pelriria.android.core.data.source.remote.model.mapper.toRemoteModel
import com.pelriria.android.core.data.source.local.model.Carsharing as LocalCarsharing
import com.pelriria.android.core.data.source.remote.model.Carsharing as RemoteCarsharing

class CompleteRatingWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        // A missing input id becomes the literal "undefined", so the lookup still runs instead of
        // throwing.
        val carsharingId = inputData.getString(KEY_CARSHARING_ID) ?: "undefined"
        val localCarsharing = Orm.get(applicationContext)
            .selectFromCarsharing()
            .mRemoteIdEq(carsharingId)
            .getOrNull(0) ?: return Result.failure()
        // Only the first row with a matching remote id is used, and no match or a failed
        // conversion ends the work.
        val carsharing = localCarsharing.run(LocalCarsharing::toDataModel) ?: return Result.failure()

        return try {
            val response = Remote.carsharing().rate(
                carsharing.remoteId,
                Remote.auth(Accounts.getAuthToken(applicationContext, null)),
                carsharing.run(com.pelriria.android.core.data.model.Carsharing::toRemoteModel),
            )
                .execute()

            // A success status with a null body still returns success, but nothing is saved.
            if (response.isSuccessful) {
                response.body()
                    ?.run(RemoteCarsharing::toDataModel)
                    ?.toLocalModel()
                    ?.saveCascade()
                Result.success()
            } else {
                Result.failure()
            }
        } catch (e: Exception) {
            Log.error(e)
            Result.failure()
        }
    }

    companion object {
        const val TAG = "RatingWorker"
        /**
         * The enqueuing code must put the ride's remote id under this key.
         */
        const val KEY_CARSHARING_ID = "carsharing_id"
    }
}
