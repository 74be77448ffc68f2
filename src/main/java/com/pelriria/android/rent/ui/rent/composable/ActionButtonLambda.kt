/*
 * Composes a back floating action button whose click runs onBack through a BackClickLambda.
 */
package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.garrelor.android.designsystem.compose.components.backFab

class ActionButtonLambda(
    private val onBack: () -> Unit,
    private val flags: Int
) {
    @Composable
    fun composeActionButton() {
        // Keyed on onBack, so the wrapper is rebuilt only when the callback changes.
        val onClick = remember(onBack) {
            BackClickLambda(
                onBack
            )
        }
        backFab(
            onClick = onClick
        )
    }

}
