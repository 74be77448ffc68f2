package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class AppointmentSemanticsApplier(
    private val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Passes the receiver and measurer straight to designInfoProvider and keeps no state of its own.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
