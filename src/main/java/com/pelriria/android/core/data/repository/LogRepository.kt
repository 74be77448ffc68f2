/*
 * Turns log records into WorkManager jobs. Each record is serialized to JSON and passed as input
 * to LogWorker, which runs only while a network connection is available. withContext must be
 * called first to supply a Context, and until then enqueueLog drops records without notice. All
 * jobs share one unique work name, so they queue as a single chain.
 */
package com.pelriria.android.core.data.repository

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.garrelor.domain.repository.NimdaLogRepository
import com.pelriria.android.core.common.LogWorker
import com.pelriria.android.core.data.source.local.room.entity.Log
import com.pelriria.android.core.data.source.local.room.entity.ModelHolder
import com.pelriria.android.core.data.source.remote.makeGson

object LogRepository : NimdaLogRepository {

    /**
     * Stays null until withContext sets it.
     */
    private var context: Context? = null

    /**
     * Records a scanned barcode as a debug entry tied to the driver info with the given remote id.
     */
    override fun logEntry(barcode: String, remoteId: String) {
        enqueueLog(
            Log(
                topic = "barcode",
                level = Log.Level.debug,
                data = barcode,
                modelHolder = ModelHolder(ModelHolder.Name.DriverInfo, remoteId, null)
            )
        )
    }

    fun enqueueLog(log: Log) {
        val context = this.context ?: run {
            return
        }
        val message = makeGson().toJson(log)
        val myWork = OneTimeWorkRequest.Builder(LogWorker::class.java)
            .setInputData(workDataOf("log" to message))
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .addTag("LogWorker")
            .build()

        // APPEND_OR_REPLACE queues this job after any pending LogWorker work. If that chain has
        // failed or was cancelled, it starts a new chain instead.
        WorkManager.getInstance(context).enqueueUniqueWork(
            "LogWorker",
            ExistingWorkPolicy.APPEND_OR_REPLACE,
            myWork
        )
    }

    /**
     * Returns the same object, so a call such as withContext(ctx).logEntry(code, id) can be
     * chained.
     */
    fun withContext(context: Context): LogRepository {
        this.context = context
        return this
    }
}
