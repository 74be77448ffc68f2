/*
 * Draws page-position indicators and a card container for a paged layout in Compose.
 * DigitIndicators and SimpleIndicators each loop over count, render one private per-position
 * composable whose color animates between active and inactive depending on whether its index
 * equals selected, and pass each an id built from the prefix plus the zero-based index to withId.
 * FullCard lays out three slots in a ConstraintLayout: content stretched across the card, with
 * topLeft and bottomContent placed over it. The previews wrap these in the theme to show them
 * alone and combined.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.primaryDark
import com.garrelor.android.designsystem.compose.theme.surfaceGrey

/**
 * Renders numbered circles joined by short lines, one per position. For count 3 and selected 1 it
 * shows 1, 2, 3 with 2 in activeColor, and ids digit_indicator_id_0 to digit_indicator_id_2. A
 * selected value outside 0 until count highlights nothing, and a count of zero or less gives an
 * empty row.
 */
@Composable
fun DigitIndicators(
    modifier: Modifier = Modifier,
    count: Int,
    selected: Int,
    idPrefix: String = "digit_indicator_id",
    activeColor: Color = primaryDark,
    inactiveColor: Color = surfaceGrey,
) {
    // Merging descendants lets accessibility services treat the whole row as one node instead of
    // one per digit.
    Row(
        modifier = modifier.semantics(mergeDescendants = true) {},
    ) {

        for (i in 0 until count) {

            OneDigitIndicator(
                modifier = Modifier.withId("${idPrefix}_$i"),
                selected = selected == i,
                index = i,
                activeColor = activeColor,
                inactiveColor = inactiveColor,
            )

            // Short line joining two consecutive digits
            if (i < count - 1) {
                // The joining line always uses surfaceGrey, whatever inactiveColor is passed.
                Divider(
                    modifier = Modifier
                        .size(width = 10.dp, height = 1.dp)
                        .align(alignment = Alignment.CenterVertically),
                    color = surfaceGrey,
                    thickness = 1.dp
                )
            }
        }

    }

}

@Composable
private fun OneDigitIndicator(
    modifier: Modifier = Modifier,
    selected: Boolean,
    index: Int,
    activeColor: Color = primaryDark,
    inactiveColor: Color = surfaceGrey,
) {
    // The color animates from its previous value whenever selected changes, and the same value
    // drives both the border and the label.
    val factsColor = animateColorAsState(if (selected) activeColor else inactiveColor)

    Box(
        modifier = modifier
            .size(20.dp)
            .border(BorderStroke(1.dp, factsColor.value), CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // The label is one-based, so index 0 shows "1".
        Text(
            text = (index + 1).toString(),
            modifier = Modifier
                .align(alignment = Alignment.Center),
            color = factsColor.value,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = MaterialTheme.typography.body2
        )
    }
}

/**
 * Renders plain dots, one per position, separated by 5dp gaps, with the dot at selected in
 * activeColor. The default inactive color is primaryDark at 30% alpha.
 */
@Composable
fun SimpleIndicators(
    modifier: Modifier = Modifier,
    count: Int,
    idPrefix: String = "simple_indicator_id",
    selected: Int,
    activeColor: Color = primaryDark,
    inactiveColor: Color = primaryDark.copy(alpha = 0.3f)
) {
    Row(
        modifier = modifier.semantics(mergeDescendants = true) {},
    ) {

        for (i in 0 until count) {

            OneSimpleIndicator(
                modifier = Modifier.withId("${idPrefix}_$i"),
                selected = selected == i,
                activeColor = activeColor,
                inactiveColor = inactiveColor,
            )

            if (i < count - 1) {
                Spacer(
                    modifier = Modifier
                        .width(5.dp)
                )
            }
        }

    }
}

@Composable
private fun OneSimpleIndicator(
    modifier: Modifier = Modifier,
    selected: Boolean,
    activeColor: Color = primaryDark,
    inactiveColor: Color = primaryDark.copy(alpha = 0.3f)
) {
    val backgroundColor = animateColorAsState(if (selected) activeColor else inactiveColor)

    // The 20f corner radius is given in pixels, not dp.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(20f))
            .background(color = backgroundColor.value)
    ) {
        // The Box has no size of its own; this 10dp spacer sets the dot's size.
        Spacer(modifier = Modifier.size(10.dp))
    }
}

/**
 * Shows a white, elevated, full-width card with content stretched across it, topLeft in the
 * top-start corner and bottomContent centered near the bottom.
 */
@Composable
fun FullCard(
    modifier: Modifier = Modifier,
    topLeft: @Composable () -> Unit,
    content: @Composable () -> Unit,
    bottomContent: @Composable () -> Unit
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        backgroundColor = Color.White,
        elevation = 12.dp
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth()
        ) {

            val (topLeftRef, contentRef, bottomRef) = createRefs()

            // Linking all four edges to the parent with fillToConstraints makes content take the
            // card's full area; it comes first so the later boxes are drawn above it.
            Box(
                modifier = Modifier.constrainAs(contentRef) {
                    height = Dimension.fillToConstraints
                    width = Dimension.fillToConstraints

                    linkTo(start = parent.start, end = parent.end)
                    linkTo(top = parent.top, bottom = parent.bottom)
                }
            ) { content.invoke() }

            Box(
                modifier = Modifier.constrainAs(topLeftRef) {
                    // The 24dp margins inset topLeft from the card's start and top edges.
                    start.linkTo(parent.start, 24.dp)
                    top.linkTo(parent.top, 24.dp)
                }
            ) { topLeft.invoke() }

            Box(
                modifier = Modifier.constrainAs(bottomRef) {

                    // Linking both start and end to the parent centers bottomContent horizontally.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Keeps bottomContent 24dp above the card's bottom edge.
                    bottom.linkTo(parent.bottom, 24.dp)
                }
            ) { bottomContent.invoke() }

        }

    }
}

@Composable
@Preview
fun PreviewDigitIndicators() {

    Free2MoveTheme {
        // With index 1, this shows a single active circle labeled "2".
        OneDigitIndicator(
            selected = true,
            index = 1
        )
    }
}

@Composable
@Preview
fun PreviewSimpleIndicators() {

    Free2MoveTheme {
        OneSimpleIndicator(
            selected = true
        )
    }
}

@Composable
@Preview
fun PreviewPagerFull() {

    Free2MoveTheme {
        // Combines both indicator kinds in one card, each with three positions and the second one
        // selected.
        FullCard(
            topLeft = {
                SimpleIndicators(
                    count = 3,
                    selected = 1
                )
            },
            content = {
                Text(
                    modifier = Modifier.padding(24.dp),
                    text = "Here to preview this beautiful container with all needed args",
                    textAlign = TextAlign.Center
                )
            },
            bottomContent = {
                DigitIndicators(
                    count = 3,
                    selected = 1
                )
            }
        )
    }
}
