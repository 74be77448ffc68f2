/*
 * Builds the carsharing scaffold body: a full-size background box with a centered box that renders
 * the fragment's map binding. When animated is true, the inner box fades as the bottom sheet
 * offset grows.
 */
package com.pelriria.android.app.ui.carsharing

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.ComposeView
import com.garrelor.android.designsystem.compose.components.BoxWithFree2MoveBackground

internal class OnCreateViewScaffoldContent(
    private val animated: Boolean,
    private val view: ComposeView,
    private val fragment: CarsharingFragment
) {
    @Composable
    fun Content(paddingValues: PaddingValues) {
        BoxWithFree2MoveBackground(
            modifier = Modifier.fillMaxSize()
        ) {
            val modifier = Modifier
                .fillMaxSize()
                .run {
                    if (animated) {
                        // Alpha is the host view's alpha minus the sheet offset. For example, a
                        // view alpha of 1 and an offset of 0.25 give 0.75, so a larger offset
                        // makes the map more transparent.
                        alpha(view.alpha - fragment.getSheetOffset(fragment.bottomSheetScaffoldState))
                    } else {
                        this
                    }
                }
            Box(modifier, contentAlignment = Alignment.Center) {
                fragment.mapViewBinding()
            }
        }
    }
}
