/*
 * Composes the design-system back floating action button, whose click calls the onBack callback
 * passed in.
 */
package com.garrelor.android.features.cod.ui.screen.stepSubscription

import androidx.compose.runtime.Composable
import com.garrelor.android.designsystem.compose.components.backFab

internal class StepSubscriptionBackFab(private val onBack: () -> Unit) {
    @Composable
    fun composeButton() {
        backFab(
            onClick = onBack
        )
    }
}
