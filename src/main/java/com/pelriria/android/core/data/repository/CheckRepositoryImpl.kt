/*
 * Routes check operations between a remote and a local CheckDataSource. Linking pictures,
 * completing and uploading go to the remote source, while storing, deleting and querying use the
 * local one. getModelHolderCheck combines both through ResultFromRemoteOrLocal, with a local save
 * rule written here. The linking and completing methods accept only holders named "Rent"; any
 * other name throws Failure.GenericError instead of returning a failed Result.
 */
package com.pelriria.android.core.data.repository

import com.garrelor.kotlin.functional.Failure
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.data.model.Check
import com.pelriria.android.core.data.model.Media
import com.pelriria.android.core.data.model.ModelHolder
import com.pelriria.android.core.data.model.UniqueModel
import com.pelriria.android.core.data.repository.common.ResultFromRemoteOrLocal
import com.pelriria.android.core.data.repository.datasource.CheckDataSource

class CheckRepositoryImpl(
    private val remote: CheckDataSource,
    private val local: CheckDataSource,
) : CheckRepository {
    /**
     * The remote result is returned as is; nothing is saved locally here.
     */
    override suspend fun linkCheckPicture(
        holder: ModelHolder,
        type: String,
        picture: Media
    ): Result<Check>  = when (holder.name) {
        "Rent" -> remote.linkCheckPicture(holder, type, picture)
        else -> throw Failure.GenericError("ModelHolder other than Rent not handle currently")
    }

    override suspend fun completeCheckEDL(
        holder: ModelHolder,
        check: Check,
        type: String
    ): Result<Check>  = when (holder.name) {
        "Rent" -> {
            // On a remote failure, that result is returned at the else branch and no local data
            // changes.
            val result = remote.completeCheckEDL(holder, check, type)

            if (result is Result.Success) {
                // The passed Check object itself is changed, so the caller's instance also reads
                // "completed".
                check.status = "completed"

                // Example: type "check-in" gives "check-in" and "in"; a null type gives
                // "check-out" and "out".
                val checkType = if (check.type?.contains("in") == true) "check-in" else "check-out"
                val opposeCheckType = if (check.type?.contains("in") == true) "in" else "out"

                // Builds a key like "Rent/<reservationId>/check-in", which is passed as the
                // reservation id to the local lookup.
                val id = "Rent/${holder.reservationId}/$checkType"
                val opposeCheck = getReservationCheck(id, opposeCheckType)
                // If no related check is stored, this step is skipped without error.
                if (opposeCheck is Result.Success) {
                    opposeCheck.data.status = "completed"
                    saveCheckWithPictures(opposeCheck.data)
                }

                // The method returns this local save result, not the remote one.
                saveCheckWithPictures(check)
            } else {
                result
            }
        }
        else -> throw Failure.GenericError("ModelHolder other than Rent not handle currently")
    }

    /**
     * Logs the picture list before delegating the save to local storage.
     */
    override suspend fun saveCheckWithPictures(check: Check): Result<Check> {
        Log.debug("Worker", "save check : ${check.pictures}")
        return local.saveCheckWithPictures(check)
    }

    /**
     * Uses local.getCheck, while getCheck below uses local.getReservationCheck.
     */
    override suspend fun getReservationCheck(
        reservationId: String,
        type: String
    ): Result<Check> {
        return local.getCheck(reservationId, type)
    }

    override suspend fun getModelHolderCheck(holder: ModelHolder, type: String): Result<Check> =
        object : ResultFromRemoteOrLocal<Check>() {
            override suspend fun askRemoteOnly(): Result<Check> =
                remote.getModelHolderCheck(holder, type)

            override suspend fun askLocalOnly(): Result<Check> =
                local.getReservationCheck(holder.reservationId, type)

            // Saves only a check that has a remote id and is neither "draft" nor "processing". It
            // first attaches the holder if none is set and defaults engineStarts to true.
            override suspend fun saveToLocal(check: Check) {
                if (check.remoteId.isNotEmpty()) {
                    if (check.status != "draft" && check.status != "processing") {
                        if (check.modelHolder == null) {
                            check.modelHolder = holder
                        }
                        check.engineStarts = check.engineStarts ?: true
                        local.saveCheckWithPictures(check)
                    }
                } else {
                    // With an empty remote id, a stored check for this reservation and type is
                    // deleted if its own remote id is valid.
                    val localCheck = local.getReservationCheck(holder.reservationId, type)
                    if (localCheck is Result.Success) {
                        if (UniqueModel.isValid(localCheck.data.remoteId)) {
                            local.deleteCheck(localCheck.data)
                        }
                    }
                }
            }
        }.fetch()

    override suspend fun deleteCheck(check: Check): Result<Boolean> {
        return local.deleteCheck(check)
    }

    override suspend fun deletePicture(picture: Media): Result<Boolean> {
        return local.deletePicture(picture)
    }

    /**
     * The local source decides the ordering.
     */
    override suspend fun getOrderedProcessingChecks(): Result<List<Check>> {
        return local.getOrderedProcessingChecks()
    }

    override suspend fun getCheck(reservationId: String, type: String): Result<Check> {
        return local.getReservationCheck(reservationId, type)
    }

    override suspend fun getProcessingChecks(): Result<List<Check>> {
        return local.getProcessingChecks()
    }

    /**
     * The uploaded check is not saved locally here.
     */
    override suspend fun uploadCheck(
        holder: ModelHolder,
        check: Check,
        type: String
    ): Result<Check> {
        return remote.uploadCheck(holder, check, type)
    }
}
