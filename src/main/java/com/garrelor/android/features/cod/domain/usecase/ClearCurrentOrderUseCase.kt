/*
 * Deletes the signed-in user's stored order, and does nothing when the user lookup has no data.
 */
package com.garrelor.android.features.cod.domain.usecase

import com.garrelor.domain.model.User
import com.garrelor.domain.repository.CodOrderFlowRepository
import com.garrelor.domain.repository.UserRepository
import com.garrelor.kotlin.functional.Result

class ClearCurrentOrderUseCase(
    repo: UserRepository,
    codOrderFlowRepo: CodOrderFlowRepository,
) {

    private val userRepository = repo

    private val codOrderFlowRepository = codOrderFlowRepo

    suspend fun run() {
        val user = userRepository.getUser()
        if (!user.hasData) {
            return
        }
        // Uses the same e-mail key and empty-string fallback as AddOrderUseCase, so the deletion
        // matches the key used when saving.
        val userId = (user as Result.Success<User>).data.identity?.email ?: ""
        codOrderFlowRepository.deleteCodOrderByUserId(userId)
    }
}
