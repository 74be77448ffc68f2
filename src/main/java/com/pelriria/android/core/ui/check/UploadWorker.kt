/*
 * A WorkManager coroutine worker that uploads a check's pictures and links each one to the check
 * on the server. doWork reads the rent id, check id, check type and admin flag from its input data
 * and loads the check. uploadPhotos then walks the pictures: pictures not yet uploaded are posted
 * as JPEG by uploadPhoto, which then calls linkPicture, and uploaded but unlinked ones go straight
 * to linkPicture. rentID, mCheck and isAdmin are shared state that doWork sets before any helper
 * runs. Any exception from the helpers makes doWork add a failure count and the elapsed time to
 * the check and return failure; otherwise it adds the elapsed time and returns the ids.
 */
package com.pelriria.android.core.ui.check

import android.content.Context
import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.data.model.Check
import com.pelriria.android.core.data.model.Media
import com.pelriria.android.core.data.repository.CheckRepository
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.ui.MediaHelper
import java.util.Date
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UploadWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams), KoinComponent {

    val repository: CheckRepository by inject()

    /**
     * Held per worker; doWork assigns them before any helper reads them, so the helpers must only
     * run inside doWork.
     */
    lateinit var rentID: String
    lateinit var mCheck: Check
    var isAdmin : Boolean = false

    /**
     * In admin mode this only deletes the local file and leaves isFileLinked unchanged. With no
     * model holder or no key, a known rent id fails the work with an exception, while an undefined
     * one just marks the picture linked. Otherwise the repository links it, and an Error result
     * throws.
     */
    private suspend fun linkPicture(mediaImage: Media) {
        if (isAdmin) {
            mediaImage.fileToDelete?.let { MediaHelper.deleteMedia(applicationContext, it) }
        } else {
            if (mCheck.modelHolder == null) {
                Log.debug(logTag, "model holder is null")

                if(rentID != "undefined"){
                    throw NullPointerException()
                } else {
                    mediaImage.isFileLinked = true
                    mediaImage.fileToDelete?.let { MediaHelper.deleteMedia(applicationContext, it) }
                }
            } else if (mCheck.modelHolder!!.key == null) {
                Log.debug(logTag, "key is null")
                if(rentID != "undefined"){
                    throw NullPointerException()
                } else {
                    mediaImage.isFileLinked = true
                }
            } else {
                val result = repository.linkCheckPicture(
                    mCheck.modelHolder!!,
                    mCheck.type ?: "",
                    mediaImage
                )
                when (result) {
                    is com.garrelor.kotlin.functional.Result.Error -> throw RuntimeException()
                    is com.garrelor.kotlin.functional.Result.Success -> {
                        Log.debug(logTag, " success link picture ")
                        mediaImage.isFileLinked = true

                        // If the server answers with a different remote id, the stored check is
                        // replaced by a copy carrying the new id, and mCheck points at that copy
                        // for the remaining pictures.
                        if (mCheck.remoteId == result.data.remoteId) {
                            runBlocking {
                                repository.saveCheckWithPictures(mCheck)
                            }
                        } else {
                            Log.debug(logTag, " update remoteID so delete the old check  ")
                            // The old record is deleted before the copy with the new remote id is
                            // saved.
                            repository.deleteCheck(mCheck.copy())
                            val newCheck = mCheck.copy(remoteId = result.data.remoteId)
                            runBlocking {
                                repository.saveCheckWithPictures(newCheck)
                            }
                            mCheck = newCheck
                            // Listeners receive the new remote id so they can reload the check
                            // under it.
                            broadcastCheckUpdate(result.data.remoteId)

                        }

                        mediaImage.fileToDelete?.let { MediaHelper.deleteMedia(applicationContext, it) }
                    }
                }
            }
        }
    }

    /**
     * Returns null when there is no file to upload and the unchanged media when the server rejects
     * the post. Neither case throws, so the loop moves on to the next picture.
     */
    private suspend fun uploadPhoto(mediaImage: Media): Media? {
        val file = mediaImage.fileToUpload
        try {
            if (file == null) {
                Log.warn(logTag, "failed fileToUpload is null ")
                return null
            }
            val fileRequestBody = file.asRequestBody("image/jpeg".toMediaType())
            val postMedia = Remote.media().postMediaJpeg(fileRequestBody)
            // execute is a blocking call made on the worker's coroutine.
            val response = postMedia.execute()
            if (!response.isSuccessful) {
                Log.error(logTag, "failed postMediaJpeg", Remote.makeServerError(response))
                return mediaImage
            } else {
                Log.debug(logTag, "success slug : ${response.body()?.slug}")
                mediaImage.slug = response.body()?.slug
                mediaImage.fileToUpload = null
                // The check is saved before linking, so the new slug is stored even if linkPicture
                // then throws.
                repository.saveCheckWithPictures(mCheck)
                linkPicture(mediaImage)
                return mediaImage
            }
        } catch (e: Exception) {
            // This also catches exceptions from linkPicture; they are rethrown so the work fails.
            Log.warn(logTag, "failed postMediaJpeg " + e)
            throw e
        }
    }

    private suspend fun uploadPhotos() {
        // toMutableList copies only the list, so set changes the copy, but the Media objects are
        // shared with mCheck.pictures and the helpers' changes to them stay visible through
        // mCheck.
        val mediaImages = mCheck.pictures.toMutableList().listIterator()

        while (mediaImages.hasNext()) {
            // Stopping is checked before each picture; doWork catches the InterruptedException and
            // returns failure.
            if (isStopped)
                throw InterruptedException()
            val next = mediaImages.next()
            if (!next.isUploaded) {
                uploadPhoto(next)?.let { m ->
                    mediaImages.set(m)
                }
            } else if (!next.isFileLinked) {
                linkPicture(next)
                repository.saveCheckWithPictures(mCheck)
            }
        }
    }

    /**
     * Sends an implicit broadcast with the action UPDATE_CHECK and the new id in the remoteID
     * extra.
     */
    private fun broadcastCheckUpdate(remoteId: String?) {
        val mCheckUpdateIntent = Intent()
        mCheckUpdateIntent.action = "UPDATE_CHECK"
        mCheckUpdateIntent.putExtra("remoteID", remoteId)
       applicationContext.sendBroadcast(mCheckUpdateIntent)
    }

    override suspend fun doWork(): Result {
        // Missing inputs become "undefined", the value that the lookup below and linkPicture test
        // for.
        rentID = inputData.getString("RENT_ID") ?: "undefined"
        val checkId = inputData.getString("CHECK_ID") ?: "undefined"
        val typeCheck = inputData.getString("CHECK_TYPE") ?: "undefined"
        isAdmin = inputData.getBoolean("isAdmin",false)

        val startDate = Date()

        Log.debug(logTag, "begin upload check $typeCheck work $rentID")

        // Without a rent id the check is looked up by its own id
        val resultGetCheck = if (rentID == "undefined") {
            repository.getReservationCheck(checkId,typeCheck)
        } else {
            repository.getCheck(rentID, typeCheck)
        }

        // A failed lookup returns before mCheck is assigned, so no failure stats are saved for it.
        when (resultGetCheck) {
            is com.garrelor.kotlin.functional.Result.Error -> return Result.failure()
            is com.garrelor.kotlin.functional.Result.Success -> {
                mCheck = resultGetCheck.data
            }
        }
        Log.debug(logTag, "check : $mCheck")



        try {
            uploadPhotos()
        } catch (e: Exception) {
            Log.debug(logTag, "upload pictures failure $e")
            val finishDate = Date()
            // Durations are in milliseconds, for example a start at 1000 and a failure at 4500 add
            // 3500 to the stored total.
            val duration = finishDate.time - startDate.time
            mCheck.checkUploadDuration += duration
            mCheck.checkUploadFailure += 1
            repository.saveCheckWithPictures(mCheck)
            return Result.failure()
        }

        // The output repeats the input ids, including any "undefined" defaults.
        val outputData = Data.Builder()
            .putString("RENT_ID", rentID)
            .putString("CHECK_TYPE", typeCheck)
            .putString("CHECK_ID", checkId)
            .build()

        Log.debug(logTag, "upload check success")
        val finishDate = Date()
        val duration = finishDate.time - startDate.time
        mCheck.checkUploadDuration += duration

        repository.saveCheckWithPictures(mCheck)
        return Result.success(outputData)
    }

    init {
        Log.debug(logTag, "init")
    }

    companion object {
        /**
         * Tag used by every log call in this worker.
         */
        const val logTag = "CheckUploadWorker"
    }
}
