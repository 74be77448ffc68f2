/*
 * Shows the design system's back floating button, with its click wired to the callback given at
 * construction.
 */
package com.pelriria.android.app.ui.payment

import androidx.compose.runtime.Composable

import com.garrelor.android.designsystem.compose.components.backFab

internal class PaymentOptionsScreenButton(
    private val onClick: () -> Unit,
) {
    @Composable
    fun showButton() {
        backFab(onClick = onClick)
    }
}
