/*
 * Defines a use case that loads the invoices for one reservation: callers wrap the reservation in
 * Params, and the nested implementation hands it to the invoice repository.
 */
package com.garrelor.domain.usecase

import com.garrelor.domain.core.UseCase
import com.garrelor.domain.model.IReservation
import com.garrelor.domain.model.Invoice
import com.garrelor.domain.repository.InvoiceRepository
import com.garrelor.kotlin.functional.Result

interface GetReservationInvoicesUseCase : UseCase<List<Invoice>, GetReservationInvoicesUseCase.Params> {

    class GetReservationInvoices(private val repo: InvoiceRepository) :
        GetReservationInvoicesUseCase {

        /**
         * The repository's Result is passed through unchanged.
         */
        override suspend fun execute(params: Params): Result<List<Invoice>> =
            repo.getInvoicesByReservation(params.reservation)
    }

    data class Params(val reservation: IReservation)
}
