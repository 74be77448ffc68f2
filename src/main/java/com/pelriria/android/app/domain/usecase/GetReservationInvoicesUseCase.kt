/*
 * Use case that hands a reservation to InvoiceRepository and returns its invoice list Result
 * unchanged.
 */
package com.pelriria.android.app.domain.usecase

import com.pelriria.android.app.domain.repository.InvoiceRepository
import com.pelriria.android.basic.core.Result
import com.pelriria.android.basic.core.UseCase
import com.pelriria.android.core.data.model.Invoice
import com.pelriria.android.core.data.model.Reservation

interface GetReservationInvoicesUseCase:UseCase<List<Invoice>,GetReservationInvoicesUseCase.Params> {
    data class Params(val reservation: Reservation)

    class GetReservationInvoices(
        private val repo: InvoiceRepository
    ):GetReservationInvoicesUseCase {
        override suspend fun execute(params: Params): Result<List<Invoice>> {
            // The repository call is not a suspend function, so it runs on whatever dispatcher
            // calls execute. Errors are passed back as they are.
            return repo.getReservationInvoices(params.reservation)
        }
    }
}
