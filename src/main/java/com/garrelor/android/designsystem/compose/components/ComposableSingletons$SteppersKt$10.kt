/*
 * Holds a stored composable lambda that draws a medium default button labelled Default Button
 * Medium, with an empty click handler.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.Composable

@Suppress("FunctionName", "PrivatePropertyName")
object `ComposableSingletons$SteppersKt$10` {
    val `lambda-1`: @Composable () -> Unit = {
        defaultButton(
            text = "Default Button Medium",
            size = F2MButtonSize.Medium,
            onClick = {}
        )
    }
}
