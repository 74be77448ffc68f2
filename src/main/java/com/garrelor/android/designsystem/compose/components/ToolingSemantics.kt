/*
 * Puts a MotionMeasurer on a semantics receiver as its design info provider. An instance can be
 * passed directly as a semantics properties lambda. The file-level suppressions let this code
 * reach library members that are not publicly exposed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.garrelor.android.designsystem.compose.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.MotionMeasurer
import androidx.constraintlayout.compose.designInfoProvider

@OptIn(ExperimentalMotionApi::class)
internal class ToolingSemantics constructor(
    private val measurer: MotionMeasurer
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Makes the instance usable as a SemanticsPropertyReceiver lambda.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) = applyToolingSemantics(semantics)

    @OptIn(ExperimentalMotionApi::class)
    fun applyToolingSemantics(semantics: SemanticsPropertyReceiver) {
        // Exposes the measurer's layout information through semantics for tooling.
        semantics.designInfoProvider = measurer
    }
}
