/*
 * Box content drawing a five-step stepper indicator at step two; its BoxScope receiver means it
 * runs only inside a box-scoped composable.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

val stepperIndicatorBoxContent: @Composable BoxScope.() -> Unit = {
    F2MStepperIndicator(
        totalSteps = 5,
        currentStep = 2,
        contentDescription = "",
    )
}
