/*
 * Draws a circular progress ring on a Canvas, with a full-circle track first and then a progress
 * arc that starts at the top and sweeps clockwise in proportion to the progress fraction. The box
 * variant picks either an animated or a static ring, fills its constraints with it, and centres
 * caller content over it in a square box narrowed by the stroke width. Both previews render inside
 * the theme wrapper so that theme colours and typography resolve.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.compose.theme.F2MTheme
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme

@Preview
@Composable
fun CircularProgressPreview() {
    Free2MoveTheme {
        // A progress of .70 gives a sweep of 0.70 × 360 = 252 degrees, ending just past the nine
        // o'clock position.
        F2MCircularProgress(progress = .70f, contentDescription = "CircularProgress")
    }
}

@Preview
@Composable
fun CircularProgressBoxWithStepsPreview() {
    Free2MoveTheme {
        // Starts at zero progress with animation on, an 800 ms duration and no delay, and overlays
        // text inside a 80 dp ring.
        F2MCircularProgressBox(
            progress = 0f,
            animated = true,
            animationParams = AnimationParams(800, 0),
            contentDescription = "CircularProgressBoxWithSteps",
            modifier = Modifier.size(80.dp),
            color = F2MTheme.colors.secondary,
            strokeWidth = 10.dp,
        ) {
            Text(
                text = "Item",
                style = F2MTheme.typography.largeTitle,
            )
        }
    }
}

@Suppress("LongParameterList")
@Composable
fun F2MCircularProgress(
    progress: Float,
    modifier: Modifier = Modifier,
    color: Color = Color.Black,
    trackColor: Color = Color.Black.copy(alpha = .4f),
    strokeWidth: Dp = 2.dp,
    contentDescription: String,
) {
    // The tag is built from the description, so "Loading" becomes "Loading-CircularProgress";
    // semantics is set with an empty block and does not merge descendants.
    Canvas(
        modifier = modifier
            .semantics(mergeDescendants = false) {}
            .withId("${contentDescription}-CircularProgress"),
    ) {
        // The track is drawn first so the progress arc paints over it; an angle of -90 puts the
        // start at twelve o'clock.
        drawArc(
            color = trackColor,
            startAngle = -90f,
            sweepAngle = 360f,
            useCenter = false,
            style = Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Butt),
        )
        // The sweep is progress times 360, so 0.25 draws 90 degrees clockwise from the top. The
        // value is used as given, and 1f closes the ring.
        drawArc(
            color = color,
            startAngle = -90f,
            sweepAngle = progress * 360,
            useCenter = false,
            style = Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Butt),
        )
    }
}

@Suppress("LongParameterList")
@Composable
fun F2MCircularProgressBox(
    modifier: Modifier = Modifier,
    progress: Float,
    color: Color = Color.Black,
    trackColor: Color = Color.Black.copy(alpha = .4f),
    strokeWidth: Dp = 2.dp,
    animated: Boolean = false,
    animationParams: AnimationParams? = null,
    contentDescription: String,
    content: @Composable BoxScope.() -> Unit,
) {
    // BoxWithConstraints is needed because the inner content box reads maxWidth.
    BoxWithConstraints(
        modifier = modifier.semantics(mergeDescendants = false) {},
        contentAlignment = Alignment.Center,
    ) {
        // Explicit animation params pass their duration and delay through; a null value takes the
        // second call.
        if (animated) {
            // Without animation parameters the animated indicator falls back to its own defaults
            animationParams?.let {
                AnimatedF2MCircularProgress(
                    progress = progress,
                    modifier = Modifier.fillMaxSize(),
                    color = color,
                    trackColor = trackColor,
                    strokeWidth = strokeWidth,
                    durationMillis = it.durationMillis,
                    delayMillis = it.delayMillis,
                    contentDescription = contentDescription,
                )
            } ?: AnimatedF2MCircularProgress(
                progress = progress,
                modifier = Modifier.fillMaxSize(),
                color = color,
                trackColor = trackColor,
                strokeWidth = strokeWidth,
                contentDescription = contentDescription,
            )
        } else {
            // Without animation the ring is drawn directly at the given progress.
            F2MCircularProgress(
                progress = progress,
                modifier = Modifier.fillMaxSize(),
                color = color,
                trackColor = trackColor,
                strokeWidth = strokeWidth,
                contentDescription = contentDescription,
            )
        }

        // The content box is square at maxWidth minus the stroke, so an 80 dp box with a 10 dp
        // stroke gives a 70 dp content area.
        Box(
            modifier = Modifier.size(maxWidth - strokeWidth),
            contentAlignment = Alignment.Center,
            content = content,
        )
    }
}
