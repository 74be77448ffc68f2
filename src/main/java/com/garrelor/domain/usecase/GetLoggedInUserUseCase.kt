/*
 * Returns the logged-in user by delegating to the repository's getUser with no parameters, handing
 * back its Result, errors included, as-is.
 */
package com.garrelor.domain.usecase

import com.garrelor.domain.core.UseCase
import com.garrelor.domain.model.User
import com.garrelor.domain.repository.UserRepository
import com.garrelor.kotlin.functional.Result

interface GetLoggedInUserUseCase : UseCase<User, UseCase.None> {

    class GetLoggedInUser(private val repository: UserRepository) : GetLoggedInUserUseCase {

        override suspend fun execute(params: UseCase.None): Result<User> = repository.getUser()
    }
}
