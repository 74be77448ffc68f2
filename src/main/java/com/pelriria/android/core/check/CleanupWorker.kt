/*
 * Runs as the last job of the upload chain and removes JPEG files from the edl folder inside the
 * app's external pictures directory.
 */
package com.pelriria.android.core.check

import android.content.Context
import android.os.Environment
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.io.File

// Deletes the check photos left in the app's pictures directory once uploaded
class CleanupWorker(ctx: Context, params: WorkerParameters) : Worker(ctx, params) {

    override fun doWork(): Result {
        return try {
            val imagesDir = applicationContext
                .getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
            val edlDir = File(imagesDir, "edl")
            if (edlDir.exists()) {
                // listFiles returns null on an I/O error, in which case nothing is deleted but the
                // job still succeeds.
                edlDir.listFiles()?.forEach {
                    // The suffix test is case-sensitive, and directories are left alone. A file
                    // that cannot be deleted is ignored.
                    if (it.name.isNotEmpty() && it.name.endsWith(".jpg")) {
                        it.delete()
                    }
                }
            }
            Result.success()
        } catch (e: Exception) {
            Result.failure()
        }
    }
}
