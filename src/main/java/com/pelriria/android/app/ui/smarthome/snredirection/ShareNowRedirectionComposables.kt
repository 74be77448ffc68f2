/*
 * Draws a full-screen redirection page with two logos, three lines of text and a call-to-action
 * button in a scrollable column, with a gradient strip carrying a close button laid over the
 * bottom edge. The page is stateless apart from its scroll position. The caller supplies the two
 * callbacks: the button runs onGoToShareNow and the close button runs onClose. A single height
 * value sizes both the bottom strip and the spacer at the end of the column, so the scrolled
 * content can clear the strip.
 */
package com.pelriria.android.app.ui.smarthome.snredirection

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.compose.components.BoxWithFree2MoveBackground
import com.garrelor.android.designsystem.compose.components.GradientDirection
import com.garrelor.android.designsystem.compose.components.closeFab
import com.garrelor.android.designsystem.compose.components.defaultButton
import com.garrelor.android.designsystem.compose.components.gradientBackgroundDirection
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.spacing
import com.pelriria.android.app.R

/**
 * Shared by the column's trailing spacer and the overlay strip, so changing it resizes both
 * together and keeps the last content clear of the strip.
 */
private val gradientHeight = 120.dp

@Suppress("LongMethod")
@Composable
fun ShareNowRedirectionScreen(
    onGoToShareNow: () -> Unit,
    onClose: () -> Unit,
) {
    // Children of this box are stacked in declaration order, so the gradient strip declared after
    // the column is drawn over it.
    BoxWithFree2MoveBackground(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        // When the content is shorter than the screen, the column sits vertically centred. When it
        // is taller, verticalScroll lets it scroll. The scroll modifier comes last in the chain,
        // so the horizontal and system-bar padding stay outside the scrolled area.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = MaterialTheme.spacing.quarter)
                .systemBarsPadding()
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.triple))

            // The two fixed 100 dp images plus the letter and two single spacings set the row's
            // minimum width; on narrow screens this row is the first thing to crowd.
            Row(
                modifier = Modifier.withId("logoContainer"),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_f2m),
                    contentDescription = "logoFree2move",
                    modifier = Modifier
                        .padding(end = MaterialTheme.spacing.single)
                        .withId("logoFree2move")
                        .size(100.dp),
                )
                // This glyph is a literal rather than a string resource, so it is not translated.
                Text(
                    text = "X",
                    modifier = Modifier.withId("xLetter"),
                    color = Color.White,
                    style = MaterialTheme.typography.h4.copy(fontWeight = FontWeight.Bold),
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_share_now),
                    contentDescription = "logoShareNow",
                    modifier = Modifier
                        .padding(start = MaterialTheme.spacing.single)
                        .withId("logoShareNow")
                        .size(100.dp),
                )
            }

            // The three texts alternate triple, single and triple top padding, which groups the
            // title with the first line and sets the bold second line apart.
            Text(
                text = stringResource(R.string.unicorn_carsharing_paris_redirection_screen_title),
                modifier = Modifier
                    .padding(top = MaterialTheme.spacing.triple)
                    .withId("redirectionTitle1"),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h4.copy(fontWeight = FontWeight.Normal),
            )
            Text(
                text = stringResource(R.string.unicorn_carsharing_paris_redirection_screen_text1),
                modifier = Modifier
                    .padding(top = MaterialTheme.spacing.single)
                    .withId("redirectionTitle2"),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.subtitle2.copy(fontWeight = FontWeight.Normal),
            )
            Text(
                text = stringResource(R.string.unicorn_carsharing_paris_redirection_screen_text2),
                modifier = Modifier
                    .padding(top = MaterialTheme.spacing.triple)
                    .withId("redirectionTitle3"),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.subtitle2.copy(fontWeight = FontWeight.Bold),
            )
            // Clicks are forwarded straight to the caller, and the screen keeps no state of its
            // own about the redirection.
            defaultButton(
                text = stringResource(R.string.unicorn_carsharing_paris_redirection_screen_cta),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = MaterialTheme.spacing.double)
                    .withId("redirectionButton"),
                onClick = { onGoToShareNow() },
            )
            // Leaves room so the last content can scroll above the bottom gradient
            Spacer(modifier = Modifier.height(gradientHeight))
        }

        // requiredHeight forces the strip to the full gradient height even if the parent offers
        // less room. systemBarsPadding, applied before it, lifts the strip above the navigation
        // bar instead of letting the bar overlap it.
        Box(
            modifier = Modifier
                .systemBarsPadding()
                .fillMaxWidth()
                .requiredHeight(gradientHeight)
                .align(Alignment.BottomCenter)
                .gradientBackgroundDirection(
                    colors = listOf(
                        // Fully transparent at the top, fading into the opaque colour below
                        Color(0x2D6BD2),
                        Color(0xFF3268D2),
                    ),
                    direction = GradientDirection.TopToBottom,
                ),
        ) {
            // Centred in the strip, so it stays on top of the scrolled content and can be reached
            // at any scroll position.
            closeFab(
                modifier = Modifier
                    .align(Alignment.Center)
                    .withId("closeButton"),
                onClick = { onClose() },
            )
        }
    }
}
