/*
 * Exposes account deletion as a use case with no parameters whose DeleteUserAccount implementation
 * delegates straight to the user repository, so the Boolean outcome comes from there.
 */
package com.pelriria.android.app.domain.usecase

import com.garrelor.domain.core.UseCase
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.app.domain.repository.UserRepository

interface DeleteUserAccountUseCase : UseCase<Boolean, UseCase.None> {

    class DeleteUserAccount(private val repo: UserRepository) : DeleteUserAccountUseCase {

        /**
         * Takes no input and returns repo.deleteAccount() unchanged, errors included.
         */
        override suspend fun execute(params: UseCase.None): Result<Boolean> {
            return repo.deleteAccount()
        }
    }
}
