@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.garrelor.android.designsystem.compose.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.MotionMeasurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Semantics block of the screen's MotionLayout: hands the [MotionMeasurer] to the
 * receiver as its design info provider.
 */
@OptIn(ExperimentalMotionApi::class)
internal class MotionSemanticsApplier(
    private val measurer: MotionMeasurer,
) : (SemanticsPropertyReceiver) -> Unit {
    private fun applyMotionSemantics(semantics: SemanticsPropertyReceiver) {
        with(semantics) {
            designInfoProvider = measurer
        }
    }

    /**
     * Implements the function type, so an instance can go wherever a semantics lambda is expected;
     * it only forwards.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver): Unit = applyMotionSemantics(receiver)
}
