/*
 * Draws two clickable tile layouts: a full-width horizontal tile and a fixed 105 by 140 dp
 * vertical tile. Each is built on the shared card wrapper with medium elevation, a click handler,
 * an optional long-click handler and a test id that carries an orientation suffix. Both follow one
 * flow: an icon and title block fills a weighted box. When infoLabel is non-null, that box is
 * inset, covered by a translucent black layer and followed by the label row, which takes its
 * height first. The dp and weight values at the top fix sizes and proportions, and the previews
 * render each tile with and without a label.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.R
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.android.designsystem.compose.theme.mediumElevation

/**
 * Upper height bound for HorizontalTile; the tile may be shorter but never taller.
 */
val horizontalTileHeight = 140.dp

/**
 * Width paired with verticalTileHeight in VerticalTile's size modifier.
 */
val verticalTileWidth = 105.dp
val verticalTileHeight = 140.dp
/**
 * Top and bottom padding of the vertical tile's content, applied only when no info label is shown.
 */
val tileSpacing = 15.dp
/**
 * Together with textWeight, this splits the vertical tile's inner column: the icon gets 1/1.6 =
 * 62.5% of its height and the text 37.5%.
 */
val iconWeight = 1f
val textWeight = 0.6f
val smallTileHeight = 120.dp
val largeTileHeight = 160.dp
/**
 * Alias of horizontalTileHeight, so it is also 140 dp.
 */
val tileHeight = horizontalTileHeight

/**
 * Fills the available width and is capped at 140 dp tall; the test id becomes "<id>-HTile", which
 * is "defaultTile-HTile" by default.
 */
@Composable
fun HorizontalTile(
    title: String,
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    onClick: () -> Unit = {},
    infoLabel: String? = null,
    onLongClick: (() -> Unit)? = null,
    id: String = "defaultTile",
) {
    Free2MoveCard(
        modifier = modifier
            .heightIn(max = horizontalTileHeight)
            .fillMaxWidth()
            .withId("$id-HTile"),
        onClick = onClick,
        elevation = mediumElevation,
        onLongClick = onLongClick,
    ) {
        // The 5 dp inset appears only with an info label, framing both the dimmed area and the
        // label row inside the card.
        Column(
            modifier = Modifier.padding(if (infoLabel == null) 0.dp else 5.dp),
            verticalArrangement = Arrangement.Top,

            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val spacing = MaterialTheme.spacing
            // weight(1f) gives this box whatever height the label row leaves over, or all of it
            // when there is no label; horizontal padding grows from normal to medium spacing when
            // a label is shown.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        horizontal = if (infoLabel == null) spacing.normalValue else spacing.mediumValue
                    ),
                contentAlignment = Alignment.Center
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
                ) {

                    // A weight of 0.9 against the text column's 1 gives the icon 0.9/1.9, about
                    // 47% of the row width; the 25 dp end padding is taken out of that share.
                    Icon(
                        painter = painterResource(icon),
                        contentDescription = null,
                        modifier = Modifier
                            .weight(0.9f)
                            .fillMaxHeight()
                            .padding(end = 25.dp, bottom = MaterialTheme.spacing.tiny),
                        tint = MaterialTheme.colors.onSurface
                    )

                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The title is held to one line in this layout, whatever the subtitle or
                        // label.
                        Text(
                            text = title,
                            fontWeight = FontWeight.Bold,
                            maxLines = 1,
                            style = MaterialTheme.typography.subtitle1
                        )
                        // Unlike in VerticalTile, the subtitle stays visible when an info label is
                        // shown, up to two lines.
                        subtitle?.let {
                            Text(
                                text = it, maxLines = 2, style = MaterialTheme.typography.caption
                            )
                        }
                    }
                }

                // Dims the tile content while an info label is shown
                if (infoLabel != null) Surface(
                    modifier = Modifier
                        .matchParentSize(),
                    color = Color.Black.copy(alpha = 0.6f),
                ) { Box {} }
            }

            // Because visible is fixed at true, the label is drawn whenever infoLabel is non-null;
            // it sits below the weighted box and is measured before that box gets its share.
            if (infoLabel != null) AnimatedVisibility(visible = true) {
                TileInnerInfoLabel(infoLabel, modifier = Modifier.fillMaxWidth())
            }

        }
    }
}

/**
 * Two stacked horizontal tiles 15 dp apart, first plain and then with a "Promotion" label to show
 * the dimmed state.
 */
@Preview
@Composable
fun PreviewHorizontalTile() {
    Free2MoveTheme {
        Column(
            modifier = Modifier.padding(15.dp), verticalArrangement = Arrangement.spacedBy(15.dp)
        ) {
            HorizontalTile(
                title = "Book your car",
                subtitle = "Rent a car for any mobility needs",
                icon = R.drawable.ic_key

            )
            HorizontalTile(
                title = "Book your car",
                subtitle = "Rent a car for any mobility needs",
                icon = R.drawable.ic_key,
                infoLabel = "Promotion"
            )
        }
    }
}

/**
 * The same pair as the horizontal preview, laid out side by side to show the fixed vertical size.
 */
@Preview
@Composable
fun PreviewVerticalTile() {
    Free2MoveTheme {
        Row(
            modifier = Modifier.padding(15.dp),
            horizontalArrangement = Arrangement.spacedBy(15.dp)
        ) {
            VerticalTile(
                title = "Book your car",
                subtitle = "Rent a car for any mobility needs",
                icon = R.drawable.ic_key
            )
            VerticalTile(
                title = "Book your car",
                subtitle = "Rent a car for any mobility needs",
                icon = R.drawable.ic_key,
                infoLabel = "Promotion"
            )
        }
    }
}

/**
 * Requests a fixed 105 by 140 dp size; the test id becomes "<id>-VTile".
 */
@Composable
fun VerticalTile(
    title: String,
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    onClick: () -> Unit = {},
    infoLabel: String? = null,
    onLongClick: (() -> Unit)? = null,
    id: String = "defaultTile",
) {
    Free2MoveCard(
        modifier = modifier
            .size(verticalTileWidth, verticalTileHeight)
            .withId("$id-VTile"),
        onClick = onClick,
        elevation = mediumElevation,
        onLongClick = onLongClick,
    ) {
        Column(
            modifier = Modifier.padding(if (infoLabel == null) 0.dp else 5.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Takes the height left after the label row, so showing a label shrinks the icon and
            // text area.
            Box(modifier = Modifier
                .weight(1f), contentAlignment = Alignment.Center) {

                // Without a label, 15 dp top and bottom take 30 dp of the box; from 110 dp
                // remaining, the 1 and 0.6 weights would give 68.75 dp to the icon and 41.25 dp to
                // the text. With a label, the top padding drops to 0 and the bottom to 5 dp.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 5.dp)
                        .padding(
                            top = if (infoLabel == null) tileSpacing else 0.dp,
                            bottom = if (infoLabel == null) tileSpacing else 5.dp
                        ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(
                        painter = painterResource(icon),
                        contentDescription = null,
                        modifier = Modifier
                            .weight(iconWeight)
                            .fillMaxHeight(),
                        tint = MaterialTheme.colors.onSurface
                    )

                    Column(
                        modifier = Modifier.weight(textWeight),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The title gets two lines only when there is neither a label nor a
                        // subtitle; otherwise it gets one line, ellipsized when longer.
                        Text(
                            text = title,
                            modifier = Modifier.fillMaxWidth(),
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = if (infoLabel == null && subtitle == null) 2 else 1,
                            style = MaterialTheme.typography.subtitle1
                        )

                        // The subtitle is dropped whenever an info label is present, leaving the
                        // reduced text area to the title alone.
                        if (infoLabel == null) subtitle?.let {
                            Text(
                                text = it,
                                modifier = Modifier.fillMaxWidth(),
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                style = MaterialTheme.typography.body2,
                            )
                        }
                    }

                }

                // Dims the tile content while an info label is shown
                if (infoLabel != null) Surface(
                    modifier = Modifier
                        .matchParentSize(),
                    color = Color.Black.copy(alpha = 0.6f),
                ) { Box {} }
            }

            // The label is placed as in HorizontalTile: below the dimmed box and inside the 5 dp
            // inset, filling the width.
            if (infoLabel != null) AnimatedVisibility(visible = true) {
                TileInnerInfoLabel(infoLabel, modifier = Modifier.fillMaxWidth())
            }
        }
    }
}
