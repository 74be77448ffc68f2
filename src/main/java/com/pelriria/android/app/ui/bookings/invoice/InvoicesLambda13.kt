/*
 * Supplies a lazy list item drawing the same one dp light gray divider as InvoicesLambda10, kept
 * as its own object.
 */
package com.pelriria.android.app.ui.bookings.invoice

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * InvoicesLambda17 places this divider after the card built from key "2".
 */
@Suppress("FunctionName")
internal object InvoicesLambda13 {
    // INSTANCE
    @JvmField
    val lambda: @Composable LazyItemScope.() -> Unit = {
        Divider(color = Color.LightGray, thickness = 1.dp)
    }
}
