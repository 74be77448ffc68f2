/*
 * Repeats a prize draw in the background under WorkManager. It uses the coordinates and model
 * holder string that FortuneWheelViewModel puts in its input data. It makes one blocking request
 * through Remote and turns the outcome into a final Result.
 */
package com.pelriria.android.app.ui.fortunewheel

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.data.source.remote.Remote

class PrizeDrawWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        return try {
            val response = Remote.prize()
                .draw(
                    Remote.auth(Accounts.getAuthToken(applicationContext, null)),
                    inputData.getDouble("latitude", 0.0),
                    inputData.getDouble("longitude", 0.0),
                    inputData.getString("modelHolder") ?: ""
                )
                .execute()
            // A rejected HTTP response and a thrown exception both give failure rather than retry,
            // so WorkManager does not run this request again.
            when (response.isSuccessful) {
                true -> Result.success()
                false -> Result.failure()
            }
        } catch (e: Exception) {
            Log.error(e)

            Result.failure()
        }
    }

    companion object {
        const val WORK_NAME: String = "PrizeDrawWorker"
    }
}
