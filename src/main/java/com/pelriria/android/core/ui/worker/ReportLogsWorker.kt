/*
 * Uploads this process's log file to Firebase Storage on a periodic background schedule. schedule
 * enqueues one unique periodic request that runs only with a network connection, and cancel
 * removes it by the same name. Each run deletes log files left by other processes in the cache log
 * folder and makes sure the current process's file exists. It then gzip-compresses that file
 * beside the original and uploads the compressed copy under a per-user folder, suspending until
 * the upload finishes.
 */
package com.pelriria.android.core.ui.worker

import android.content.Context
import android.net.Uri
import android.os.Process

import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.StorageTask
import com.google.firebase.storage.UploadTask
import com.google.firebase.storage.ktx.storage
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.Accounts

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPOutputStream

class ReportLogsWorker(
    ctx: Context,
    params: WorkerParameters,
) : CoroutineWorker(ctx, params) {

    companion object {
        private const val WORK_NAME = "remote_log_work"

        fun schedule(context: Context) {
            val workManager = WorkManager.getInstance(context)

            val constraints = Constraints
                .Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // Fifteen minutes is the shortest period WorkManager allows for periodic work; the
            // first run waits one minute after enqueueing.
            val work = PeriodicWorkRequestBuilder<ReportLogsWorker>(15, TimeUnit.MINUTES)
                .setConstraints(constraints)
                .setInitialDelay(1, TimeUnit.MINUTES)
                .build()

            workManager.enqueueUniquePeriodicWork(
                WORK_NAME,
                ExistingPeriodicWorkPolicy.KEEP,
                work
            )
        }

        fun cancel(context: Context) {
            WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME)
        }

        // Matches regular files in the log folder that don't belong to the current process
        private fun isOtherProcessLog(pid: Int, dir: File, name: String): Boolean {
            val file = File(dir, name)
            // The pid is matched as a substring of the name, so with pid 12 a file named
            // logcat_123.txt counts as this process's log and is kept.
            return !file.isDirectory && file.isFile && !name.contains("$pid", ignoreCase = true)
        }
    }

    override suspend fun doWork(): Result {
        try {
            // Without a non-empty account email each run uses a fresh random id, so uploads from
            // such runs land in different folders.
            val userId = Accounts.getEmail(applicationContext)?.takeIf { it.isNotEmpty() }
                ?: UUID.randomUUID().toString()

            val file = createLogFile(applicationContext)
                ?: return Result.failure()

            val fileZipped = zipLogFile(file)
                ?: return Result.failure()

            val task = uploadLog(fileZipped, userId)

            task.awaitTask()
            return Result.success()
        } catch (e: Throwable) {
            Log.error(e)
        }

        return Result.failure()
    }

    private fun zipLogFile(file: File): File? {
        return try {
            // Built from the log file's base name, so logcat_<pid>.txt becomes logcat_<pid>.zip in
            // the same folder; any exception here yields null and a failed run.
            val fileZipped =
                File(file.parentFile!!.absolutePath + File.separator + file.nameWithoutExtension + ".zip")
            if (fileZipped.exists()) {
                fileZipped.delete()
            }
            fileZipped.createNewFile()

            gzipFile(file, fileZipped)

            fileZipped
        } catch (e: Exception) {
            return null
        }
    }

    private fun createLogFile(context: Context): File? {
        return try {
            val pid = Process.myPid()

            val folder = File(context.cacheDir.absolutePath + File.separator + "logs")

            // Only other processes' files are removed; the current one is kept across runs, and an
            // empty file is created below if none exists yet.
            if (folder.exists() && folder.isDirectory) {
                folder.listFiles { dir: File, name: String ->
                    isOtherProcessLog(pid, dir, name)
                }?.forEach { file -> file.delete() }
            } else {
                folder.mkdirs()
            }

            val logFile = File(
                context.cacheDir.absolutePath
                    + File.separator
                    + "logs"
                    + File.separator
                    + "logcat_$pid"
                    + ".txt"
            )

            if (!logFile.exists()) {
                logFile.createNewFile()
            }

            logFile
        } catch (e: IOException) {
            Log.error(e)
            null
        }
    }

    private fun uploadLog(file: File, userId: String): StorageTask<UploadTask.TaskSnapshot> {
        val storage = Firebase.storage
        val storageRef = storage.reference

        val uri = Uri.fromFile(file)

        val ref = storageRef.child("logs/${userId}/${uri.lastPathSegment}")
        return ref.putFile(uri)
    }

    @Throws(IOException::class)
    fun gzipFile(input: File, output: File) {
        // The gzip trailer is written when use closes the stream, so the output is complete only
        // after this block returns; input is copied in 1024-byte chunks.
        GZIPOutputStream(FileOutputStream(output)).use { out ->
            FileInputStream(input).use { fis ->
                val buffer = ByteArray(1024)
                var len: Int
                while (fis.read(buffer).also { len = it } != -1) {
                    out.write(buffer, 0, len)
                }
            }
        }
    }
}
