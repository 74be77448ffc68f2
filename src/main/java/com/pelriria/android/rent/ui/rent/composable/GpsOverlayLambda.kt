/*
 * Stacks the caller's content in a full-size Box and, while showGps is true, draws a circular GPS
 * button over it. Because showGps.value is read during composition, the button appears or
 * disappears when that State changes. A click goes through a remembered GpsClickLambda to
 * onGpsClick.
 */
package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.compose.components.ButtonCircleMode
import com.garrelor.android.designsystem.compose.components.buttonCircle
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.app.R

class GpsOverlayLambda(
    private val content: @Composable () -> Unit,
    private val flags: Int,
    private val onGpsClick: () -> Unit,
    private val padFlags: Int,
    private val showGps: State<Boolean>
) {
    @Composable
    fun composeGpsOverlay() {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // The content is drawn first, so the button added after it in the Box sits on top.
            content()
            if (showGps.value) {
                // Remembered per onGpsClick, so the same wrapper is kept across recompositions
                // until the callback changes.
                val onClick = remember(onGpsClick) {
                    GpsClickLambda(
                        onGpsClick
                    )
                }
                // The button is centred at the top, 72dp down, with the theme's horizontal padding
                // on each side.
                buttonCircle(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 72.dp)
                        .padding(horizontal = MaterialTheme.spacing.horizontalPadding),
                    mode = ButtonCircleMode.MyLocalisation,
                    icon = R.drawable.ic_gps,
                    onClick = onClick
                )
            }
        }
    }

}
