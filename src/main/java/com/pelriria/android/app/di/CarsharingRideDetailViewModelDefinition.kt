/*
 * Builds a CarsharingRideDetailViewModel for Koin from the journey repository and the
 * file-download use case in the scope.
 */
package com.pelriria.android.app.di

import com.garrelor.android.features.carsharing.domain.repository.JourneyRepository
import com.pelriria.android.app.ui.carsharing.past.CarsharingRideDetailViewModel
import com.pelriria.android.core.domain.usecase.DownloadFileInCacheUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * This uses the function-type syntax, which is the same Function2<Scope, ParametersHolder, T>
 * shape the sibling definitions implement.
 */
internal object CarsharingRideDetailViewModelDefinition : (Scope, ParametersHolder) -> CarsharingRideDetailViewModel {

    override fun invoke(
        scope: Scope,
        holder: ParametersHolder,
    ) = CarsharingRideDetailViewModel(
        repo = scope.get(JourneyRepository::class),
        downloadFile = scope.get(DownloadFileInCacheUseCase::class),
    )
}
