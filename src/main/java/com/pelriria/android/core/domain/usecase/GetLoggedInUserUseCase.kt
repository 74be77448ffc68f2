/*
 * Use case that fetches the logged-in user and takes no parameters. Its nested implementation
 * hands the repository's Result, success or error, straight back unchanged.
 */
package com.pelriria.android.core.domain.usecase

import com.pelriria.android.basic.core.Result
import com.pelriria.android.basic.core.UseCase
import com.pelriria.android.core.domain.model.User
import com.pelriria.android.core.domain.repository.UserRepository

interface GetLoggedInUserUseCase : UseCase<User, UseCase.None> {
    class GetLoggedInUser constructor(private val repo: UserRepository) : GetLoggedInUserUseCase {
        override suspend fun execute(params: UseCase.None): Result<User> {
            return repo.getLoggedInUser()
        }
    }
}
