/*
 * Serves checks and their pictures from the local Room database through CheckDao for the
 * CheckDataSource contract. Read methods pass a DAO call plus an entity-to-model mapper to the
 * inherited query helper, while write methods call the DAO directly and wrap any thrown exception
 * in a DatabaseError result. Caller type strings are matched against EntityCheck.Type before each
 * lookup.
 */
package com.pelriria.android.core.data.source.local.datasource

import com.garrelor.kotlin.functional.Failure
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.core.data.model.Check
import com.pelriria.android.core.data.model.Media
import com.pelriria.android.core.data.model.ModelHolder
import com.pelriria.android.core.data.repository.datasource.CheckDataSource
import com.pelriria.android.core.data.source.local.room.CheckDao
import com.pelriria.android.core.data.source.local.room.RoomDataSource
import com.pelriria.android.core.data.source.local.room.entity.Check as EntityCheck
import com.pelriria.android.core.data.source.local.room.entity.mapper.toDataModel
import com.pelriria.android.core.data.source.local.room.entity.mapper.toEntity

class CheckLocalDataSource(
        private val checkDao: CheckDao
) : CheckDataSource, RoomDataSource {

    override suspend fun completeCheckEDL(holder: ModelHolder, check: Check, type: String): Result<Check> {
        TODO("Not yet implemented")
    }

    override suspend fun getCheck(
            checkId: String,
            type: String
    ): Result<Check> = query({
        // A type string matching no EntityCheck.Type value, for example "xyz", falls back to
        // Type.IN instead of failing, so the IN check is looked up.
        checkDao.getCheckByID(
                checkId,
                type = EntityCheck.Type.values().firstOrNull { it.value == type }
                        ?: EntityCheck.Type.IN
        )
    }, EntityCheck::toDataModel)

    override suspend fun deleteCheck(check: Check): Result<Boolean> {
        return try {
            checkDao.deleteCheck(check.toEntity)
            Result.Success(true)
        } catch (ex: java.lang.Exception) {
            // ex.message can be null, in which case the DatabaseError carries no message.
            Result.Error(Failure.DatabaseError(ex.message))
        }
    }

    override suspend fun deletePicture(media: Media): Result<Boolean> {
        return try {
            // Uses the same exception-to-DatabaseError mapping as deleteCheck.
            checkDao.deletePicture(media.toEntity)
            Result.Success(true)
        } catch (ex: java.lang.Exception) {
            Result.Error(Failure.DatabaseError(ex.message))
        }
    }

    override suspend fun getModelHolderCheck(
            holder: ModelHolder,
            type: String
    ): Result<Check> = query({
        // Looks the check up by the holder's reservationId, so this issues the same DAO query as
        // getReservationCheck with that id.
        checkDao.getWorkerCheck(
                holder.reservationId,
                type = EntityCheck.Type.values().firstOrNull { it.value == type }
                        ?: EntityCheck.Type.IN
        )
    }, EntityCheck::toDataModel)


    override suspend fun getOrderedProcessingChecks(): Result<List<Check>> = query({
        checkDao.selectOrderedProcessingChecks().map {
            // Pictures are fetched with one extra query per check, keyed by remoteId, and set on
            // the entity before mapping so each model carries them; map keeps the DAO's ordering.
            it.pictures = checkDao.loadPictures(it.remoteId)
            it
        }
    }, { it.map(EntityCheck::toDataModel) })

    override suspend fun getProcessingChecks(): Result<List<Check>> = query({
        // Unlike the ordered variant, no pictures are loaded here.
        checkDao.selectProcessingChecks()
    }, { it.map(EntityCheck::toDataModel) })

    override suspend fun getReservationCheck(
            reservationId: String,
            type: String
    ): Result<Check> = query({
        checkDao.getWorkerCheck(
                reservationId,
                type = EntityCheck.Type.values().firstOrNull { it.value == type }
                        ?: EntityCheck.Type.IN
        )
    }, EntityCheck::toDataModel)

    override suspend fun linkCheckPicture(
            holder: ModelHolder,
            type: String,
            media: Media
    ): Result<Check> {
        TODO("Not yet implemented")
    }

    override suspend fun saveCheckWithPictures(check: Check): Result<Check> {
        return try {
            checkDao.insertWithPictures(check.toEntity)
            // Returns the caller's check as given, not a row read back after the insert.
            Result.Success(check)
        } catch (ex: java.lang.Exception) {
            Result.Error(Failure.DatabaseError(ex.message))
        }
    }

    override suspend fun uploadCheck(
            holder: ModelHolder,
            check: Check,
            type: String
    ): Result<Check> {
        TODO("Not yet implemented")
    }
}
