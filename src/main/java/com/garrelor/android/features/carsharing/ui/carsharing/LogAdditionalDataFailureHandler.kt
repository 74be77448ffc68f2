/*
 * On a Failure, calls logUnlockSuccess with the Carsharing captured at construction, so that call
 * still runs on this path; the Failure itself is never inspected.
 */
package com.garrelor.android.features.carsharing.ui.carsharing

import com.garrelor.kotlin.functional.Failure
import com.pelriria.android.core.data.model.Carsharing

internal class LogAdditionalDataFailureHandler(
    private val viewModel: CarsharingViewModel,
    private val carsharing: Carsharing
) : (Failure) -> Unit {
    override fun invoke(it: Failure) {
        viewModel.logUnlockSuccess(carsharing)
    }
}
