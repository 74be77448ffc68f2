/*
 * Provides box-shaped Compose containers for the design system: a full-screen background with a
 * wave image, two tap-to-toggle expandable panels, and an error card with a message and one
 * button. Each expandable box keeps its expanded or collapsed value in remembered mutable state,
 * seeded from its state parameter. A ripple-free click handler flips that value, and
 * AnimatedVisibility reads it to grow or shrink the body from the top. CustomizableExpandableBox
 * reports each new value to its caller and lets the caller draw the header; ExpandableBox keeps
 * the value to itself and draws a title with a rotating chevron. The previews render each
 * component inside the design-system theme.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.layout.BoxScope
import com.garrelor.android.designsystem.R
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.spacing

/**
 * Built as a composable lambda because colorResource may only be read during composition, so
 * callers must invoke it from composable code. Compose replaces infinite offsets with the drawing
 * size, so the four evenly spaced colors run from the top-right corner to the bottom-left corner
 * at any size.
 */
val defaultGradient: @Composable () -> Brush = {
    Brush.linearGradient(
        listOf(
            colorResource(R.color.unicorn_bg_gradient_start_color),
            colorResource(R.color.unicorn_bg_gradient_start_center_color),
            colorResource(R.color.unicorn_bg_gradient_center_end_color),
            colorResource(R.color.unicorn_bg_gradient_end_color),
        ),
        start = Offset(Float.POSITIVE_INFINITY, 0f),
        end = Offset(0f, Float.POSITIVE_INFINITY),
    )
}

/**
 * Draws the solid background color first and then paints the wave over it, so the wave always sits
 * on top of the color and never the reverse. The caller's modifier comes first in the chain, so
 * its constraints apply before fillMaxSize.
 */
@Composable
fun BoxWithFree2MoveBackground(
    modifier: Modifier = Modifier,
    alpha: Float = 1f,
    content: @Composable BoxScope.() -> Unit,
) {
    // The painter is scaled by FillWidth and anchored BottomStart, so the wave stretches to the
    // box width, keeps its aspect ratio, and rests on the bottom edge.
    val painterResource =
        painterResource(R.drawable.background_wave)
    Box(
        modifier =
            modifier
                .background(colorResource(id = R.color.freetomove_background_color))
                .paint(
                    painter = painterResource,
                    alignment = Alignment.BottomStart,
                    contentScale = ContentScale.FillWidth,
                )
                .fillMaxSize(),
    ) {
        content()
    }
}

@Composable
fun CustomizableExpandableBox(
    modifier: Modifier = Modifier,
    state: BoxState = BoxState.Collapsed,
    testTag: String = "CustomizableExpandableBox",
    onBoxStateChange: (BoxState) -> Unit,
    headerContent: @Composable () -> Unit,
    expandableContent: @Composable () -> Unit,
) {
    // remember has no key, so the state argument is read only on first composition; later changes
    // from the caller are ignored, and the box keeps its own toggled value.
    val boxState = remember { mutableStateOf(state) }

    // Passed together with indication = null so that taps toggle the box without showing a ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // clickable comes before background, so the whole rounded area, padding included, accepts
    // taps. The background is 10% white with 10dp corners.
    Box(
        modifier =
            modifier
                .testTag(testTag)
                .fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                ) {
                    // Flips the value: Collapsed becomes Expanded, and any other value becomes
                    // Collapsed.
                    boxState.value =
                        if (boxState.value == BoxState.Collapsed) {
                            BoxState.Expanded
                        } else {
                            BoxState.Collapsed
                        }
                    // Runs after the assignment, so the callback gets the new value. Starting from
                    // Collapsed, the first tap reports Expanded and the second reports Collapsed.
                    onBoxStateChange(boxState.value)
                }
                .background(
                    color = Color.White.copy(alpha = 0.1f),
                    shape = RoundedCornerShape(10.dp),
                ),
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = MaterialTheme.spacing.contentPadding,
                        vertical = MaterialTheme.spacing.verticalPadding,
                    ),
            verticalArrangement = Arrangement.Top,
        ) {
            // The caller supplies the whole header, centered vertically; unlike ExpandableBox, no
            // chevron or title style is added here.
            Row(verticalAlignment = Alignment.CenterVertically) {
                headerContent()
            }

            // Expanding from Top and shrinking toward Top keeps the header still while the body
            // grows or shrinks below it.
            AnimatedVisibility(
                visible = (boxState.value == BoxState.Expanded),
                enter = expandVertically(expandFrom = Alignment.Top),
                exit = shrinkVertically(shrinkTowards = Alignment.Top),
                content = { expandableContent() },
            )
        }
    }
}

/**
 * buttonText defaults to a string resource read at composition, and it is passed on to
 * defaultButton unchanged, including null.
 */
@Composable
fun ErrorBox(
    modifier: Modifier = Modifier,
    errorMessage: String,
    buttonText: String? = stringResource(id = R.string.unicorn_noinvoicescreen_button),
    onButtonClick: () -> Unit,
) {
    Free2MoveCard(
        modifier = modifier,
        color = Color.White,
        inset = 12.dp,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Top and horizontal padding here, plus bottom and horizontal padding on the button,
            // leave contentPadding on all four outer edges of the content.
            ErrorLabel(
                text = errorMessage,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = MaterialTheme.spacing.contentPadding)
                        .padding(horizontal = MaterialTheme.spacing.contentPadding),
            )

            // Fixed gap of sectionSpacing between the message and the button.
            Spacer(modifier = Modifier.height(height = MaterialTheme.spacing.sectionSpacing))

            // The tags error_button and error_button_text let UI tests find the button and its
            // label.
            defaultButton(
                text = buttonText,
                onClick = { onButtonClick() },
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = MaterialTheme.spacing.contentPadding)
                        .padding(bottom = MaterialTheme.spacing.contentPadding)
                        .testTag("error_button"),
                textTestTag = "error_button_text",
            )
        }
    }
}

/**
 * Same toggle and animation as CustomizableExpandableBox, but it draws its own title row and
 * chevron and reports no state changes to the caller.
 */
@Composable
fun ExpandableBox(
    modifier: Modifier = Modifier,
    state: BoxState = BoxState.Collapsed,
    title: String,
    contentDescription: String? = null,
    content: @Composable () -> Unit,
) {
    val expandedState = remember { mutableStateOf(state) }

    // The target angle is 180 while collapsed and 0 while expanded; animateFloatAsState animates
    // the chevron between them on every toggle.
    val rotation by
        animateFloatAsState(if (expandedState.value == BoxState.Collapsed) 180f else 0f)

    val interactionSource = remember { MutableInteractionSource() }

    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                ) {
                    // The new value stays inside this composable, so a caller cannot observe or
                    // drive the toggle after the first composition.
                    expandedState.value =
                        if (expandedState.value == BoxState.Collapsed) {
                            BoxState.Expanded
                        } else {
                            BoxState.Collapsed
                        }
                }
                .background(
                    color = Color.White.copy(alpha = 0.1f),
                    shape = RoundedCornerShape(10.dp),
                ),
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = MaterialTheme.spacing.contentPadding,
                        vertical = MaterialTheme.spacing.verticalPadding,
                    ),
            verticalArrangement = Arrangement.Top,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the title all the width the icon leaves free, which pushes the
                // chevron to the end of the row.
                Text(
                    modifier = Modifier.weight(1f),
                    text = title,
                    style =
                        MaterialTheme.typography.subtitle1.copy(
                            color = Color.White,
                            fontWeight = FontWeight.ExtraBold,
                        ),
                )
                // When no contentDescription is given, accessibility services hear the fallback
                // text toggle.
                Icon(
                    modifier = Modifier.rotate(rotation),
                    painter = painterResource(id = R.drawable.ic_chevron_up),
                    contentDescription = contentDescription ?: "toggle",
                    tint = Color.White,
                )
            }

            AnimatedVisibility(
                visible = (expandedState.value == BoxState.Expanded),
                enter = expandVertically(expandFrom = Alignment.Top),
                exit = shrinkVertically(shrinkTowards = Alignment.Top),
                content = {
                    Column {
                        // The spacer sits inside the animated area, so a collapsed box shows no
                        // extra gap under the title.
                        Spacer(modifier = Modifier.height(MaterialTheme.spacing.itemSpacing))

                        content()
                    }
                },
            )
        }
    }
}

/**
 * The preview uses a colored background so the white title and the translucent box stay visible.
 */
@Preview(showBackground = true, backgroundColor = 0xFF467AFB)
@Composable
fun PreviewExpandableBox() = Free2MoveTheme {
    // Starts Expanded, so the preview shows the body without needing a tap.
    ExpandableBox(
        modifier = Modifier,
        state = BoxState.Expanded,
        title = "ðŸ…¿ï¸ Parking - â‚¬0.2",
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(
                text = "Fixed Price",
                style = MaterialTheme.typography.button,
                color = colorResource(id = R.color.rouge),
            )
        }
    }
}

@Preview
@Composable
fun PreviewErrorBox() = Free2MoveTheme {
    // Passes an empty click lambda, so the preview button does nothing.
    ErrorBox(
        modifier = Modifier,
        errorMessage = "Error",
        buttonText = "Retry",
    ) {}
}

@Preview(showBackground = true, backgroundColor = 0xFF467AFB)
@Composable
fun PreviewCustomizableExpandableBox() = Free2MoveTheme {
    // Starts Collapsed, so the static preview shows only the header until it is tapped in
    // interactive mode.
    CustomizableExpandableBox(
        modifier = Modifier,
        state = BoxState.Collapsed,
        onBoxStateChange = {},
        headerContent = {
            Text(
                text = "ðŸ…¿ï¸ Parking - â‚¬0.2",
                style =
                    MaterialTheme.typography.subtitle1.copy(
                        color = Color.White,
                        fontWeight = FontWeight.Bold,
                    ),
                color = Color.White,
            )
        },
        expandableContent = {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(
                    text = "Fixed Price",
                    style = MaterialTheme.typography.button,
                    color = colorResource(id = R.color.rouge),
                )
            }
        },
    )
}
