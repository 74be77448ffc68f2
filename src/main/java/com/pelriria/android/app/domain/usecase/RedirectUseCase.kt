/*
 * Asks the user repository to redirect to a URL and collapses any failure into
 * RedirectFailure.UrlError.
 */
package com.pelriria.android.app.domain.usecase

import com.garrelor.domain.core.UseCase
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.app.domain.model.RedirectFailure
import com.pelriria.android.app.domain.model.RedirectResult
import com.pelriria.android.app.domain.repository.UserRepository

interface RedirectUseCase : UseCase<RedirectResult, RedirectUseCase.Params> {
    data class Params(val url: String)

    class Redirect(
            private val repo: UserRepository
    ) : RedirectUseCase {
        override suspend fun execute(param: Params): Result<RedirectResult> {
            // The repository's own failure is dropped, so callers cannot tell one error cause from
            // another; a success is returned as the same Result instance.
            return when (val result = repo.redirectUser(param.url)) {
                is Result.Error -> Result.Error(RedirectFailure.UrlError())
                is Result.Success -> result
            }
        }
    }
}
