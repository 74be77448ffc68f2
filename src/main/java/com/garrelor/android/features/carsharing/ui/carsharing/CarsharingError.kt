/*
 * Carries what went wrong in a carsharing operation: the failure, plus the carsharing and action
 * involved when known.
 */
package com.garrelor.android.features.carsharing.ui.carsharing

import com.garrelor.android.features.carsharing.domain.usecase.CarsharingActionsUseCase
import com.garrelor.kotlin.functional.Failure
import com.pelriria.android.core.data.model.Carsharing

data class CarsharingError(
    val carsharing: Carsharing?,
    val failure: Failure,
    val action: CarsharingActionsUseCase.Action?,
)
