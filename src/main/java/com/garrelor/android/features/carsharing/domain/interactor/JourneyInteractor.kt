/*
 * Holds the carsharing actions use case under the name startUC.
 */
package com.garrelor.android.features.carsharing.domain.interactor

import com.garrelor.android.features.carsharing.domain.usecase.CarsharingActionsUseCase

class JourneyInteractor(
    val startUC: CarsharingActionsUseCase
)
