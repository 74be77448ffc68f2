/*
 * Keeps driver info in the local Orma database, and both reads and writes go through query with a
 * loader block and the toDataModel mapper. Saving replaces every row with the given info but
 * carries over the entry whose remote id is DRIVER_INFO.
 */
package com.pelriria.android.core.data.source.local.datasource

import com.garrelor.kotlin.functional.Failure
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.core.data.model.DriverInfo
import com.pelriria.android.core.data.model.DriverInfoForCodDataModel
import com.pelriria.android.core.data.repository.datasource.DriverInfoDataSource
import com.pelriria.android.core.data.source.local.model.Model
import com.pelriria.android.core.data.source.local.model.OrmaDatabase
import com.pelriria.android.core.data.source.local.model.mapper.toDataModel
import com.pelriria.android.core.data.source.local.model.mapper.toLocalModel
import com.pelriria.android.core.data.source.local.room.RoomDataSource

class DriverInfoLocalDataSource(
        private val orma: OrmaDatabase
): RoomDataSource, DriverInfoDataSource {

    companion object {
        /**
         * Remote id of the entry that saveDriverInfo reads before clearing the table and saves
         * back afterwards.
         */
        const val DRIVER_INFO = "_driverinfo"
    }

    /**
     * origin is ignored: the row with the highest remote id wins, and an empty table yields
     * null.
     */
    override suspend fun getDriverInfo(origin: String?): Result<DriverInfo> {
        return query({
            orma.selectFromDriverInfo().orderByMRemoteIdDesc()
                .toList()
                .run { if (isNotEmpty()) Model.load(first()) else null }
        }, { it.toDataModel() })
    }

    override suspend fun saveDriverInfo(info: DriverInfo): Result<DriverInfo> {
        return query({
            // The entry stored under DRIVER_INFO is saved back after the table has been replaced
            val old = orma.selectFromDriverInfo().mRemoteIdEq(DRIVER_INFO).valueOrNull()

            // Every row is deleted, including the DRIVER_INFO entry captured above, so only the
            // rows written for the new info remain when the table is read again.
            Model.delete(orma.selectFromDriverInfo().orderByMRemoteIdDesc().toList())
            info.toLocalModel().saveCascade()

            // dbVal is read before old is saved back, so the restored entry is not among the rows
            // listed here.
            val dbVal = orma.selectFromDriverInfo().orderByMRemoteIdDesc()
                .toList()

            // Saving old last leaves the new info and the previous DRIVER_INFO entry in the table;
            // if no such entry existed, nothing is restored.
            if (old != null) old.saveCascade()

            Model.load(dbVal[0])
        }, { it.toDataModel() })
    }

    override suspend fun copyDriverInfo(remoteId: String, info: DriverInfoForCodDataModel): Result<DriverInfo> {
        return Result.Error(Failure.DatabaseError(""))
    }
}
