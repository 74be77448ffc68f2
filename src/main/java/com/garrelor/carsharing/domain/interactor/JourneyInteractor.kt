/*
 * Holds the carsharing actions use case given at construction and exposes it unchanged.
 */
package com.garrelor.carsharing.domain.interactor

import com.garrelor.carsharing.domain.usecase.CarsharingActionsUseCase

class JourneyInteractor(
    startUC: CarsharingActionsUseCase
    ) {

    val actionsUseCase: CarsharingActionsUseCase = startUC
}
