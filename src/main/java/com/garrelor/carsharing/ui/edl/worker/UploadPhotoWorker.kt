/*
 * Runs as a WorkManager job that sends a carsharing inspection check and its JPEG photos to the
 * server, reporting progress both as WorkManager progress data and as one heads-up notification.
 * doWork reads the input Data, deserializes the check from JSON, sends it, uploads each photo in
 * order, then sends the check again with the returned media attached. Every notification is posted
 * under the same id, so each status replaces the previous one. The notification channel is created
 * first, because API 26+ requires it before posting. Any thrown error ends with a failure
 * notification and Result.failure, with no retry.
 */
package com.garrelor.carsharing.ui.edl.worker

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.garrelor.carsharing.R
import com.garrelor.carsharing.core.extension.runIfNull
import com.garrelor.carsharing.domain.repository.CheckRepository
import com.pelriria.android.basic.core.Result as CoreResult
import com.pelriria.android.core.data.api.local.room.entity.Check
import com.pelriria.android.core.data.api.local.room.entity.Media
import com.pelriria.android.core.data.api.remote.Remote
import com.pelriria.android.core.data.api.remote.makeGson
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UploadPhotoWorker(ctx: Context, params: WorkerParameters) : Worker(ctx, params), KoinComponent {

    companion object {
        /**
         * Keys callers use in the input Data: imagesPathKey holds a string array of file paths,
         * checkTypeKey holds a Check.Type ordinal, and checkJsonKey holds the serialized check.
         */
        const val imagesPathKey = "key.images.path"
        const val carsharingIdKey = "key.carsharing.id"
        const val carsharingKeyKey = "key.carsharing.key"
        const val checkTypeKey = "key.carsharing.check.type"
        const val checkJsonKey = "key.check.json"
        const val progressTag = "tag.progress"
        const val outputTag = "tag.output"
        /**
         * Key under which doWork publishes the integer upload percentage through setProgressAsync.
         */
        const val progressDataKey = "PROGRESS"
        private const val channelId = "carsharing_check_channel_id"
        private const val channelName = "carsharing_check_channel_name"
        /**
         * One shared id for every status notification, so progress, success and failure each
         * replace the one before.
         */
        private const val notificationId = 987
        /**
         * The final success or failure notification is dismissed after 3.5 seconds.
         */
        private const val timeoutMillis = 3500L

        private const val jpegMimeType = "image/jpeg"
    }

    /**
     * The notification is ongoing, so it cannot be swiped away while uploading. With the default
     * max of 0, as in the result notifications, no progress bar is drawn.
     */
    private fun buildStatusNotification(context: Context, title: String, message: String, progress: Int, max: Int, timeout: Boolean): Notification {
        val builder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_stat_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setVibrate(longArrayOf(0L))
                .setProgress(max, progress, false)
                .setOngoing(true)
                .setSound(null)
        if (timeout) {
            builder.setTimeoutAfter(timeoutMillis)
        }
        return builder.build()
    }

    /**
     * Removes the status notification by its shared id.
     */
    private fun cancelStatusNotification(context: Context) {
        NotificationManagerCompat.from(context).cancel(notificationId)
    }

    private fun createNotificationChannel(context: Context) {
        // Create the NotificationChannel, but only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // High importance gives a heads-up display, and the null sound keeps it silent.
            val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
            channel.description = "Upload carsharing check photos Head up Notification "
            channel.setShowBadge(false)
            channel.setSound(null, null)
            val notificationManager = NotificationManagerCompat.from(context)
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun showStatusNotification(context: Context, title: String, message: String, progress: Int = 0, max: Int = 0, timeout: Boolean = false) {
        val notification = buildStatusNotification(context, title, message,progress, max, timeout)
        val notificationManager = NotificationManagerCompat.from(context)
        notificationManager.notify(notificationId, notification)
    }


    private fun showFailureNotification(context: Context) {
        val title = context.getString(R.string.unicorn_carsharing_inspection_sending)
        val error = context.getString(R.string.edl_send_errorServer_title)

        showStatusNotification(context, title, error, timeout = true)
    }

    private fun showSuccessNotification(context: Context) {
        val title = context.getString(R.string.unicorn_carsharing_inspection_sended)
        val success = context.getString(R.string.unicorn_registration_selfy_verification_validated)
        showStatusNotification(context, title, success, timeout = true)
    }

    /**
     * Turns a repository Error result into a thrown exception, so doWork's catch reports it like
     * any other failure.
     */
    private fun updateCheck(carsharingId: String, carsharingKey: String, check: Check) {
        val result = checkRepository.sendCheck(carsharingId, carsharingKey, check)
        if (result is CoreResult.Error) throw result.exception
    }


    /**
     * Sends the file as an image/jpeg body and returns the server's Media record. A non-success
     * response or an empty body throws.
     */
    private fun uploadPhoto(photo: File): Media {
        val requestBody = photo.asRequestBody(jpegMimeType.toMediaType())

        // execute() blocks, which is acceptable because Worker runs doWork off the main thread.
        val response = Remote.M().postMediaJpeg(requestBody).execute()
        if (!response.isSuccessful) throw Exception("Upload Failed")
        val media = response.body()
        if (media == null) {
            media.runIfNull {
                throw Exception("Upload response body null")
            }
            throw Exception("Upload Failed")
        }
        return media
    }

    private val checkRepository: CheckRepository by inject()

    override fun doWork(): Result {

        val picturesPath = inputData.getStringArray(imagesPathKey)
        val carsharingId = inputData.getString(carsharingIdKey)
        val carsharingKey = inputData.getString(carsharingKeyKey)
        // If the key is missing, the type defaults to the IN ordinal. A negative value yields null
        // instead of indexing the enum.
        val checkTypeInt = inputData.getInt(checkTypeKey, Check.Type.IN.ordinal)
        val checkType =
                if (checkTypeInt >= 0) {
                    Check.Type.values()[checkTypeInt]
                } else {
                    null
                }
        val checkJson = inputData.getString(checkJsonKey)

        return try {
            val context = applicationContext
            createNotificationChannel(context)

            // init check
            var check = makeGson().fromJson(checkJson, Check::class.java)
            // Missing identifiers throw before any network call, so the catch shows the failure
            // notification.
            if (carsharingId.isNullOrEmpty() || carsharingKey.isNullOrEmpty()) throw IllegalArgumentException()

            val imagesToUpload = ArrayList<File>()
            // A missing path array leaves the list empty, so the loop never runs and its division
            // by size is never reached.
            picturesPath?.forEach { imagesToUpload.add(File(it)) }

            // The first update uses the image count as max, with progress 0. Later updates switch
            // to a 0–100 scale.
            var progressData = Data.Builder().put(progressDataKey, 0).build()
            setProgressAsync(progressData)
            showStatusNotification(applicationContext, applicationContext.getString(R.string.unicorn_carsharing_inspection_sending),
                    "0%", 0, imagesToUpload.size)


            // The check is sent once as deserialized, before any photo upload.
            updateCheck(carsharingId, carsharingKey, check)
            // pictures
            val uploadedPictures = ArrayList<Media>()
            imagesToUpload.forEachIndexed { index, imageToUpload ->
                val media = uploadPhoto(imageToUpload)
                uploadedPictures.add(media)
                // Integer percentage of photos done. With 3 photos the values are 100/3 = 33,
                // 200/3 = 66, then 300/3 = 100.
                val progress = ((index + 1) * 100) / imagesToUpload.size
                progressData = Data.Builder().put(progressDataKey, progress).build()
                setProgressAsync(progressData)
                showStatusNotification(applicationContext, applicationContext.getString(R.string.unicorn_carsharing_inspection_sending
                ),"$progress%", progress,100 )
            }
            // The uploaded media replace the check's pictures, and the check is sent a second time
            // so the server receives them.
            check.pictures = uploadedPictures
            updateCheck(carsharingId, carsharingKey, check)
            showSuccessNotification(applicationContext)
            Result.success()
        } catch (e: Throwable) {
            showFailureNotification(applicationContext)
            Result.failure()
        }
    }
}
