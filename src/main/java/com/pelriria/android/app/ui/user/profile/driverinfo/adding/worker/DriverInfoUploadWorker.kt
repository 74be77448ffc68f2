/*
 * Uploads a locally saved driver profile in the background. createWorkRequest packs the id, region
 * code and flags into input data. doWork then reloads the local record and posts each document
 * image through uploadMedia. In the COD flow it fills gaps from the remote profile, then sends the
 * whole model through UploadDriverInfoUseCase. setProgressUpload reports progress both as work
 * data and in the foreground notification. Any thrown error asks for a retry until the attempt
 * limit, and success deletes the local record.
 */
package com.pelriria.android.app.ui.user.profile.driverinfo.adding.worker

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.garrelor.android.common.Files
import com.garrelor.android.features.cod.domain.usecase.GetDriverInfoRemoteUseCase
import com.garrelor.domain.usecase.UploadDriverInfoUseCase
import com.garrelor.kotlin.functional.onError
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.notification.NotificationHelper
import com.pelriria.android.app.ui.user.profile.driverinfo.adding.broadcast.RetryUploadBroadcastReceiver
import com.pelriria.android.app.ui.user.profile.driverinfo.adding.model.DriverInfoFlow
import com.pelriria.android.core.common.AbsApplication
import com.pelriria.android.core.data.model.DriverInfo
import com.pelriria.android.core.data.model.Media
import com.pelriria.android.core.data.model.mapper.toDataModel
import com.pelriria.android.core.data.model.mapper.toDomainModel
import com.pelriria.android.core.data.source.local.model.mapper.toDataModel
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.File
import java.util.concurrent.TimeUnit

private const val euCode = "EU"
private const val itesCode = "ITES"
private const val usCode = "US"
/**
 * Produces the string stored under KEY_DRIVER_INFO_FLOW. uploadPapers compares against the same
 * literals, so the two must stay in step.
 */
private fun DriverInfoFlow.toRegionCode(): String = when (this) {
    DriverInfoFlow.EU -> euCode
    DriverInfoFlow.ITES -> itesCode
    DriverInfoFlow.US -> usCode
}

/**
 * KoinComponent supplies the two use cases through inject(), which resolves them lazily on first
 * use rather than through the constructor.
 */
class DriverInfoUploadWorker(
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params), KoinComponent {
    private val uploadUseCase: UploadDriverInfoUseCase by inject()
    private val remoteUseCase: GetDriverInfoRemoteUseCase by inject()

    companion object {
        const val WORK_NAME = "DriverInfoUploadOneTimeWork"
        // The two ids are separate, so the final result notification does not reuse the ongoing
        // foreground progress notification's id.
        const val FOREGROUND_NOTIFICATION_ID = 159
        const val RESULT_NOTIFICATION_ID = 753

        const val KEY_DRIVER_INFO_ID = "data.key.driverInfoId"
        const val KEY_DRIVER_INFO_FLOW = "data.key.driverInfoFlow"
        const val KEY_REVALIDATE_DRIVER_INFO = "data.key.isRevalidateDriverInfo"

        const val KEY_COD_FLOW = "data.key.isCodFlow"
        const val KEY_IN_FRANCE = "data.key.isInFrance"

        // Notify the UI the progression
        const val KEY_PROGRESS = "Progress"

        // The request runs only while connected to a network. It asks for expedited execution but
        // falls back to normal work when the expedited quota is used up. After Result.retry it
        // waits a linear backoff of 10 s times the attempt count, that is 10 s, then 20 s.
        fun createWorkRequest(
            driverInfoId: String,
            flow: DriverInfoFlow,
            isRevalidate: Boolean,
            isCodFlow: Boolean,
            isInFrance: Boolean,
        ): OneTimeWorkRequest {
            val data = workDataOf(
                KEY_DRIVER_INFO_ID to driverInfoId,
                KEY_DRIVER_INFO_FLOW to flow.toRegionCode(),
                KEY_REVALIDATE_DRIVER_INFO to isRevalidate,
                KEY_COD_FLOW to isCodFlow,
                KEY_IN_FRANCE to isInFrance
            )

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            return OneTimeWorkRequestBuilder<DriverInfoUploadWorker>()
                .setConstraints(constraints)
                .setInputData(data)
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    10000L,
                    TimeUnit.MILLISECONDS
                )
                .build()
        }

        // doWork gives up once runAttemptCount is above 2, so attempts 0, 1 and 2 do real work and
        // attempt 3 only shows the failure notification.
        private const val MAX_RUN_ATTEMPTS = 2
    }

    /**
     * Sends a broadcast with no target component, carrying only the action string and a
     * NOTIFICATION_TYPE extra.
     */
    private fun sendDriverInfoStatusBroadcast() {
        Intent().apply {
            action = "PELRIRIA_BROADCAST_NOTIFICATION"
            putExtras(
                Bundle().apply {
                    putString("NOTIFICATION_TYPE", "user-driver-info-status")
                }
            )
        }.let { applicationContext.sendBroadcast(it) }
    }

    /**
     * getForegroundInfo passes null as the progress, because no percentage is known before doWork
     * starts.
     */
    private fun createForegroundInfo(progress: Int?): ForegroundInfo {
        val builder = NotificationHelper(applicationContext).buildWorkNotification(
            id,
            applicationContext.getString(R.string.unicorn_adddriverinfo_loading_message),
            progress
        )

        // Creates an instance of ForegroundInfo which can be used to update the
        // ongoing notification.
        return ForegroundInfo(FOREGROUND_NOTIFICATION_ID, builder)
    }

    /**
     * setProgress and setForeground are suspend calls, so this can only run inside doWork's
     * coroutine.
     */
    private suspend fun setProgressUpload(progress: Int) {
        val data = workDataOf(KEY_PROGRESS to progress)
        setProgress(data)
        setForeground(createForegroundInfo(progress))
    }

    /**
     * On failure, the notification gets a Retry action that broadcasts to
     * RetryUploadBroadcastReceiver with this work's COD and France flags. On success no action is
     * attached, and in both cases tapping the notification opens SplashActivity.
     */
    private fun showResultNotification(success: Boolean) {
        val intent = if (!success) {
            Intent(applicationContext, RetryUploadBroadcastReceiver::class.java).apply {
                action = "action.driverInfoRetryUpload"
                putExtra("isCodFlow", inputData.getBoolean(KEY_COD_FLOW, false))
                putExtra("isInFrance", inputData.getBoolean(KEY_IN_FRANCE, false))
            }
        } else {
            null
        }
        val pendingIntent = intent?.let {
            // FLAG_IMMUTABLE is added only from Android 12 (S), where a mutability flag is
            // required.
            val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
            // Request code 0 with FLAG_UPDATE_CURRENT means a later failure reuses this
            // PendingIntent and replaces its extras.
            PendingIntent.getBroadcast(
                applicationContext,
                0,
                it,
                flag
            )
        }

        val finalIntent = Intent(applicationContext, com.pelriria.android.app.ui.navigation.SplashActivity::class.java)
        val popUpFlag = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        val popUpIntent = PendingIntent.getActivity(
            applicationContext,
            0,
            finalIntent,
            popUpFlag
        )

        NotificationHelper(applicationContext).showNotification(
            RESULT_NOTIFICATION_ID,
            null,
            if (success) {
                applicationContext.getString(R.string.unicorn_adddriverinfo_success_message)
            } else {
                applicationContext.getString(R.string.unicorn_adddriverinfo_button)
            },
            if (success) {
                applicationContext.getString(R.string.unicorn_driverInfos_check_pending)
            } else {
                applicationContext.getString(R.string.unicorn_driverInfos_fetch_error)
            },
            popUpIntent,
            "DriverInfo",
            { it.getDriverInfoChannel() },
            *if (pendingIntent != null) {
                arrayOf(
                    NotificationCompat.Action(
                        null,
                        applicationContext.getString(R.string.action_retry),
                        pendingIntent
                    )
                )
            } else {
                arrayOf()
            }
        )
    }

    /**
     * Returns what the field should hold after upload. That is null for non-uploadable media or a
     * missing file, the server's result when a file is posted (null if Remote.execute returns
     * none), or the input unchanged when it has a slug and no pending file.
     */
    private fun uploadMedia(media: Media): Media? {
        if (media.isNotUploadable) {
            return null
        }
        if (media.fileToUpload != null || media.slug == null) {
            // When there is no fileToUpload, remoteId is used as a local file path.
            val file = media.fileToUpload ?: media.remoteId?.let { File(it) }
            if (file == null || !file.isFile || !file.exists()) {
                return null
            }
            val fileBody = file.asRequestBody("multipart/form-data".toMediaType())
            // A pdf extension in any case goes to postPdf, and every other extension, or none at
            // all, is posted as JPEG.
            val postResult = if ("pdf".equals(Files.fileExtension(file), ignoreCase = true)) {
                Remote.execute(Remote.media().postPdf(fileBody))
            } else {
                Remote.execute(Remote.media().postJpeg(fileBody))
            }
            return postResult?.toDataModel()
        }

        return media
    }

    /**
     * Any error result is rethrown, so doWork's catch turns it into a retry.
     */
    private suspend fun uploadModel(
        info: DriverInfo,
        isRevalidate: Boolean,
        isCodFlow: Boolean
    ) {
        val params = UploadDriverInfoUseCase.Params(
            isRevalidate,
            info.toDomainModel(),
            "Google Play",
            AbsApplication.getDeviceToken(),
            isCodFlow
        )

        uploadUseCase.execute(
            params
        ).onError {
            throw it.failure
        }
    }

    /**
     * Each present document side is uploaded in a fixed order, and the result is written back into
     * the same field, so a failed upload leaves that field null. Progress steps are fixed per
     * document: a profile with only a picture goes 0, 15, then 80.
     */
    private suspend fun uploadPapers(
        info: DriverInfo,
        regionCode: String,
        isCodFlow: Boolean,
        isInFrance: Boolean
    ) {
        info.picture?.let { info.picture = uploadMedia(it); setProgressUpload(15) }
        info.license?.recto?.let { info.license?.recto = uploadMedia(it); setProgressUpload(30) }
        info.license?.verso?.let { info.license?.verso = uploadMedia(it); setProgressUpload(45) }
        // Compared with the string from DriverInfoFlow.toRegionCode() stored in the work data. ID
        // card sides are only sent for these two regions.
        if (regionCode == "EU" || regionCode == "ITES") {
            info.idCard?.recto?.let { info.idCard?.recto = uploadMedia(it); setProgressUpload(60) }
            info.idCard?.verso?.let { info.idCard?.verso = uploadMedia(it); setProgressUpload(75) }
        }
        // Proof of address is uploaded only in the COD flow, and the insurance document only when
        // that flow is also in France.
        if (isCodFlow) {
            info.proofOfAddress?.recto?.let {
                info.proofOfAddress?.recto = uploadMedia(it)
                setProgressUpload(76)
            }
            if (isInFrance) {
                info.insuranceStateOfInformation?.recto?.let {
                    info.insuranceStateOfInformation?.recto = uploadMedia(it)
                    setProgressUpload(77)
                }
            }
        }
    }

    private fun loadLocalDriverInfo(id: String): com.pelriria.android.core.data.source.local.model.DriverInfo? {
        return com.pelriria.android.core.data.source.local.model.DriverInfo.load(id)
    }

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            if (runAttemptCount > MAX_RUN_ATTEMPTS) {
                showResultNotification(false)
                return@withContext Result.failure()
            }
            // Get input data
            val driverInfoId = inputData.getString(KEY_DRIVER_INFO_ID)
                ?: return@withContext Result.failure()
            // A missing id, region code or local record ends the work as a failure at once, with
            // no notification and no retry.
            val driverInfoFlow = inputData.getString(KEY_DRIVER_INFO_FLOW)
                ?: return@withContext Result.failure()
            val isRevalidate = inputData.getBoolean(KEY_REVALIDATE_DRIVER_INFO, true)
            val isCodFlow = inputData.getBoolean(KEY_COD_FLOW, false)
            val isInFrance = inputData.getBoolean(KEY_IN_FRANCE, false)

            // Load local data
            val driverInfo = loadLocalDriverInfo(driverInfoId)?.toDataModel()
                ?: return@withContext Result.failure()
            // This call sits before the try block, so an exception from it is not turned into a
            // retry.
            setProgressUpload(0)
            return@withContext try {
                // upload info
                uploadPapers(driverInfo, driverInfoFlow, isCodFlow, isInFrance)
                setProgressUpload(80)

                // If the remote profile is fetched, it fills the license and ID card when their
                // front side is null, and the picture when it has no name, for example after
                // uploadMedia returned null.
                if (isCodFlow) {
                    val remoteDriverInfoResult = remoteUseCase()
                    if (remoteDriverInfoResult.isSuccess) {
                        val remoteDriverInfo =
                            remoteDriverInfoResult.getOrNull()?.toDataModel()

                        if (driverInfo.license?.recto == null) {
                            driverInfo.license = remoteDriverInfo?.license
                        }
                        if (driverInfo.idCard?.recto == null) {
                            driverInfo.idCard = remoteDriverInfo?.idCard
                        }
                        if (driverInfo.picture?.name == null) {
                            driverInfo.picture = remoteDriverInfo?.picture
                        }
                    }
                }

                // Nothing from the media uploads is saved locally, so if this throws, the next
                // attempt reloads the record and posts every file again.
                uploadModel(driverInfo, isRevalidate, isCodFlow)
                setProgressUpload(90)
                // send driver info status broadcast
                sendDriverInfoStatusBroadcast()

                // Load local driver info
                val model = loadLocalDriverInfo(driverInfoId)
                // The stored record is deleted only after the model upload has succeeded.
                model?.deleteCascade()
                setProgressUpload(100)
                showResultNotification(true)
                Result.success()
            } catch (error: Throwable) {
                // Any throwable from the media posts, the remote fetch or the model upload becomes
                // a retry, and MAX_RUN_ATTEMPTS ends the loop.
                Result.retry()
            }
        }
    }

    /**
     * WorkManager can call this for expedited work before doWork has reported any progress.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        return createForegroundInfo(null)
    }
}
