package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

@Suppress("FunctionName", "PrivatePropertyName")
object `ComposableSingletons$SteppersKt$12` {
    /**
     * Four steps in order: two completed, one current, then a final step.
     */
    val `lambda-1`: @Composable () -> Unit = {
        Column {
            OneVerticalStep(
                stepNumber = 1,
                title = "One step",
                subtitle = "subtitle",
                content = {},
                state = StepState.Completed
            )
            OneVerticalStep(
                stepNumber = 2,
                title = "One step",
                subtitle = "subtitle",
                content = {},
                state = StepState.Completed
            )
            // The long title shows how the current step lays out text that wraps.
            OneVerticalStep(
                stepNumber = 3,
                title = "One steppppppp f d dfg dfg fdgdfgf gfddgf gdf",
                subtitle = "subtitle",
                content = {},
                state = StepState.Current
            )
            // isLast marks the last step, and state is left at its default.
            OneVerticalStep(
                stepNumber = 4,
                title = "One step",
                subtitle = "subtitle",
                content = {},
                isLast = true
            )
        }
    }
}
