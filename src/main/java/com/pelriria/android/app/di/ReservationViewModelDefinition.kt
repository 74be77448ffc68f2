/*
 * Builds ReservationViewModel from GetPastReservationsUseCase and GetReservationUseCase resolved
 * in the scope. Unlike BookingViewModelDefinition it needs no Android application, and it ignores
 * the definition parameters.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.domain.usecase.GetPastReservationsUseCase
import com.pelriria.android.app.domain.usecase.GetReservationUseCase
import com.pelriria.android.app.ui.bookings.ReservationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReservationViewModelDefinition : Function2<Scope, ParametersHolder, ReservationViewModel> {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = ReservationViewModel(
        scope.get<GetPastReservationsUseCase>(),
        scope.get<GetReservationUseCase>()
    )
}
