/*
 * Exposes paged invoice retrieval as a use case: the caller supplies a page number and page size,
 * and the repository's Result is returned unchanged.
 */
package com.pelriria.android.app.domain.usecase

import com.garrelor.domain.core.UseCase
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.core.data.model.Invoice
import com.pelriria.android.core.domain.repository.InvoiceRepository

interface GetUserInvoicesUseCase: UseCase<List<Invoice>, GetUserInvoicesUseCase.Params> {
    /**
     * Both values go straight to getAll with no range check here, so zero or negative values reach
     * the repository.
     */
    data class Params(
        val page: Int,
        val perPage: Int
    )

    class GetUserInvoices(
        private val repo: InvoiceRepository
    ): GetUserInvoicesUseCase {
        override suspend fun execute(params: Params): Result<List<Invoice>> {
            return repo.getAll(params.page, params.perPage)
        }
    }
}
