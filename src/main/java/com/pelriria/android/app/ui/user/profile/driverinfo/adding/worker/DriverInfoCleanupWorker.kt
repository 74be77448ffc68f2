/*
 * Background WorkManager task that deletes JPEG files from the driver_info folder under the app's
 * external Pictures directory. doWork runs the deletion on the IO dispatcher and returns success,
 * or failure if an exception escapes.
 */
package com.pelriria.android.app.ui.user.profile.driverinfo.adding.worker

import android.content.Context
import android.os.Environment

import androidx.annotation.VisibleForTesting
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.pelriria.android.basic.logger.Log

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DriverInfoCleanupWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    /**
     * Resolved when the worker is constructed, so if getExternalFilesDir returns null, the !!
     * throws there rather than inside doWork's try.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val driverInfoDir =
        File(
            applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!,
            "driver_info",
        )

    override suspend fun doWork(): Result =
        withContext(Dispatchers.IO) {
            return@withContext try {
                deleteJpegFiles()
                Result.success()
            } catch (e: Exception) {
                Log.error(TAG, "Error cleaning up", e)
                Result.failure()
            }
        }

    companion object {
        private const val TAG = "CleanupWorker"
    }

    private fun deleteJpegFiles() {
        // A missing folder means there is nothing to delete, and doWork still returns success.
        if (!driverInfoDir.exists()) return

        // Only direct children whose names end in lowercase .jpg are matched, and a delete that
        // fails is logged as false instead of throwing.
        driverInfoDir.listFiles()?.forEach { file ->
            if (file.name.endsWith(".jpg")) {
                val deleted = file.delete()
                Log.info(TAG, "Deleted ${file.name} - $deleted")
            }
        }
    }
}
