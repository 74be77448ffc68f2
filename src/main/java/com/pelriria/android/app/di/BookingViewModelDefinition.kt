/*
 * Builds BookingViewModel for Koin from the Android application plus CheckRepository and
 * GetReservationUseCase resolved in the same scope; all must be declared in Koin, and
 * androidApplication must have been set at Koin start.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.domain.usecase.GetReservationUseCase
import com.pelriria.android.app.ui.bookings.BookingViewModel
import com.pelriria.android.core.data.repository.CheckRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BookingViewModelDefinition : Function2<Scope, ParametersHolder, BookingViewModel> {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = BookingViewModel(
        scope.androidApplication(),
        scope.get<CheckRepository>(),
        scope.get<GetReservationUseCase>()
    )
}
