/*
 * Sends check-in and check-out requests for a reservation to RentAPI and maps each returned remote
 * Check to the data model. The fetch, upload, complete and link methods each pick the in or out
 * endpoint from the type string. They pass the holder's reservationId and its key, using an empty
 * string when key is null. The call then goes to the request helper of RetrofitDataSource with an
 * empty RemoteCheck as fallback. getModelHolderCheck reports bad input as a Result.Error. The
 * other three throw Failure.ServerError for an unknown type.
 */
package com.pelriria.android.core.data.source.remote.datasource

import com.garrelor.kotlin.functional.Failure
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.core.data.model.Check
import com.pelriria.android.core.data.model.Media
import com.pelriria.android.core.data.model.ModelHolder
import com.pelriria.android.core.data.repository.datasource.CheckDataSource
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel
import com.pelriria.android.core.data.source.remote.model.mapper.toRemoteModel
import com.pelriria.android.core.data.source.remote.retrofit.RetrofitDataSource
import com.pelriria.android.core.data.source.remote.retrofit.api.RentAPI
import com.pelriria.android.core.data.source.remote.model.Check as RemoteCheck

class CheckRemoteDataSource(private val api: RentAPI) :
    CheckDataSource,
    RetrofitDataSource {
    override suspend fun getModelHolderCheck(
        holder: ModelHolder,
        type: String
    ): Result<Check> {
        // Only holders named Rent are served. Any other name returns an error with code -1 instead
        // of throwing.
        return if (holder.name == "Rent") {
            // The type must match in or out exactly, with case counting. For example, In falls to
            // the else branch and returns Wrong Check Type Exception.
            when (type) {
                "in" -> request(api.getCheckIn(holder.reservationId, holder.key ?: ""),
                    { c: RemoteCheck -> c.toDataModel() }, RemoteCheck())
                "out" -> request(api.getCheckOut(holder.reservationId, holder.key ?: ""),
                    { c: RemoteCheck -> c.toDataModel() }, RemoteCheck())
                else -> Result.Error(Failure.ServerError(-1, "Wrong Check Type Exception"))
            }
        } else {
            Result.Error(Failure.ServerError(-1, "Wrong ModelHolder Name Exception"))
        }
    }

    override suspend fun uploadCheck(
        holder: ModelHolder,
        check: Check,
        type: String
    ): Result<Check> {
        // The if expression builds the API call before request runs, so an unknown type throws
        // here and no request is made. holder.name is not checked in this method.
        return request(if (type == "in") {
            api.putCheckIn(holder.reservationId, holder.key ?: "", check.toRemoteModel())
        } else if (type == "out") {
            api.putCheckOut(holder.reservationId, holder.key ?: "", check.toRemoteModel())
        } else {
            throw Failure.ServerError(description = "Wrong check Type")
        }, { c: RemoteCheck -> c.toDataModel() }, RemoteCheck())
    }

    override suspend fun completeCheckEDL(
        holder: ModelHolder,
        check: Check,
        type: String
    ): Result<Check> {
        // A check still marked processing is reset to draft before conversion, so the server
        // receives draft. The field is set on the caller's own check object.
        if (check.status == "processing") {
            check.status = "draft"
        }
        // Uses the same in/out selection as uploadCheck, and its else branch throws the same way
        // before any request.
        return request(if (type == "in") {
            api.completeCheckIn(holder.reservationId, holder.key ?: "", check.toRemoteModel())
        } else if (type == "out") {
            api.completeCheckOut(holder.reservationId, holder.key ?: "", check.toRemoteModel())
        } else {
            throw Failure.ServerError(description = "Wrong check Type")
        }, { c: RemoteCheck -> c.toDataModel() }, RemoteCheck())
    }

    override suspend fun linkCheckPicture(
        holder: ModelHolder,
        type: String,
        media: Media
    ): Result<Check> {
        // Only the media is sent, not a check, yet the response is still mapped into a Check.
        return request(if (type == "in") {
            api.linkCheckInPicture(holder.reservationId, holder.key ?: "", media.toRemoteModel())
        } else if (type == "out") {
            api.linkCheckOutPicture(holder.reservationId, holder.key ?: "", media.toRemoteModel())
        } else {
            throw Failure.ServerError(description = "Wrong check Type")
        }, { c: RemoteCheck -> c.toDataModel() }, RemoteCheck())
    }

    override suspend fun saveCheckWithPictures(check: Check): Result<Check> {
        TODO("Not yet implemented")
    }

    override suspend fun getCheck(checkId: String, type: String): Result<Check> {
        TODO("Not yet implemented")
    }

    override suspend fun getReservationCheck(
        reservationId: String,
        type: String
    ): Result<Check> {
        TODO("Not yet implemented")
    }

    override suspend fun getProcessingChecks(): Result<List<Check>> {
        TODO("Not yet implemented")
    }

    override suspend fun getOrderedProcessingChecks(): Result<List<Check>> {
        TODO("Not yet implemented")
    }

    override suspend fun deleteCheck(check: Check): Result<Boolean> {
        TODO("Not yet implemented")
    }

    override suspend fun deletePicture(media: Media): Result<Boolean> {
        TODO("Not yet implemented")
    }
}
