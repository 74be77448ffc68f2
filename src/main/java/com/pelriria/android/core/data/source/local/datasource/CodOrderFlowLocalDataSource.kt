/*
 * Stores one cash-on-delivery order per user through the Room DAO and converts between entities
 * and data models with the mapper extensions. Lookups are available as one-shot suspend calls or
 * as a Flow that re-emits a mapped value on each DAO emission.
 */
package com.pelriria.android.core.data.source.local.datasource

import com.pelriria.android.core.data.model.CodOrderFlowDataModel
import com.pelriria.android.core.data.repository.datasource.CodOrderFlowDataSource
import com.pelriria.android.core.data.source.local.room.CodOrderDao
import com.pelriria.android.core.data.source.local.room.RoomDataSource
import com.pelriria.android.core.data.source.local.room.entity.mapper.toDataModel
import com.pelriria.android.core.data.source.local.room.entity.mapper.toEntityModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * COD Order flow local data source implementation using Room.
 * Implements the CodOrderFlowDataSource interface.
 */
class CodOrderFlowLocalDataSource(
    private val dao: CodOrderDao
) : CodOrderFlowDataSource, RoomDataSource {
    
    override suspend fun addCodOrder(model: CodOrderFlowDataModel): Boolean {
        val entity = model.toEntityModel()
        val result = dao.insert(entity)
        // Any non-negative value from the DAO insert counts as success, and a negative one such as
        // -1 yields false.
        return result >= 0
    }
    
    override suspend fun getCodOrderByUserId(userId: String): CodOrderFlowDataModel? {
        // A missing row gives null, and the mapper is skipped.
        return dao.getOrderIdByUserId(userId)?.toDataModel()
    }
    
    override suspend fun deleteCodOrderByUserId(userId: String) {
        dao.deleteOrderByUserId(userId)
    }
    
    override fun getCodOrderByUserIdFlow(userId: String): Flow<CodOrderFlowDataModel?> {
        return flow {
            // Each DAO emission is mapped and re-emitted in order, and a null entity passes
            // through as null.
            dao.getOrderIdByUserIdFlow(userId).collect { entity ->
                emit(entity?.toDataModel())
            }
        }
    }
}
