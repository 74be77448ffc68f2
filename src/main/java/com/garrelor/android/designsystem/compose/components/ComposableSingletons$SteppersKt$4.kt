/*
 * Holds a stored composable lambda that draws the described circular stepper indicator at step 2
 * of 5, labelled Financial Situation, with an empty content description.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.Composable

@Suppress("FunctionName", "PrivatePropertyName")
object `ComposableSingletons$SteppersKt$4` {
    val `lambda-1`: @Composable () -> Unit = {
        F2MCircularStepperIndicatorDescribed(
            totalSteps = 5,
            currentStep = 2,
            description = "Financial Situation",
            contentDescription = ""
        )
    }
}
