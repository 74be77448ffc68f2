/*
 * Fetches the current user once, then streams that user's order from CodOrderFlowRepository, keyed
 * by the identity email. If the user lookup is not a Success, it emits a single null and
 * completes.
 */
package com.pelriria.android.core.domain.usecase

import com.garrelor.domain.model.CodOrderFlowDomainModel
import com.garrelor.domain.model.User
import com.garrelor.domain.repository.CodOrderFlowRepository
import com.garrelor.domain.repository.UserRepository
import com.garrelor.kotlin.functional.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.distinctUntilChanged

class ListenCurrentOrderUseCase (
    private val repo: UserRepository,
    private val codOrderFlowRepository: CodOrderFlowRepository
) {
    fun run(): Flow<CodOrderFlowDomainModel?> = flow {
        val result = repo.getUser()
        when {
            result is Result.Success -> {
                val userId = (result as Result.Success<User>).data.identity?.email ?: ""
                // Repeated equal values from the repository are dropped, and collection lasts as
                // long as that repository flow does.
                codOrderFlowRepository.getCodOrderByUserIdFlow(userId).distinctUntilChanged().collect {
                    emit(it)
                }
            }
            else -> emit(null)
        }
    }
}
