/*
 * Uploads a locally stored check for a rent as a background Worker. doWork loads the check by rent
 * id and type, caps fuel at 1 and returns early if the check is already completed or validated.
 * With no media, completeCheck sends a completion call to the remote API. With media and a valid
 * remote id, updateCheck pushes the check with a PUT and the run reports failure. Elapsed time,
 * and the failure count on exceptions, are added to the check and saved through the repository
 * with runBlocking.
 */
package com.pelriria.android.core.check

import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.pelriria.android.core.Logs
import com.pelriria.android.core.common.isRemoteIdValid
import com.pelriria.android.core.data.api.local.room.entity.Check
import com.pelriria.android.core.data.api.local.room.entity.Media
import com.pelriria.android.core.data.api.local.room.entity.ModelHolder
import com.pelriria.android.core.data.api.remote.Remote
import com.pelriria.android.core.data.repository.CheckRepository
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UploadCheckWorker(
        appContext: Context, workerParams: WorkerParameters)
    : Worker(appContext, workerParams), KoinComponent {

    /**
     * Injected lazily by Koin, so it is resolved on first use inside doWork.
     */
    private val repository: CheckRepository by inject()

    /**
     * Held per worker; doWork assigns it before completeCheck or updateCheck reads it.
     */
    lateinit var mCheck: Check

    init {
        Log.v(LOG_TAG, "init")
    }

    override fun doWork(): Result {
        // Missing keys become "undefined", so the empty check below only catches an empty string
        // that was supplied explicitly.
        val rentId = inputData.getString("RENT_ID") ?: "undefined"
        val checkType = inputData.getString("CHECK_TYPE") ?: "undefined"

        if(TextUtils.isEmpty(rentId)) {
            Log.e(LOG_TAG, "Invalid input rendID " )
            throw IllegalArgumentException("Invalid input rendID")
        }

        var startDate = Date()
        var endDate = Date()
        Log.v(LOG_TAG, "begin upload check $checkType work $rentId")

        // Any type other than the IN value, including "undefined", loads the OUT check.
        mCheck = if(Check.Type.IN.value == checkType){
            repository.loadCheck(rentId, Check.Type.IN)
        } else {
            repository.loadCheck(rentId, Check.Type.OUT)
        }

        // Clamps fuel to at most 1: 1.4 becomes 1, while 0.6 stays 0.6.
        mCheck.fuel?.let {
            mCheck.fuel = minOf(it, 1f)
        }

        // Returns before any remote call or save, with no output data, so reruns after a
        // completion do nothing.
        if(mCheck.status == Check.Status.COMPLETED || mCheck.status == Check.Status.VALIDATED){
            return Result.success()
        }

        try{
            // Complete check if no upload media
            if ((Media.toMedia(mCheck.pictures).isEmpty())) {
                completeCheck()
            } else { // Resume upload of media
                // This branch returns failure without adding to the upload duration or saving the
                // check.
                if (isRemoteIdValid(mCheck.remoteId)) {
                    updateCheck()
                    return Result.failure()
                }
            }
        } catch (e: Exception) {
            // Catches exceptions thrown by completeCheck and updateCheck, including their
            // NullPointerException and RuntimeException.
            Log.v(LOG_TAG, "upload check failure : $e")
            endDate = Date()
            // Duration is in milliseconds and accumulates across runs; a run taking 1500 ms adds
            // 1500 to the stored total.
            mCheck.checkUploadDuration += endDate.time - startDate.time
            mCheck.checkUploadFailure += 1

            runBlocking { repository.saveCheck(mCheck) }
            return Result.failure()
        }

        // Passes the rent id on as output data for work that reads this worker's result.
        val output = Data.Builder()
                .putString("RENT_ID", rentId)
                .build()

        Log.v(LOG_TAG, "upload check success")
        endDate = Date()
        mCheck.checkUploadDuration += endDate.time - startDate.time

        runBlocking { repository.saveCheck(mCheck) }
        return Result.success(output)
    }

    /**
     * Requires a model holder and key, otherwise it throws to doWork. Only Rent holders reach the
     * API; for other names it does nothing and doWork reports success. Calls run synchronously
     * with execute on the worker thread. On success the status becomes COMPLETED and is saved, so
     * later runs stop at the status check.
     */
    protected fun completeCheck() {
        val modelHolder: ModelHolder = mCheck.modelHolder ?: run {
            Log.v(LOG_TAG, "Model holder is null")
            throw NullPointerException()
        }

        val key: String = modelHolder.key ?: run {
            Log.v(LOG_TAG, "key is null")
            throw NullPointerException()
        }

        if (modelHolder.name == ModelHolder.Name.Rent) {
            if(mCheck.type == Check.Type.IN){
                val request = Remote.api().completeCheckInEDL(modelHolder.reservationId, key, mCheck)
                val response = request.execute()
                if (response.isSuccessful) {
                    Log.v(LOG_TAG, "success complete CheckIn for rent : ${response.body()}")
                        mCheck.status = Check.Status.COMPLETED
                        runBlocking { repository.saveCheck(mCheck) }
                } else {
                    Log.e(LOG_TAG, "failed complete CheckIn for rent ")
                    // The parsed error is recorded, then a RuntimeException sends control to the
                    // failure path in doWork.
                    val error: Remote.APIError? = Remote.parseError(response)
                    Logs.recordException(error)
                    throw RuntimeException()
                }
            } else {
                val request = Remote.api().completeEDLCheckOut(modelHolder.reservationId, key, mCheck)
                val response = request.execute()
                if (response.isSuccessful) {
                    Log.v(LOG_TAG, "success complete CheckOut for rent : ${response.body()}")
                    mCheck.status = Check.Status.COMPLETED
                    runBlocking { repository.saveCheck(mCheck) }
                } else {
                    Log.e(LOG_TAG, "failed complete CheckOut for rent ")
                    val error: Remote.APIError? = Remote.parseError(response)
                    Logs.recordException(error)
                    throw RuntimeException()
                }
            }
        }
    }

    /**
     * Does nothing when the holder or key is null or the holder is not Rent. The response is not
     * inspected, so only an exception from execute reaches doWork.
     */
    protected fun updateCheck() {
        mCheck.modelHolder?.let { modelHolder ->
            modelHolder.key?.let { key ->
                if (modelHolder.name == ModelHolder.Name.Rent) {
                    if(mCheck.type == Check.Type.IN){
                        mCheck.modelHolder?.let {
                            Remote.api().putCheckIn(it.reservationId, key, mCheck).execute()
                        }
                    } else {
                        Remote.api().putCheckOut(modelHolder.reservationId, key, mCheck).execute()
                    }
                }
            }
        }
    }

    companion object {
        const val LOG_TAG = "UploadCheckWorker"
    }
}
