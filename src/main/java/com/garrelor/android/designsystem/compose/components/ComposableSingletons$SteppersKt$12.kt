package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

@Suppress("FunctionName", "PrivatePropertyName")
object `ComposableSingletons$SteppersKt$12` {
    /**
     * Four steps in order: two completed, one current and expanded, then a final step.
     */
    val `lambda-1`: @Composable () -> Unit = {
        Column {
            OneVerticalStep(
                stepNumber = 1,
                title = "One step",
                description = "subtitle",
                stepperContent = {},
                status = StepState.Completed
            )
            OneVerticalStep(
                stepNumber = 2,
                title = "One step",
                description = "subtitle",
                stepperContent = {},
                status = StepState.Completed
            )
            // The long title shows how the expanded current step lays out text that wraps.
            OneVerticalStep(
                stepNumber = 3,
                title = "One steppppppp f d dfg dfg fdgdfgf gfddgf gdf",
                description = "subtitle",
                stepperContent = {},
                isExpanded = true,
                status = StepState.Current
            )
            // isFinal marks the last step, and status is left at its default.
            OneVerticalStep(
                stepNumber = 4,
                title = "One step",
                description = "subtitle",
                stepperContent = {},
                isFinal = true
            )
        }
    }
}
