/*
 * Koin definition that builds the single-reservation use case on the ReservationRepository, which
 * appModule registers as a single rather than a factory.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.domain.usecase.GetReservationUseCase
import com.pelriria.android.core.domain.repository.ReservationRepository
import org.koin.core.definition.Definition

internal val getReservationUseCaseDefinition: Definition<GetReservationUseCase> = {
    GetReservationUseCase.GetReservation(repository = get<ReservationRepository>())
}
