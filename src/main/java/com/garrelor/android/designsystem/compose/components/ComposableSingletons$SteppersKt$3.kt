/*
 * Holds a stored composable lambda that draws the circular stepper indicator at step 2 of 5, with
 * an empty content description.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.Composable

@Suppress("FunctionName", "PrivatePropertyName")
object `ComposableSingletons$SteppersKt$3` {
    val `lambda-1`: @Composable () -> Unit = {
        F2MCircularStepperIndicator(
            totalSteps = 5,
            currentStep = 2,
            contentDescription = ""
        )
    }
}
