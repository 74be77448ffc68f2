/*
 * Uploads or completes a stored check in the background under WorkManager. doWork reads RENT_ID
 * and CHECK_TYPE from the input data, loads the check from the injected repository into mCheck,
 * and then branches on how many of its pictures are not yet uploaded. With zero or one,
 * completeCheck runs; with more, and an object-id remote id, putCheck runs. Upload duration and
 * failure counts accumulate on the check itself and are saved through the repository after an
 * exception and on success.
 */
package com.pelriria.android.core.ui.check

import android.content.Context
import android.text.TextUtils
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.common.isObjectId
import com.pelriria.android.core.data.model.Check
import com.pelriria.android.core.data.model.Media
import com.pelriria.android.core.data.repository.CheckRepository
import java.util.Date
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UploadCheckWorker(
    appContext: Context, workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams), KoinComponent {

    companion object {
        const val TAG = "UploadCheckWorker"
    }

    /**
     * Held per worker. doWork assigns it from getCheck before either helper reads it.
     */
    lateinit var mCheck: Check

    val repository: CheckRepository by inject()

    init {
        Log.debug(TAG, "init")
    }

    /**
     * Throws NullPointerException when the check has no model holder or the holder has no key;
     * doWork catches it and records a failure. A missing type is passed as an empty string.
     */
    private suspend fun completeCheck() {
        val modelHolder = mCheck.modelHolder ?: run {
            Log.debug(TAG, "Model holder is null")
            throw NullPointerException("Model holder is null")
        }

        modelHolder.key ?: run {
            Log.debug(TAG, "key is null")
            throw NullPointerException("key is null")
        }

        repository.completeCheckEDL(
            modelHolder,
            mCheck,
            mCheck.type ?: ""
        )
    }

    /**
     * Unlike completeCheck, this returns quietly when the holder or key is missing, and it uploads
     * only when the holder's name is exactly "Rent".
     */
    private suspend fun putCheck() {
        val modelHolder = mCheck.modelHolder ?: return
        modelHolder.key ?: return

        modelHolder.takeIf { it.name == "Rent" }?.let {
            repository.uploadCheck(
                modelHolder,
                mCheck,
                mCheck.type ?: ""
            )
        }
    }

    override suspend fun doWork(): Result {
        val rentId = inputData.getString("RENT_ID") ?: "undefined"
        val checkType = inputData.getString("CHECK_TYPE") ?: "undefined"
        val startDate = Date()

        if (TextUtils.isEmpty(rentId)) {
            Log.info(TAG, "Invalid input rendID ")
            throw IllegalArgumentException("Invalid input rendID")
        }

        Log.debug(TAG, "begin upload check ${checkType} work ${rentId}")
        // A Success replaces mCheck with its data cast to Check, while an Error ends the work with
        // failure before mCheck is ever read.
        when (val result = repository.getCheck(rentId, checkType)) {
            is com.garrelor.kotlin.functional.Result.Success<*> -> mCheck = result.data as Check
            is com.garrelor.kotlin.functional.Result.Error -> return Result.failure()
        }

        // fuel level is capped at 1
        mCheck.fuel?.let {
            it.toFloat()
            // For example, a fuel of 1.4 becomes 1.0, while 0.6 is left unchanged.
            mCheck.fuel = mCheck.fuel!!.toFloat().coerceAtMost(1f)
        }
        // Checks already completed or validated finish as success with no output data, no duration
        // update and no save.
        if (mCheck.status == "completed" || mCheck.status == "validated") {
            return Result.success()
        }
        try {
            val pictures = Media.getNonUploaded(mCheck.pictures)
            if (pictures.size == 1) {
                // mark the last non-uploaded picture as linked and save it
                pictures.single()?.isFileLinked = true
                repository.saveCheckWithPictures(mCheck)
            }
            // With more than one pending picture and a remote id that is not an object id, neither
            // branch runs and control falls through to the success path.
            if (pictures.isEmpty() || pictures.size == 1) {
                // complete the check by EDL
                completeCheck()
            } else if (mCheck.remoteId.isObjectId) {
                // upload the check, then report failure
                putCheck()
                return Result.failure()
            }
        } catch (error: Exception) {
            Log.debug(TAG, "upload check failure : $error")
            // Adds the milliseconds elapsed since startDate to the check's running total, so
            // retries sum their time.
            mCheck.checkUploadDuration += (Date().time - startDate.time)
            mCheck.checkUploadFailure++
            repository.saveCheckWithPictures(mCheck)
            return Result.failure()
        }
        // The output carries only the rent id.
        val outputData = Data.Builder().let { builder: Data.Builder ->
            builder.put("RENT_ID", rentId)
            builder.build()
        }
        Log.debug(TAG, "upload check success")
        val endDate = Date()
        mCheck.checkUploadDuration += (endDate.time - startDate.time)
        repository.saveCheckWithPictures(mCheck)
        return Result.success(outputData)
    }
}
