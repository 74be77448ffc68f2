/*
 * Uploads and links the photos of one locally stored check as a WorkManager task. doWork finds the
 * check by rent id, or by check id when no rent id was given, then uploadPictures walks its
 * pictures: a picture not yet uploaded is posted as JPEG by uploadPhoto, which then calls
 * linkPicture to attach it to the remote reservation, while an uploaded but unlinked picture goes
 * straight to linkPicture. The check is saved to the repository several times along the way and
 * once more at the end with the elapsed time added. An exception from the pictures loop ends the
 * run as a failure and raises the check's failure counter.
 */
package com.pelriria.android.core.check

import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import com.pelriria.android.core.Logs
import com.pelriria.android.core.MediaHelper
import com.pelriria.android.core.data.api.local.room.entity.Check
import com.pelriria.android.core.data.api.local.room.entity.Media
import com.pelriria.android.core.data.api.local.room.entity.ModelHolder
import com.pelriria.android.core.data.api.remote.Remote
import com.pelriria.android.core.data.repository.CheckRepository

import java.util.Date

import kotlinx.coroutines.runBlocking

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Check, rent id and admin flag are held per instance;
 * doWork sets them before linkPicture and uploadPhoto read them.
 */
class UploadWorker(appContext: Context, workerParams: WorkerParameters): Worker(appContext, workerParams), KoinComponent {
    /**
     * Injected lazily through Koin and used for lookup, save and delete of checks.
     */
    val checkRepository: CheckRepository by inject()

    lateinit var mCheck: Check
    /**
     * The value "undefined" chooses lookup by check id in doWork and lets linkPicture accept a
     * missing holder or key.
     */
    lateinit var rentID: String
    var isAdmin: Boolean = false

    companion object {
        const val TAG = "CheckUploadWorker"
    }

    init{
        Log.v(TAG, "init")
    }
    override fun doWork(): Result {
        // Missing inputs become "undefined"; with no RENT_ID, for example, the check is looked up
        // by CHECK_ID.
        rentID = inputData.getString("RENT_ID") ?: "undefined"
        var checkId = inputData.getString("CHECK_ID")
        if (checkId == null) checkId = "undefined"

        var checkType = inputData.getString("CHECK_TYPE")
        if (checkType == null) checkType = "undefined"

        isAdmin = inputData.getBoolean("isAdmin", false)
        val startDate =Date()
        val endDate =Date()
        Log.v(TAG , "begin upload check $checkType work $rentID")
        if(rentID != "undefined"){
            // Any CHECK_TYPE other than the IN value, "undefined" included, selects the OUT check.
            mCheck = if (Check.Type.IN.value == checkType) {
                checkRepository.findByRentId(rentID, Check.Type.IN)
            } else {
                checkRepository.findByRentId(rentID, Check.Type.OUT)
            }
        }else{
            mCheck = if (Check.Type.IN.value == checkType) {
                checkRepository.findByCheckId(checkId, Check.Type.IN)
            } else {
                checkRepository.findByCheckId(checkId, Check.Type.OUT)
            }
        }
        Log.v(TAG, "check : $mCheck")
        try {
            uploadPictures()
        } catch (e: Exception) {
            Log.v(TAG , "upload pictures failure $e")
            endDate.time = Date().time
            // Durations add up across runs in milliseconds: a start at 1000 and an end at 4500 add
            // 3500.
            mCheck.checkUploadDuration += (endDate.time - startDate.time)
            mCheck.checkUploadFailure ++
            runBlocking {
               checkRepository.save(mCheck)
            }
            return Result.failure()
        }
        // The output repeats the inputs, with "undefined" in place of any that were missing.
        val data = workDataOf("RENT_ID" to rentID,
            "CHECK_TYPE" to checkType,
            "CHECK_ID" to checkId)
        Log.v(TAG , "upload check success")
        endDate.time = Date().time
        mCheck.checkUploadDuration += (endDate.time - startDate.time)

        runBlocking {
            checkRepository.save(mCheck)
        }
        return Result.success(data)
    }

    fun linkPicture(media: Media){
        // Admin flow: no remote linking, only the local file is deleted
        if(isAdmin){
            media.fileToDelete?.let { MediaHelper.deletePhoto(applicationContext, it) }
            return
        }
        val modelHolder = mCheck.modelHolder
        if (modelHolder == null) {
            Log.v(TAG, "model holder is null")
            // With a rent id a missing holder is an error; the exception passes through
            // uploadPictures to doWork and the run fails. Without one, the picture is marked
            // linked so it is not tried again.
            if(rentID != "undefined"){
                throw NullPointerException()
            }
            media.linked = true
            media.fileToDelete?.let { MediaHelper.deletePhoto(applicationContext, it) }
            return
        }
        val key = modelHolder.key
        if (key == null) {
            Log.v(TAG, "key is null")
            if(rentID != "undefined"){
                throw NullPointerException()
            }
            // Unlike the missing-holder branch above, the local file is not deleted here.
            media.linked = true
            return
        }
        // Only Rent holders are linked; for any other name the media stays unlinked and is tried
        // again on a later run.
        if (modelHolder.name == ModelHolder.Name.Rent) {
            if (mCheck.type == Check.Type.IN) {
                // The call runs synchronously with execute, which blocks the worker's background
                // thread until the response arrives.
                val response = Remote.checkService().linkCheckEDLInPicture(modelHolder.reservationId, key, media).execute()
                if (!response.isSuccessful) {
                    Log.e(TAG , "failure link picture")
                    Logs.recordException(Remote.responseError(response))
                    throw RuntimeException()
                }
                Log.v(TAG , " success link picture ")
                media.linked = true
                val checkLinkResponse = response.body()
                if (checkLinkResponse != null) {
                    // The server may return another remote id; the copy keeps the old identity so
                    // that record can be deleted after the new one is saved, and listeners are
                    // then told through sendCheckUpdate.
                    if(mCheck.remoteId != checkLinkResponse.remoteId){
                        Log.v(TAG , " update remoteID so delete the old check  ")
                        val oldCheck = mCheck.copy()
                        mCheck.remoteId = checkLinkResponse.remoteId
                        runBlocking {
                            checkRepository.save(mCheck)
                        }
                        checkRepository.delete(oldCheck)
                        sendCheckUpdate(checkLinkResponse.remoteId)
                    }else{
                        runBlocking {
                            checkRepository.save(mCheck)
                        }
                    }
                }
                media.fileToDelete?.let { MediaHelper.deletePhoto(applicationContext, it) }
            } else {
                // Same flow as the IN branch, using the OUT endpoint.
                val response = Remote.checkService().linkCheckEDLOutPicture(modelHolder.reservationId, key, media).execute()
                if (!response.isSuccessful) {
                    Logs.recordException(Remote.responseError(response))
                    Log.e(TAG , "failure link picture")
                    throw RuntimeException()
                }
                Log.v(TAG , " success link picture ")
                media.linked = true
                val checkLinkResponse = response.body()
                if (checkLinkResponse != null) {
                    if(mCheck.remoteId != checkLinkResponse.remoteId){
                        Log.v(TAG , " update remoteID so delete the old check  ")
                        val oldCheck = mCheck.copy()
                        mCheck.remoteId = checkLinkResponse.remoteId
                        runBlocking {
                            checkRepository.save(mCheck)
                        }
                        checkRepository.delete(oldCheck)
                        sendCheckUpdate(checkLinkResponse.remoteId)
                    }else{
                        runBlocking {
                            checkRepository.save(mCheck)
                        }
                    }
                }
                media.fileToDelete?.let { MediaHelper.deletePhoto(applicationContext, it) }
            }
        }
    }


    /**
     * Returns the same picture it was given after an attempt, whether the server accepted or
     * rejected it.
     */
    protected fun uploadPhoto(pPicture: Media): Media? {
        if (pPicture.fileToUpload == null) {
            Log.e(TAG , "failed fileToUpload is null ")
            // Null is returned only when there is no file; a rejected upload
            // still returns the picture.
            return null
        }
        try {
            val body = pPicture.fileToUpload!!.asRequestBody("image/jpeg".toMediaType())
            val response = Remote.mediaService().postMediaJpeg(body).execute()
            if (response.isSuccessful) {
                Log.v(TAG , "success slug : "+ response.body()?.slug)
                pPicture.slug = response.body()?.slug
                // Clearing the file makes a later uploadPhoto call on this picture return null
                // instead of posting it again.
                pPicture.fileToUpload = null
                // Saved before linking, so the slug is kept even if linkPicture throws.
                runBlocking {
                    checkRepository.save(mCheck)
                }
                //once the picture upload sucessfull we can link it to the remote rent / model holder
                linkPicture(pPicture)
            }else{
                Logs.recordException(Remote.responseError(response))
                Log.e(TAG , "failed postMediaJpeg")
            }
            return pPicture

        } catch (e: Exception) {
            // Rethrown so doWork counts the failure.
            Log.e(TAG , "failed postMediaJpeg $e")
            throw e
        }
        return null
    }

    @Throws(InterruptedException::class)
    protected fun uploadPictures() {
        // The list is copied, but the Media objects are shared, so changes to slug, linked and
        // file reach mCheck and are saved with it.
        val pictures = ArrayList(mCheck.pictures.orEmpty())
        val iterator = pictures.listIterator()
        while (iterator.hasNext()) {
            // Checked before each picture, so a cancelled work stops between pictures; doWork
            // catches the exception as a failure.
            if (isStopped) {
                throw InterruptedException()
            }
            val pPictures = iterator.next()
            if(! pPictures.isUploaded) {
                val newPicture = uploadPhoto(pPictures)
                if (newPicture != null) {
                    iterator.set(newPicture)
                }
            }else{
                // The check "!= true" treats both null and false as unlinked.
                if(pPictures.linked != true) {
                    // As in the upload path, a throw here is not caught and ends the whole run as
                    // a failure.
                    linkPicture(pPictures)
                    runBlocking {
                        checkRepository.save(mCheck)
                    }
                }
            }
        }
    }

    /**
     * Sends an implicit broadcast with action "UPDATE_CHECK" and the new id in the "remoteID"
     * extra.
     */
    private fun sendCheckUpdate(remoteID: String){
        val intent = Intent()
        intent.action = "UPDATE_CHECK"
        intent.putExtra("remoteID", remoteID);
        applicationContext.sendBroadcast(intent)
    }
}
