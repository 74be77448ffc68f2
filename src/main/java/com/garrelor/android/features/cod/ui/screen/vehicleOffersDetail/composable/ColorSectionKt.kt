/*
 * Shows a titled card listing available colours, each drawn as a circular swatch beside its
 * localized name, two to a row. ColorSection takes pairs of an ARGB Long and a string resource id.
 * For each pair it resolves the name, builds the Compose Color and picks a border colour, then
 * hands these to OneColor. The layout is either a wrapping flow row, where each item gets an
 * explicit half width, or a fixed two-column lazy grid, where items keep their default width.
 * OneColor draws one circle when the border matches the fill, or a fill circle nested inside a
 * border-coloured ring.
 */
package com.garrelor.android.features.cod.ui.screen.vehicleOffersDetail.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.garrelor.android.designsystem.compose.components.CardWithTitle
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.primaryDark
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.android.designsystem.compose.theme.surfaceGrey
import com.garrelor.android.features.cod.R

import com.google.accompanist.flowlayout.FlowRow

/**
 * Design-time preview with two sample entries, one of them the white value, so both swatch
 * branches of OneColor render.
 */
@Preview
@Composable
private fun PreviewColorSection() {
    Free2MoveTheme {
        ColorSection(
            colors = listOf(
                0xFF77787B to R.string.unicorn_cod_available_colors_color_gray,
                0xFFFFFFFF to R.string.unicorn_cod_available_colors_color_white)
        )
    }
}

/**
 * The first of each pair is passed straight to Color(Long), so it must hold alpha in its top byte.
 * The second must be a valid string resource id, because stringResource resolves it on every
 * composition.
 */
@Composable
fun ColorSection(
    modifier: Modifier = Modifier,
    colors: List<Pair<Long, Int>>,
    useFlowLayout: Boolean = true
) {
    CardWithTitle(
        modifier = modifier,
        title = stringResource(id = R.string.unicorn_cod_available_colors_title),
        id = "color_title",
        startPadding = 0.dp,
        endPadding = 0.dp
    ) {
        Column {
            Text(
                text = stringResource(id = R.string.unicorn_cod_available_colors_text),
                style = MaterialTheme.typography.body1.copy(color = surfaceGrey),
                modifier = Modifier.withId("color_description")
            )
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
            // Each branch is a single expression, so only the flow or the grid path is ever
            // composed for a given call.
            if (useFlowLayout)
                BoxWithConstraints(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Items wrap to a new line when the next one would not fit. Because each item
                    // is sized to half the width minus the gap, exactly two fit per line.
                    FlowRow(mainAxisSpacing = MaterialTheme.spacing.small, crossAxisSpacing = MaterialTheme.spacing.small) {
                        for (color in colors) {
                            // For example, with maxWidth 320.dp and a small spacing of 8.dp, each
                            // item is 152.dp wide. Two items plus one 8.dp gap take 312.dp, so a
                            // third wraps.
                            OneColor(
                                color = Color(color.first),
                                width = (maxWidth / 2) - MaterialTheme.spacing.small,
                                name = stringResource(id = color.second),
                                borderColor = if (color.first == whiteColorValue) Color(fallbackColorValue) else Color(color.first)
                            )
                        }
                    }
                }
            else
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // The index is unused and no key is given, so items are identified by
                    // position. Entries that share a name also produce identical test ids.
                    itemsIndexed(
                        items = colors,
                    ) { _, color ->
                        OneColor(
                            color = Color(color.first),
                            name = stringResource(id = color.second),
                            borderColor = if (color.first == whiteColorValue) Color(fallbackColorValue) else Color(color.first)
                        )
                    }
                }
        }
    }
}

@Composable
private fun OneColor(
    modifier: Modifier = Modifier,
    color: Color,
    width: Dp = 0.dp,
    name: String,
    borderColor: Color = color
) {
    // The width is applied only when it is positive. The grid path leaves it at 0.dp, so there the
    // row sizes to its content within the grid cell.
    Row(
        modifier = modifier.then(if (width > 0.dp) modifier.width(width) else
            modifier),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This compares the resolved colours. White entries arrive with the fallback border and
        // take the else branch; every other entry uses its own colour as the border and gets a
        // single circle.
        if (borderColor == color) {
            Box(
                modifier = Modifier
                    .size(circleSize)
                    .clip(CircleShape)
                    .background(color)
                    .withId(id = "color_circle_$name"),
                contentAlignment = Alignment.Center
            ) {}
        } else {
            // Outer circle draws the border, inner circle the color itself
            Box(
                modifier = Modifier
                    .size(circleSize)
                    .clip(CircleShape)
                    .background(borderColor),
                contentAlignment = Alignment.Center
            ) {
                // The 2.dp padding shrinks the fill to 26.dp inside the 30.dp outer circle,
                // leaving a 2.dp ring of the border colour. Both branches tag the fill circle with
                // the same id.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(2.dp)
                        .clip(CircleShape)
                        .background(color)
                        .withId(id = "color_circle_$name"),
                    contentAlignment = Alignment.Center
                ) {}
            }
        }
        Spacer(modifier = Modifier.width(MaterialTheme.spacing.small))
        // The name is limited to one ellipsized line, so a long name is cut off rather than
        // growing the item in flow mode.
        Text(
            text = name,
            modifier = Modifier
                .withId(id = "color_$name"),
            style = MaterialTheme.typography.body2.copy(color = primaryDark),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * This is the outer diameter in both branches. The nested fill circle ends up 4.dp smaller.
 */
private val circleSize = 30.dp

// White swatches get a light grey border so they stay visible on the card
private const val whiteColorValue = 0xFFFFFFFF
/**
 * Only an exact match of the whole ARGB Long gets this border. Any other value, including one that
 * differs only in alpha, is bordered with its own colour.
 */
private const val fallbackColorValue = 0xFFD0D0D0
