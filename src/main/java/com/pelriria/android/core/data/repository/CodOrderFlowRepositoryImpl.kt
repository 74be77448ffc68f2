/*
 * Adapts a local CodOrderFlowDataSource to the domain CodOrderFlowRepository. Every call goes to
 * local storage, and the mapper extensions convert between data and domain models in each
 * direction.
 */
package com.pelriria.android.core.data.repository

import com.garrelor.domain.model.CodOrderFlowDomainModel
import com.garrelor.domain.repository.CodOrderFlowRepository
import com.pelriria.android.core.data.model.mapper.toDataModel
import com.pelriria.android.core.data.model.mapper.toDomainModel
import com.pelriria.android.core.data.repository.datasource.CodOrderFlowDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class CodOrderFlowRepositoryImpl(private val local: CodOrderFlowDataSource) :
    CodOrderFlowRepository {

    override fun getCodOrderByUserIdFlow(userId: String): Flow<CodOrderFlowDomainModel?> {
        // Cold flow: the local flow is collected only when the result is collected. Each value is
        // re-emitted mapped, and null stays null.
        return flow{
            local
                .getCodOrderByUserIdFlow(userId)
                .collect {
                    emit(it?.toDomainModel())
                }
        }
    }

    /**
     * Returns null when nothing is stored for the user.
     */
    override suspend fun getCodOrderByUserId(userId: String) =
        local.getCodOrderByUserId(userId)?.toDomainModel()

    override suspend fun deleteCodOrderByUserId(userId: String) {
        local.deleteCodOrderByUserId(userId)
    }

    /**
     * Returns addCodOrder's Boolean unchanged.
     */
    override suspend fun saveCodOrder(codOrder: CodOrderFlowDomainModel): Boolean {
        return local.addCodOrder(codOrder.toDataModel())
    }
}
