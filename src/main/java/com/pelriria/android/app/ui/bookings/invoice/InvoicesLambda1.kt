/*
 * Holds one shared, receiver-free composable that shows the design system's back floating action
 * button.
 */
package com.pelriria.android.app.ui.bookings.invoice

import androidx.compose.runtime.Composable
import com.garrelor.android.designsystem.compose.components.backFab

@Suppress("FunctionName")
internal object InvoicesLambda1 {
    // INSTANCE
    @JvmField
    val lambda: @Composable () -> Unit = {
        backFab(onClick = { })
    }
}
