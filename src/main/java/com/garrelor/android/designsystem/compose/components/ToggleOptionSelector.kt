/*
 * Draws a rounded, tappable option tile that shows a title above an animated caption, or a
 * caller-supplied icon instead, and colors itself from a selected flag it does not own. The tile
 * keeps no selection state: each tap reports the opposite of the current flag through onSelected,
 * and the caller decides what is selected and passes it back in. Test tags for the tile, title and
 * caption are built from testTag and an optional index. Three previews show one tile alone and
 * rows of three tiles sharing a single selectedIndex state.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.accentLight
import com.garrelor.android.designsystem.compose.theme.errorLight
import com.garrelor.android.designsystem.compose.theme.primary
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.android.designsystem.compose.theme.surfaceGrey

/**
 * Width the previews give the short two-line tiles.
 */
val smallWidth = 70.dp
/**
 * Wider preset the previews use for the tile with the longer caption.
 */
val largeWidth = 130.dp

@Preview
@Composable
private fun PreviewCommitment() {
    Free2MoveTheme {
        ToggleOptionSelector(
            modifier = Modifier.width(smallWidth),
            index = 0,
            topText = "1 year",
            bottomText = "-15%",
            selected = true,
        ) { }
    }
}

@Preview
@Composable
private fun PreviewCommitments() {
    Free2MoveTheme {
        // Holds which tile is selected: 0 and 1 match the first two tiles, and 4 stands for the
        // on-demand tile, even though that tile's index argument is 2.
        var selectedIndex by remember { mutableStateOf(0) }
        val modifier1 = Modifier
            .width(smallWidth)
            .height(110.dp)
        val modifier2 = Modifier
            .width(largeWidth)
            .height(110.dp)
        // The scroll state is remembered so the scroll position survives recomposition.
        val rowModifier = Modifier.verticalScroll(rememberScrollState())

        Row(
            modifier = rowModifier,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ToggleOptionSelector(
                modifier = modifier1,
                index = 0,
                topText = "1 year",
                bottomText = "-15%",
                selected = selectedIndex == 0,
            ) {
                // Tapping the selected first tile reports false, which maps to 4, so deselecting
                // falls back to on-demand; e.g. selectedIndex 0, tap, onSelected(false),
                // selectedIndex becomes 4.
                selectedIndex = if (it) 0 else 4
            }
            ToggleOptionSelector(
                modifier = modifier1,
                index = 1,
                topText = "1 month",
                bottomText = "+5%",
                selected = selectedIndex == 1,
            ) {
                selectedIndex = if (it) 1 else 4
            }
            ToggleOptionSelector(
                modifier = modifier2,
                index = 2,
                topText = "On demand",
                bottomText = "No commitment",
                selected = selectedIndex == 4,
            ) {
                // The flag is ignored, so tapping the on-demand tile while it is selected leaves
                // it selected.
                selectedIndex = 4
            }
        }
    }
}

@Preview
@Composable
private fun PreviewCommitmentsNoFixedSize() {
    Free2MoveTheme {
        // Starts with the on-demand tile selected, and each tile builds its own modifier inline
        // instead of sharing one.
        var selectedIndex by remember { mutableStateOf(4) }

        val rowModifier = Modifier.verticalScroll(rememberScrollState())
        Row(
            modifier = rowModifier,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ToggleOptionSelector(
                modifier = Modifier
                    .width(smallWidth)
                    .height(110.dp),
                index = 0,
                topText = "1 year",
                bottomText = "-15%",
                selected = selectedIndex == 0,
            ) {
                selectedIndex = if (it) 0 else 4
            }
            ToggleOptionSelector(
                modifier = Modifier
                    .width(smallWidth)
                    .height(110.dp),
                index = 1,
                topText = "1 month",
                bottomText = "+5%",
                selected = selectedIndex == 1,
            ) {
                selectedIndex = if (it) 1 else 4
            }

            ToggleOptionSelector(
                modifier = Modifier
                    .width(largeWidth)
                    .height(110.dp),
                index = 2,
                topText = "On demand",
                bottomText = "No commitment",
                selected = selectedIndex == 4,
            ) {
                selectedIndex = 4
            }
        }
    }
}

/**
 * Stateless: selected must be hoisted by the caller, who updates it from onSelected, or the tile
 * never changes appearance.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun ToggleOptionSelector(
    modifier: Modifier = Modifier,
    topText: String,
    bottomText: String,
    icon: @Composable ((Boolean) -> Unit)? = null,
    selected: Boolean,
    alignment: Alignment = Alignment.Center,
    testTag: String? = "Commitment",
    index: Int? = null,
    cornerRadius: Dp = 5.dp,
    onSelected: (Boolean) -> Unit,
) {
    // Tags get the index as a suffix only when one is given; e.g. testTag "Commitment" with index
    // 1 gives "Commitment_box_1", and with no index gives "Commitment_box".
    val boxTag = index?.let { "${testTag}_box_$index" } ?: "${testTag}_box"
    val titleTag = index?.let { "${testTag}_title_$index" } ?: "${testTag}_title"
    val descriptionTag = index?.let { "${testTag}_description_$index" } ?: "${testTag}_description"
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(cornerRadius))
            .background(if (selected) accentLight else errorLight)
            .selectable(
                selected = selected,
                onClick = { onSelected(!selected) },
                role = Role.Button
            )
            .withId(boxTag),
        contentAlignment = alignment
    ) {
        // When an icon is supplied it replaces the whole text column, so topText and bottomText
        // are not shown, and the icon receives the selected flag to draw its own state.
        if (icon != null) {
            icon.invoke(selected)
        } else {
            Column(
                modifier = Modifier.padding(
                    horizontal = MaterialTheme.spacing.small
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = topText,
                    modifier = Modifier.withId(titleTag),
                    style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Normal),
                    textAlign = TextAlign.Center
                )
                // Only a change in the bottomText string triggers the cross-fade. A change in
                // selected recolors the caption without an animation.
                AnimatedContent(
                    targetState = bottomText,
                    transitionSpec = {
                        fadeIn() with fadeOut()
                    }
                ) {
                    Text(
                        text = it,
                        style = MaterialTheme.typography.body1.copy(color = if (selected) primary else surfaceGrey),
                        modifier = Modifier.withId(descriptionTag),
                        textAlign = TextAlign.Center
                    )
                }

            }
        }
    }
}
