/*
 * Koin definition that builds the unpaid-invoices use case, giving it the InvoiceRepository
 * resolved from the container each time one is made.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.domain.usecase.GetUnpaidInvoicesUseCase
import com.pelriria.android.core.domain.repository.InvoiceRepository
import org.koin.core.definition.Definition

internal val getUnpaidInvoicesUseCaseDefinition: Definition<GetUnpaidInvoicesUseCase> = {
    GetUnpaidInvoicesUseCase.GetUnpaidInvoices(repo = get<InvoiceRepository>())
}
