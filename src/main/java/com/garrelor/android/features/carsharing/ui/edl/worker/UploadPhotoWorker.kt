/*
 * Uploads a carsharing check and its JPEG photos in the background, reporting progress to
 * WorkManager observers and through one notification. doWork reads the ids, the check JSON and the
 * image paths from the input data. It sends the check once, uploads each photo synchronously,
 * attaches the returned Media list to the check and sends the check again. Every notification is
 * posted under the same id, so each one replaces the previous, and on Android O and above the
 * channel is created before the first post. Any throwable in that sequence ends with an error
 * notification and a failure result.
 */
package com.garrelor.android.features.carsharing.ui.edl.worker

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.garrelor.android.common.ktx.runIfNull
import com.garrelor.android.features.carsharing.R
import com.garrelor.android.features.carsharing.domain.repository.CheckRepository
import com.garrelor.kotlin.functional.Failure
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.data.source.local.room.entity.Check
import com.pelriria.android.core.data.source.local.room.entity.Media
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.makeGson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.File

class UploadPhotoWorker(
        context: Context,
        params: WorkerParameters
) : Worker(
        context,
        params
), KoinComponent {

    /**
     * Resolved lazily through Koin, so the repository is first looked up when updateCheck runs.
     */
    private val checkRepository: CheckRepository by inject()

    companion object {
        private const val MIME_TYPE_JPEG = "image/jpeg"

        /**
         * Data ids
         */
        const val KEY_IMAGES_PATH = "key.images.path"
        // Input data keys that doWork reads; a missing key reads as null.
        const val KEY_CARSHARING_ID = "key.carsharing.id"
        const val KEY_CARSHARING_KEY = "key.carsharing.key"
        const val KEY_CARSHARING_CHECK_TYPE = "key.carsharing.check.type"
        const val KEY_CHECK_JSON = "key.check.json"

        /**
         * Tags
         */
        const val TAG_PROGRESS = "tag.progress"
        const val TAG_OUTPUT = "tag.output"

        /**
         * Data observe
         */
        const val PROGRESS_DATA_KEY = "PROGRESS"

        /**
         * Notification defined
         */
        private const val CHANNEL_ID = "carsharing_check_channel_id"
        private const val CHANNEL_NAME = "carsharing_check_channel_name"
        // Shared by every post and by the cancel call, so the progress, success and error
        // notifications all occupy one slot.
        private const val NOTIFICATION_ID = 987
        // Applied only to the final success or error notifications, through the isIndeterminate
        // flag.
        private const val NOTIFICATION_TIMEOUT_MS = 3500L
    }

    /**
     * isIndeterminate only decides whether a timeout is set; the progress bar is always passed
     * false for its indeterminate argument.
     */
    private fun buildNotification(
            context: Context,
            title: String,
            content: String,
            progress: Int,
            max: Int,
            isIndeterminate: Boolean
    ): Notification {
        val builder = NotificationCompat
                .Builder(
                        context,
                        CHANNEL_ID
                )
                .apply {
                    setSmallIcon(R.drawable.ic_stat_notification)
                    setContentTitle(title)
                    setContentText(content)
                    priority = NotificationCompat.PRIORITY_HIGH
                    setVibrate(
                            LongArray(1) {
                                0L
                            }
                    )
                    // Callers pass max 0 and progress 0 for final notifications, which leaves no
                    // progress bar shown.
                    setProgress(
                            max,
                            progress,
                            false
                    )
                    // Ongoing notifications can't be swiped away, so the final ones depend on the
                    // timeout to disappear.
                    setOngoing(true)
                    setSound(null)
                    // Final notifications dismiss themselves after a short delay
                    if (isIndeterminate) {
                        setTimeoutAfter(NOTIFICATION_TIMEOUT_MS)
                    }
                }

        return builder.build()
    }

    private fun cancelNotification(context: Context) {
        val notificationManager = NotificationManagerCompat.from(
                context
        )
        notificationManager.cancel(
                NOTIFICATION_ID
        )
    }

    private fun createNotificationChannel(context: Context) {
        // Notification channels exist only from API 26, so older devices skip this and rely on the
        // builder settings. Re-creating a channel with an existing id keeps the user's settings
        // for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val importance = NotificationManager.IMPORTANCE_HIGH

            val notificationChannel = NotificationChannel(
                    CHANNEL_ID,
                    CHANNEL_NAME,
                    importance
            ).apply {
                description = "Upload carsharing check photos Head up Notification "
                setShowBadge(false)
                // Silences the high-importance heads-up for upload updates.
                setSound(
                        null,
                        null
                )
            }

            val notificationManager = NotificationManagerCompat.from(
                    context
            )
            notificationManager.createNotificationChannel(
                    notificationChannel
            )
        }
    }

    /**
     * Methods
     */

    private fun showNotification(
            context: Context,
            title: String,
            content: String,
            progress: Int,
            max: Int,
            isIndeterminate: Boolean
    ) {

        val notification = buildNotification(
                context,
                title,
                content,
                progress,
                max,
                isIndeterminate
        )

        NotificationManagerCompat.from(context).notify(
                NOTIFICATION_ID,
                notification
        )
    }

    /**
     * Replaces the progress notification under the same id and removes itself after the timeout.
     */
    private fun showUploadError(context: Context) {

        val title = context.getString(R.string.unicorn_carsharing_inspection_sending)
        val message = context.getString(R.string.edl_send_errorServer_title)
        showNotification(
                context,
                title,
                message,
                0,
                0,
                true
        )
    }

    private fun showUploadSuccess(context: Context) {

        val title = context.getString(R.string.unicorn_carsharing_inspection_sended)
        val message = context.getString(R.string.unicorn_registration_selfy_verification_validated)
        showNotification(
                context,
                title,
                message,
                0,
                0,
                true
        )
    }

    /**
     * Turns a Result.Error from the repository into a thrown Failure, so doWork's single catch
     * handles both network and repository errors.
     */
    @Throws(Failure::class)
    private fun updateCheck(
            carId: String,
            carKey: String,
            check: Check
    ) {
        // Update carsharing check data
        val result = checkRepository.check(
                carId,
                carKey,
                check
        )
        if (result is com.garrelor.kotlin.functional.Result.Error) {
            throw result.failure
        }
    }

    /**
     * Runs the call synchronously with execute, which a Worker can do because doWork runs off the
     * main thread. Returns the Media the API sends back for the file.
     */
    @Throws(Exception::class)
    private fun uploadPhoto(image: File): Media {
        val request = image.asRequestBody(MIME_TYPE_JPEG.toMediaType())
        // Send it to api
        val response = Remote.media().postMediaJpeg(request).execute()

        // A non-2xx status aborts this upload and, through doWork's catch, the whole job.
        if (response.isSuccessful.not()) {
            throw java.lang.Exception("Upload Failed")
        }

        val body = response.body()

        body.runIfNull {
            throw java.lang.Exception("Upload response body null")
        }

        // The elvis turns the nullable body into the non-null Media return type.
        return body ?: throw java.lang.Exception("Upload Failed")
    }

    override fun doWork(): ListenableWorker.Result {

        // Get data Ids
        val imagesPath = inputData.getStringArray(KEY_IMAGES_PATH)
        // These are checked only after the check JSON is parsed; a null or empty id or key throws
        // before any notification or network call.
        val carId = inputData.getString(KEY_CARSHARING_ID)
        val carKey = inputData.getString(KEY_CARSHARING_KEY)
        val checkJson = inputData.getString(KEY_CHECK_JSON)

        // Set Message defined
        try {
            createNotificationChannel(applicationContext)

            // Get new simple check
            val check = makeGson().fromJson<Check>(
                    checkJson,
                    Check::class.java
            )
            // check required ids
            if (carId.isNullOrEmpty() || carKey.isNullOrEmpty()) {
                throw java.lang.IllegalArgumentException()
            }

            val sourceImages = mutableListOf<File>()
            // A null path array leaves the list empty. The first notification then has max 0, and
            // the loop never runs, so the percentage is never computed with a zero divisor.
            imagesPath?.forEach { image ->
                sourceImages.add(
                        File(image)
                )
            }

            // Publishes 0% before any network call, so observers see the job start.
            var progressData = workDataOf(PROGRESS_DATA_KEY to 0)
            setProgressAsync(progressData)

            var title: String = applicationContext.getString(R.string.unicorn_carsharing_inspection_sending)
            showNotification(
                    applicationContext,
                    title,
                    "0%",
                    0,
                    sourceImages.count(),
                    false
            )

            // Update check with simple check
            updateCheck(
                    carId,
                    carKey,
                    check
            )

            val pictures = mutableListOf<Media>()
            // The percentage is computed after each upload succeeds, so it counts finished photos.
            // For 3 images, integer division gives 33, 66 and then 100. A failed upload stops the
            // loop, and the second check update is never sent.
            sourceImages.forEachIndexed { index, image ->
                // Send to api
                pictures.add(uploadPhoto(image))

                // Update progress data
                val progress = (index + 1) * 100 / sourceImages.count()
                // Later notifications use a max of 100 with the percentage, while the first one
                // used the image count as max with progress 0.
                progressData = workDataOf(PROGRESS_DATA_KEY to progress)
                setProgressAsync(progressData)

                title = applicationContext.getString(R.string.unicorn_carsharing_inspection_sending)
                showNotification(
                        applicationContext,
                        title,
                        "$progress%",
                        progress,
                        100,
                        false
                )
            }

            // Set Check pictures
            check.pictures = pictures

            // Update check with Media uuid(s)
            updateCheck(
                    carId,
                    carKey,
                    check
            )

            // Replaces the progress notification, since it uses the same id.
            showUploadSuccess(applicationContext)

            // Success
            return ListenableWorker.Result.success()
        } catch (throwable: Throwable) {
            // Catches everything thrown above, including the argument check, repository Failures
            // and upload exceptions; it is logged here and control falls through to the error
            // path.
            Log.error(throwable)
        }

        // Reached only when the try block did not return. A failure result tells WorkManager not
        // to retry this work.
        showUploadError(applicationContext)

        // Fail
        return ListenableWorker.Result.failure()
    }

}
