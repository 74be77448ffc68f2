/*
 * Koin definition that builds the user-invoices use case on the InvoiceRepository resolved from
 * the container whenever a new instance is made.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.domain.usecase.GetUserInvoicesUseCase
import com.pelriria.android.core.domain.repository.InvoiceRepository
import org.koin.core.definition.Definition

internal val getUserInvoicesUseCaseDefinition: Definition<GetUserInvoicesUseCase> = {
    GetUserInvoicesUseCase.GetUserInvoices(repo = get<InvoiceRepository>())
}
