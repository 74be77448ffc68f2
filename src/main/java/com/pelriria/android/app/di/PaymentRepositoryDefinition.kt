/*
 * Binds the domain PaymentRepository type to the ui.payment class of the same simple name, built
 * from the Android context held by the Koin scope.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.domain.repository.PaymentRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PaymentRepositoryDefinition : Function2<Scope, ParametersHolder, PaymentRepository> {
    override fun invoke(
            scope: Scope,
            parameters: ParametersHolder
    ): PaymentRepository = com.pelriria.android.app.ui.payment.PaymentRepository(
            scope.androidContext()
    )
}
