/*
 * Shows a full-screen notice about the loyalty reward program and lets the user close it. The
 * public entry hands the close callback to a private body, which the preview can also call without
 * one. The body layers a background, a constraint layout and a close button in one box. In the
 * constraint layout the title sits at the center, with the icon placed above it and the
 * description below. A confetti animation is added last so it draws over everything else.
 */
package com.garrelor.android.core.ui.loyalty.info

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.garrelor.android.core.ui.R
import com.garrelor.android.designsystem.compose.components.BoxWithFree2MoveBackground
import com.garrelor.android.designsystem.compose.components.closeFab
import com.garrelor.android.designsystem.compose.theme.spacing

@Composable
fun LoyaltyProgramInfoScreen(
    onClose: () -> Unit,
) {
    LoyaltyProgramInfoBody(onClose)
}

/**
 * The no-op default for onClose lets the preview render the body without a real callback.
 */
@Composable
private fun LoyaltyProgramInfoBody(
    onClose: () -> Unit = {},
) {
    // Children of this box are stacked in order, so later children draw on top of earlier ones;
    // closeFab relies on this scope for its align call.
    BoxWithFree2MoveBackground(
        modifier = Modifier.fillMaxSize(),
        alpha = 0.85f
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            // Only the title is tied to the parent on both axes; the icon and description hang off
            // it, so the title stays at the exact center whatever their sizes.
            val (icon, mediumText, smallText) = createRefs()

            // Icon
            Icon(
                modifier = Modifier
                    .padding(bottom = MaterialTheme.spacing.iconPadding)
                    .size(119.dp)
                    .constrainAs(icon) {
                        // The padding comes before size, so it adds space between the icon and the
                        // title rather than shrinking the 119 dp icon.
                        this.bottom.linkTo(mediumText.top)
                        this.centerHorizontallyTo(parent)
                    },
                painter = painterResource(id = R.drawable.ic_24px_reward24px),
                tint = Color.White,
                contentDescription = ""
            )

            // Medium text: Title
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MaterialTheme.spacing.horizontalPadding)
                    .constrainAs(mediumText) {
                        this.centerTo(parent)
                    },
                textAlign = TextAlign.Center,
                text = stringResource(id = R.string.unicorn_loyalty_program_reward_program_title),
                style = MaterialTheme.typography.h6.copy(color = Color.White)
            )

            // Small text: description below the title
            Text(
                modifier = Modifier
                    .padding(top = MaterialTheme.spacing.textPadding)
                    .fillMaxWidth()
                    .padding(horizontal = MaterialTheme.spacing.horizontalPadding)
                    .constrainAs(smallText) {
                        // The top padding is applied first, so it becomes a gap between the title
                        // and this text.
                        this.top.linkTo(mediumText.bottom)
                        this.centerHorizontallyTo(parent)
                    },
                textAlign = TextAlign.Center,
                text = stringResource(id = R.string.unicorn_loyalty_program_reward_program_text),
                style = MaterialTheme.typography.body1.copy(color = Color.White)
            )
        }

        // CTA
        closeFab(
            onClick = onClose, modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(MaterialTheme.spacing.contentPadding)
                .navigationBarsPadding()
        )

        // Called last so the confetti overlays the text and the close button.
        AnimationConfettis()
    }
}

@Composable
private fun AnimationConfettis() {
    val cSpec = LottieCompositionSpec.RawRes(R.raw.confettis)
    // The composition loads asynchronously; value is null until loading finishes, and nothing is
    // drawn until then.
    val comp = rememberLottieComposition(spec = cSpec)
    LottieAnimation(composition = comp.value)
}

/**
 * Calls the body with its default no-op onClose, so the close button does nothing in the preview.
 */
@Preview
@Composable
private fun LoyaltyProgramInfoScreenPreview() {
    LoyaltyProgramInfoBody()
}
