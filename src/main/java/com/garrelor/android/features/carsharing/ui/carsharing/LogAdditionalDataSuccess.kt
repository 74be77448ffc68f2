/*
 * Writes a debug log line under CarsharingViewModel.TAG with a captured Carsharing's remoteId and
 * additionalData.
 */
package com.garrelor.android.features.carsharing.ui.carsharing

import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.data.model.Carsharing

internal class LogAdditionalDataSuccess(
    private val carsharing: Carsharing
) : (Carsharing) -> Unit {
    override fun invoke(it: Carsharing) {
        // The invoked value is ignored; both fields are read from the constructor's carsharing.
        Log.debug(
            CarsharingViewModel.TAG,
            "Put addionalData succeed : ${carsharing.remoteId} / ${carsharing.additionalData}"
        )
    }
}
