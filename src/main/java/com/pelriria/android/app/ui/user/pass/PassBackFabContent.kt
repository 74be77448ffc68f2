/*
 * Draws the design-system back FAB, wrapping the optional callback in PassBackFabClick.
 */
package com.pelriria.android.app.ui.user.pass

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.garrelor.android.designsystem.compose.components.backFab

@Suppress("FunctionName")
internal class PassBackFabContent(
    private val onClick: (() -> Unit)?
) {
    @Composable
    operator fun invoke() {
        // The remembered wrapper is rebuilt only when onClick changes.
        backFab(
            onClick = remember(onClick) { PassBackFabClick(onClick) }
        )
    }
}
