/*
 * Shows the shared back floating action button and passes its taps to the caller.
 */
package com.garrelor.android.features.cod.ui.screen.configuration

import androidx.compose.runtime.Composable
import com.garrelor.android.designsystem.compose.components.backFab

@Composable
internal fun ButtonContent(onClick: () -> Unit) {
    backFab(onClick = onClick)
}
