package com.pelriria.android.core.common

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.pelriria.android.core.data.source.remote.Remote
import java.io.IOException

/**
 * Sends one log entry queued by LogRepository. The entry arrives as JSON under the "log" input key
 * and is posted as it is to the logs endpoint; a network failure is retried later.
 */
class LogWorker(
    context: Context,
    params: WorkerParameters
) : Worker(context, params) {

    override fun doWork(): Result {
        val log = inputData.getString(KEY_LOG) ?: return Result.failure()
        return try {
            if (Remote.root().sendLog(log).execute().isSuccessful) {
                Result.success()
            } else {
                Result.failure()
            }
        } catch (e: IOException) {
            Result.retry()
        }
    }

    companion object {
        const val KEY_LOG = "log"
    }
}
