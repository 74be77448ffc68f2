/*
 * Saves, reads, observes and deletes orders by user id, and both the single read and the Flow may
 * yield null.
 */
package com.garrelor.domain.repository

import com.garrelor.domain.model.CodOrderFlowDomainModel

import kotlinx.coroutines.flow.Flow

interface CodOrderFlowRepository {
    suspend fun deleteCodOrderByUserId(userId: String): Unit

    suspend fun getCodOrderByUserId(userId: String): CodOrderFlowDomainModel?

    fun getCodOrderByUserIdFlow(userId: String): Flow<CodOrderFlowDomainModel?>

    /**
     * Returns a plain Boolean rather than a Result.
     */
    suspend fun saveCodOrder(order: CodOrderFlowDomainModel): Boolean
}
