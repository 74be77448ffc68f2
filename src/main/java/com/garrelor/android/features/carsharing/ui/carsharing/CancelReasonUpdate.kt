package com.garrelor.android.features.carsharing.ui.carsharing

import com.pelriria.android.core.data.model.Carsharing

private class CancelReasonUpdate(
    private val viewModel: CarsharingViewModel,
    private val reason: String,
    private val reasonComment: String,
) : (Carsharing) -> Unit {
    override fun invoke(it: Carsharing) {
        // Set both fields before updateCarsharing so the shared success path sees the cancel
        // reason.
        it.statusReason = reason
        it.statusReasonComment = reasonComment
        viewModel.updateCarsharing(it)
    }
}
