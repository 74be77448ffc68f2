/*
 * Gives Koin GetInProgressBookingsUseCase as its nested GetInProgressBookings implementation. It
 * is fed the ReservationRepository that the resolving scope provides, so that repository must be
 * declared beforehand.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.domain.usecase.GetInProgressBookingsUseCase
import com.pelriria.android.core.domain.repository.ReservationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetInProgressBookingsDefinition : Function2<Scope, ParametersHolder, GetInProgressBookingsUseCase> {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = GetInProgressBookingsUseCase.GetInProgressBookings(scope.get<ReservationRepository>())
}
