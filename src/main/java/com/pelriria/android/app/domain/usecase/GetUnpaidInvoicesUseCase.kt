/*
 * Wraps the invoice repository's parameterless getInvoices call as a use case that takes no input
 * and returns the repository's Result unchanged.
 */
package com.pelriria.android.app.domain.usecase

import com.garrelor.domain.core.UseCase
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.core.data.model.Invoice
import com.pelriria.android.core.domain.repository.InvoiceRepository

interface GetUnpaidInvoicesUseCase : UseCase<List<Invoice>, UseCase.None> {
    class GetUnpaidInvoices(
        private val repo: InvoiceRepository
    ): GetUnpaidInvoicesUseCase {
        override suspend fun execute(params: UseCase.None): Result<List<Invoice>> {
            // No filtering happens here, so callers get whatever getInvoices returns.
            return repo.getInvoices()
        }
    }
}
