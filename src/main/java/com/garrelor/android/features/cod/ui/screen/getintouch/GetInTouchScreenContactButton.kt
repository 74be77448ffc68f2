/*
 * Renders a back-style floating button whose clicks go through a wrapper to the supplied onClick.
 */
package com.garrelor.android.features.cod.ui.screen.getintouch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.garrelor.android.designsystem.compose.components.backFab

private class GetInTouchScreenContactButton(private val onClick: () -> Unit) {
    @Composable
    fun ContactButtonContent() {
        // Keying remember on onClick keeps one wrapper across recompositions until onClick
        // changes.
        val onContactClick = remember(onClick) { GetInTouchScreenContactLambda(onClick) }
        backFab(onClick = onContactClick)
    }
}
