/*
 * Bundles a failure with the carsharing item and action it came from; either of those may be null.
 */
package com.garrelor.carsharing.ui.carsharing

import com.garrelor.carsharing.domain.usecase.CarsharingActionsUseCase
import com.pelriria.android.basic.core.Failure
import com.pelriria.android.core.data.model.Carsharing

data class CarsharingError(
    val carsharing: Carsharing?,
    val failure: Failure,
    val action: CarsharingActionsUseCase.Action?
)
