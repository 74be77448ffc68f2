/*
 * Periodic background job that starts a logcat process writing this process's log to a cache file,
 * gzips that file and uploads it to Firebase Storage in a folder named after the account email or,
 * failing that, the Appboy device id. doWork runs storeLogs2, compress2 and uploadFile2 in turn,
 * then suspends until the upload ends. A null from any step or any thrown error gives
 * Result.failure. The companion keeps the running logcat process between runs and schedules or
 * cancels the unique periodic work.
 */
package com.pelriria.android.core.worker

import android.content.Context
import android.net.Uri
import android.os.Process
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.appboy.Appboy
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.StorageTask
import com.google.firebase.storage.UploadTask
import com.google.firebase.storage.ktx.storage
import com.pelriria.android.core.Accounts
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPOutputStream

class ReportLogsWorker(
    ctx: Context,
    params: WorkerParameters
) : CoroutineWorker(ctx, params) {

    override suspend fun doWork(): Result {
        return try {
            var userId = Accounts.getEmail(applicationContext)
            // When the stored email is null or empty, the folder is keyed by the device id
            // instead.
            if (userId.isNullOrEmpty()) userId = Appboy.getInstance(applicationContext).deviceId

            val temp = storeLogs2(applicationContext) ?: return Result.failure()
            val file = compress2(temp) ?: return Result.failure()
            val task = uploadFile2(file, userId)
            // A failed or cancelled upload throws here and is caught below as a failure.
            task.awaitTask()
            Result.success()
        } catch (t: Throwable) { Result.failure() }
    }

    private fun compress2(file: File): File? {
        return try {
            // The archive keeps the log's base name in the same folder, so logcat_1234.txt becomes
            // logcat_1234.zip.
            val compressed = File(file.parentFile.absolutePath + File.separator + file.nameWithoutExtension + ".zip")
            // Any earlier archive with the same name is removed first so the new one starts empty.
            if (compressed.exists()) {
                compressed.delete()
            }
            compressed.createNewFile()
            gzipCopy(file, compressed)
            compressed
        } catch (e: Exception) {
            null
        }
    }

    /**
     * On va simplement enregister les logs de notre applicatioln sans se préocuper des autres !
     */
    private fun storeLogs2(context: Context): File? {
        try {
            val myPid = Process.myPid()
            val dir = File(context.cacheDir.absolutePath + File.separator + "logs")
            if (dir.exists() && dir.isDirectory) {
                // Deletes plain files whose names do not contain the current pid, which are logs
                // from earlier processes, and keeps this process's own file.
                val files = dir.listFiles { old, name ->
                    val file = File(old.absolutePath, name)
                    !file.isDirectory && file.isFile && !name.contains(myPid.toString(), true)
                }
                files?.forEach { file -> file.delete() }
            } else {
                dir.mkdirs()
            }
            val file = File(context.cacheDir.absolutePath + File.separator + "logs" + File.separator + "logcat_$myPid.txt")
            if (!file.exists()) {
                file.createNewFile()
            }

            // Only one logcat writer is kept: the previous one started here is stopped before the
            // log buffer is cleared and a new writer is started for this pid.
            logProcess?.destroy()
            Runtime.getRuntime().exec("logcat -c" )
            // With -f, logcat keeps appending to the file after exec returns, which is why the
            // process handle is kept in the companion.
            logProcess = Runtime.getRuntime().exec("logcat --pid=$myPid -f $file" )

            return file
        } catch (exception: IOException) {
            exception.printStackTrace()
        }
        return null
    }

    private fun uploadFile2(file: File, userId: String): StorageTask<UploadTask.TaskSnapshot> {
        val storage = Firebase.storage
        val storageRef = storage.reference
        val fileUri = Uri.fromFile(file)
        val fileRef = storageRef.child("logs/${userId}/${fileUri.lastPathSegment}")
        return fileRef.putFile(fileUri)
    }

    @Throws(IOException::class)
    fun gzipCopy(input: File, output: File) {
        GZIPOutputStream(FileOutputStream(output)).use { gzipOutputStream ->
            FileInputStream(input).use { fileInputStream ->
                val bytesWritten = ByteArray(1024)
                var byteCount: Int
                // Reads in 1 KB chunks until read returns -1. The inner use closes the input first
                // and the outer use closes the gzip stream, which finishes the archive.
                while (fileInputStream.read(bytesWritten).also { byteCount = it } != -1) {
                    gzipOutputStream.write(bytesWritten, 0, byteCount)
                }
            }
        }
    }

    companion object {
        private const val WORK_NAME = "remote_log_work"

        @Volatile
        private var logProcess: java.lang.Process? = null

        fun schedule(context: Context) {
            val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()

            // Runs every 15 minutes, the shortest period WorkManager allows, starting after a
            // 1-minute delay and only when a network is connected.
            val uploadPeriodicWorkRequest = PeriodicWorkRequest.Builder(
                    ReportLogsWorker::class.java, 15, TimeUnit.MINUTES
            )
                    .setConstraints(constraints)
                    .setInitialDelay(1, TimeUnit.MINUTES)
                    .build()

            // KEEP leaves an already enqueued job and its timing untouched, so calling schedule
            // again does not restart the period.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                    WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, uploadPeriodicWorkRequest)
        }

        fun cancel(context: Context) {
            WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME)
        }
    }
}
