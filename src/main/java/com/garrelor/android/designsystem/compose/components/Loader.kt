/*
 * Shows animated loaders built from Lottie raw resources and recolored at runtime, plus
 * full-screen overlays that center one of them. F2mLoader picks an animation by LoaderType, loads
 * it, watches a one-pass progress state to fire onFinished, and draws it with every layer tinted
 * one color. F2mScreenLoader fills the screen, picks a backdrop by type, and stacks F2mLoader over
 * optional centered text. An unspecified color reaches F2mLoader, which then uses the ambient
 * content color. The previews render each type inside the design-system theme.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import com.garrelor.android.designsystem.R
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.greyBase
import com.garrelor.android.designsystem.compose.theme.onError
import com.garrelor.android.designsystem.compose.theme.onSurfaceDark
import com.garrelor.android.designsystem.compose.theme.spacing

/**
 * Alpha for both screen-loader backdrops. It is passed to the background box for SimpleLoader and
 * applied as a layer for the other types.
 */
const val LOADER_ALPHA = 0.85f
private const val LOADER_DURATION_MS = 800L

/**
 * Only SimpleLoader loops forever; the failure and completed types play once. onFinished follows a
 * separate progress state, not the drawn animation.
 */
@Composable
fun F2mLoader(
    type: LoaderType = LoaderType.SimpleLoader,
    color: Color? = null,
    onFinished: (() -> Unit)? = null
) {
    // The when lists three types and has no else, so adding a LoaderType makes the compiler demand
    // a resource choice here.
    val lottie = when (type) {
        LoaderType.FailureLoader -> R.raw.f2m_failure
        LoaderType.CompletedLoader -> R.raw.f2m_completed
        LoaderType.SimpleLoader -> R.raw.f2m_loader
    }

    // The composition loads from the raw resource asynchronously. composition.value stays null
    // until then, and LottieAnimation draws nothing in the meantime.
    val composition: LottieCompositionResult =
        rememberLottieComposition(LottieCompositionSpec.RawRes(lottie))
    val progress by animateLottieCompositionAsState(composition = composition.value)

    // animateLottieCompositionAsState plays one pass here and stops at 1f. onFinished is called
    // from an effect, so it runs once when progress reaches 1f.
    if (progress == 1f) {
        LaunchedEffect(Unit) { onFinished?.invoke() }
    }
    // The "**" key path matches every layer, so the whole animation takes one color. A null or
    // unspecified color falls back to LocalContentColor of the caller.
    val dynamicProperties = rememberLottieDynamicProperties(
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR,
            value = (color?.takeIf { it.isSpecified } ?: LocalContentColor.current).toArgb(),
            keyPath = *arrayOf("**")
        )
    )

    // For SimpleLoader the drawn animation keeps looping while the progress state above ends after
    // one pass. So onFinished fires after the first cycle even though the loader keeps spinning.
    LottieAnimation(
        composition = composition.value,
        iterations = if (type == LoaderType.SimpleLoader) LottieConstants.IterateForever else 1,
        dynamicProperties = dynamicProperties
    )
}

/**
 * @param type Type of the screen loader to display
 * @param color Color of the loader
 * @param text Optional text to display below the loader
 * @param onFinished Optional callback to be executed when the animation is finished
 */
@Composable
fun F2mScreenLoader(
    type: LoaderType = LoaderType.SimpleLoader,
    color: Color = Color.Unspecified,
    textColor: Color = Color.Unspecified,
    text: AnnotatedString? = null,
    onFinished: (() -> Unit)? = null
) {
    // SimpleLoader draws over the design-system background box, and the other types get a flat
    // color per type. Both branches build the same column, so a layout change must be made in
    // both.
    if (type == LoaderType.SimpleLoader) {
        BoxWithFree2MoveBackground(
            modifier = Modifier.fillMaxSize(),
            alpha = LOADER_ALPHA
        ) {
            Column(
                modifier = Modifier.align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // color defaults to Color.Unspecified here, and F2mLoader treats that like null
                // and replaces it with LocalContentColor.
                F2mLoader(type = type, color = color, onFinished = onFinished)
                // With null text, neither the spacer nor the Text is composed, so the loader alone
                // stays centered.
                text?.let {
                    // The same medium spacing sets both the gap under the loader and the side
                    // padding of the text.
                    val spacing = MaterialTheme.spacing.medium
                    Spacer(modifier = Modifier.height(spacing))
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = spacing),
                        style = MaterialTheme.typography.body1.copy(color = textColor),
                        textAlign = TextAlign.Center,
                        text = it
                    )
                }
            }
        }
    } else {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    when (type) {
                        LoaderType.FailureLoader -> onError
                        LoaderType.CompletedLoader -> onSurfaceDark
                        else -> greyBase
                    }
                )
                .alpha(LOADER_ALPHA)
        ) {
            Column(
                modifier = Modifier.align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                F2mLoader(type = type, color = color, onFinished = onFinished)
                text?.let {
                    val spacing = MaterialTheme.spacing.medium
                    Spacer(modifier = Modifier.height(spacing))
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = spacing),
                        style = MaterialTheme.typography.body1.copy(color = textColor),
                        textAlign = TextAlign.Center,
                        text = it
                    )
                }
            }
        }
    }
}

@Composable
@Preview
fun PreviewBrandedLoader() {
    // Uses all defaults: the SimpleLoader branch, unspecified colors and no text.
    Free2MoveTheme {
        F2mScreenLoader()
    }
}

@Composable
@Preview
private fun PreviewF2MLoaderError() {
    Free2MoveTheme {
        F2mLoader(type = LoaderType.FailureLoader)
    }
}

@Composable
@Preview
private fun PreviewF2MLoaderFinished() {
    Free2MoveTheme {
        F2mLoader(type = LoaderType.CompletedLoader)
    }
}

@Composable
@Preview
private fun PreviewF2MLoaderSimple() {
    Free2MoveTheme {
        F2mLoader(type = LoaderType.SimpleLoader)
    }
}
