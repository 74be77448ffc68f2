/*
 * Background task that deletes the JPEG files directly inside the edl folder of the app's external
 * pictures directory and logs the result of each deletion. Any exception, including a null
 * external files directory, ends the work as failed; otherwise it succeeds, even when some
 * deletions return false.
 */
package com.pelriria.android.core.ui.check

import android.content.Context
import android.os.Environment
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.pelriria.android.basic.logger.Log
import java.io.File

class CleanupWorker(ctx: Context, params: WorkerParameters) : Worker(ctx, params) {

    override fun doWork(): Result {
        try {
            val appPath = applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            val edlPath = File(appPath!!, "edl")
            if (edlPath.exists()) {
                // The listing is not recursive, and files with extensions other than ".jpg" are
                // kept.
                edlPath.listFiles()?.let {files->
                    for (file in files) {
                        val filename = file.name
                        if (filename.count() > 0 && filename.endsWith(".jpg"))
                            Log.debug("CleanupWorker", "Deleted $filename - ${file.delete()}")
                    }
                }
            }
        } catch (exception: Exception) {
            Log.error(exception)
            return Result.failure()
        }

        return Result.success()
    }
}
