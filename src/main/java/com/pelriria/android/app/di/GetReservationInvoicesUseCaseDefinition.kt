/*
 * Koin definition that builds the reservation-invoices use case, giving it the InvoiceRepository
 * resolved from the container each time a new instance is made.
 */
package com.pelriria.android.app.di

import com.pelriria.android.core.domain.repository.InvoiceRepository
import com.pelriria.android.core.domain.usecase.GetReservationInvoicesUseCase
import org.koin.core.definition.Definition

internal val getReservationInvoicesUseCaseDefinition: Definition<GetReservationInvoicesUseCase> = {
    GetReservationInvoicesUseCase.GetReservationInvoices(repo = get<InvoiceRepository>())
}
