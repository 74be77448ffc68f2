/*
 * Builds InvoiceRepository as an InvoiceDataRepository over the scope's Android context and the
 * source from Remote.invoice(). The context must have been registered with androidContext when
 * Koin started.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.data.repository.InvoiceDataRepository
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.domain.repository.InvoiceRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InvoiceRepositoryDefinition : Function2<Scope, ParametersHolder, InvoiceRepository> {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = InvoiceDataRepository(
        scope.androidContext(),
        Remote.invoice()
    )
}
