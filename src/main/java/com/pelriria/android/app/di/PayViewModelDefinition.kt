/*
 * Koin factory for PayViewModel that gathers six constructor arguments from the scope. These are
 * the Android Application, two repositories used directly and three use cases for coupons, the
 * reservation and unpaid invoices.
 */
package com.pelriria.android.app.di

import com.garrelor.domain.repository.CreditCardRepository
import com.pelriria.android.app.domain.repository.PaymentRepository
import com.pelriria.android.app.domain.usecase.GetCouponsUseCase
import com.pelriria.android.app.domain.usecase.GetReservationUseCase
import com.pelriria.android.app.domain.usecase.GetUnpaidInvoicesUseCase
import com.pelriria.android.app.ui.payment.PayViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PayViewModelDefinition : Function2<Scope, ParametersHolder, PayViewModel> {
    /**
     * Arguments are positional, so any change to the PayViewModel constructor must be mirrored
     * here. The PaymentRepository resolved here is the type that PaymentRepositoryDefinition
     * produces, and each scope.get throws if its type has no definition.
     */
    override fun invoke(
            scope: Scope,
            parameters: ParametersHolder
    ): PayViewModel = PayViewModel(
            scope.androidApplication(),
            scope.get<CreditCardRepository>(),
            scope.get<PaymentRepository>(),
            scope.get<GetCouponsUseCase>(),
            scope.get<GetReservationUseCase>(),
            scope.get<GetUnpaidInvoicesUseCase>()
    )
}
