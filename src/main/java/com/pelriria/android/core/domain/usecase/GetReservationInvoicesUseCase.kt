/*
 * Fetches the invoices attached to one reservation by handing it straight to InvoiceRepository,
 * and adds no filtering or mapping of its own.
 */
package com.pelriria.android.core.domain.usecase

import com.garrelor.domain.core.UseCase
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.core.data.model.Invoice
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.domain.repository.InvoiceRepository

interface GetReservationInvoicesUseCase :
    UseCase<List<Invoice>, GetReservationInvoicesUseCase.Params> {
    data class Params(val reservation: Reservation)

    class GetReservationInvoices(private val repo: InvoiceRepository) :
        GetReservationInvoicesUseCase {
        override suspend fun execute(params: Params): Result<List<Invoice>> {
            // Errors and empty lists come back from the repository untouched.
            return repo.getInvoicesByReservation(params.reservation)
        }
    }

}
