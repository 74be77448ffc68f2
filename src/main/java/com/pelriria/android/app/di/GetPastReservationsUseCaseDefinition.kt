/*
 * Koin definition that builds the past-reservations use case on the ReservationRepository, which
 * appModule registers as a single, so new use cases reuse that binding.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.domain.usecase.GetPastReservationsUseCase
import com.pelriria.android.core.domain.repository.ReservationRepository
import org.koin.core.definition.Definition

internal val getPastReservationsUseCaseDefinition: Definition<GetPastReservationsUseCase> = {
    GetPastReservationsUseCase.GetPastReservations(repository = get<ReservationRepository>())
}
