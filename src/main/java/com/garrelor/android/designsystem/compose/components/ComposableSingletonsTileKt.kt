/*
 * Renders fixed sample layouts of VerticalTile and HorizontalTile, all with the same title string,
 * icon and, where present, description string, so the variants differ only in size, subtitle and
 * info label. lambda1 and lambda2 each show one VerticalTile under a 10dp gap, and lambda2 adds an
 * info label. lambda3 arranges four VerticalTiles in two rows, and lambda4 stacks three
 * HorizontalTiles. Every lambda is a stateless @Composable, so it must run inside a composition,
 * where stringResource resolves the text for the current configuration. Sizes come from the shared
 * dimensions verticalTileWidth, verticalTileHeight, largeTileHeight, horizontalTileHeight and
 * tileHeight.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.R

/**
 * As properties of an object, the four lambdas are built once and the same instance is returned on
 * every access.
 */
object ComposableSingletonsTileKt {
    @JvmField
    val lambda1: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The gap is the Column's first child, and Arrangement.Top keeps the gap and the tile
            // packed against the top edge.
            Spacer(
                modifier = Modifier.height(10.dp),
            )
            // Both dimensions are set through size, so the tile asks for exactly these values,
            // within the parent's constraints, rather than sizing itself to its text.
            VerticalTile(
                title = stringResource(id = R.string.unicorn_smarthome_service_tripplaner),
                icon = R.drawable.ic_illustrations_carondemand,
                modifier = Modifier.size(width = verticalTileWidth, height = verticalTileHeight),
            )
        }
    }
    @JvmField
    val lambda2: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(
                modifier = Modifier.height(10.dp),
            )
            // This is the same tile as in lambda1 with only infoLabel added, so comparing the two
            // shows the label's effect alone.
            VerticalTile(
                title = stringResource(id = R.string.unicorn_smarthome_service_tripplaner),
                icon = R.drawable.ic_illustrations_carondemand,
                modifier = Modifier.size(width = verticalTileWidth, height = verticalTileHeight),
                infoLabel = "\uD83D\uDC4B Locked",
            )
        }
    }
    /**
     * This builds two rows of two tiles: fixed-size tiles on top and tiles that share the
     * available width below.
     */
    @JvmField
    val lambda3: @Composable () -> Unit = {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Both tiles in this row use verticalTileWidth by largeTileHeight, so they line up
                // even though only the second has a subtitle.
                VerticalTile(
                    title = stringResource(id = R.string.unicorn_smarthome_service_tripplaner),
                    icon = R.drawable.ic_illustrations_carondemand,
                    modifier = Modifier.size(width = verticalTileWidth, height = largeTileHeight),
                )
                Spacer(
                    modifier = Modifier.width(5.dp),
                )
                VerticalTile(
                    title = stringResource(id = R.string.unicorn_smarthome_service_tripplaner),
                    icon = R.drawable.ic_illustrations_carondemand,
                    modifier = Modifier.size(width = verticalTileWidth, height = largeTileHeight),
                    subtitle = stringResource(id = R.string.unicorn_smarthome_service_tripplaner_description),
                )
            }
            // This vertical 5dp gap matches the horizontal 5dp gap between tiles, so the spacing
            // between rows equals the spacing within them.
            Spacer(
                modifier = Modifier.height(5.dp),
            )
            // fillMaxWidth gives the Row a bounded width, which the weighted children below need
            // in order to divide it.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // With weight(1f) on both tiles, the width left after the 5dp spacer is split
                // equally: in a 300dp row each tile gets 147.5dp.
                VerticalTile(
                    title = stringResource(id = R.string.unicorn_smarthome_service_tripplaner),
                    icon = R.drawable.ic_illustrations_carondemand,
                    modifier = Modifier.weight(1.0f).height(horizontalTileHeight),
                )
                Spacer(
                    modifier = Modifier.width(5.dp),
                )
                // This tile carries both a subtitle and an infoLabel, the fullest VerticalTile
                // variant in this layout.
                VerticalTile(
                    title = stringResource(id = R.string.unicorn_smarthome_service_tripplaner),
                    icon = R.drawable.ic_illustrations_carondemand,
                    modifier = Modifier.weight(1.0f).height(horizontalTileHeight),
                    subtitle = stringResource(id = R.string.unicorn_smarthome_service_tripplaner_description),
                    infoLabel = "Not available here",
                )
            }
        }
    }
    /**
     * This stacks a plain HorizontalTile, one with a subtitle and one with a subtitle plus an
     * infoLabel, with 5dp gaps between them.
     */
    @JvmField
    val lambda4: @Composable () -> Unit = {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // The height is fixed at tileHeight, while the width stretches to the largest width
            // the Column allows.
            HorizontalTile(
                title = stringResource(id = R.string.unicorn_smarthome_service_tripplaner),
                icon = R.drawable.ic_illustrations_carondemand,
                modifier = Modifier.height(tileHeight).fillMaxWidth(),
            )
            Spacer(
                modifier = Modifier.height(5.dp),
            )
            HorizontalTile(
                title = stringResource(id = R.string.unicorn_smarthome_service_tripplaner),
                icon = R.drawable.ic_illustrations_carondemand,
                modifier = Modifier.height(tileHeight).fillMaxWidth(),
                subtitle = stringResource(id = R.string.unicorn_smarthome_service_tripplaner_description),
            )
            Spacer(
                modifier = Modifier.height(5.dp),
            )
            HorizontalTile(
                title = stringResource(id = R.string.unicorn_smarthome_service_tripplaner),
                icon = R.drawable.ic_illustrations_carondemand,
                modifier = Modifier.height(tileHeight).fillMaxWidth(),
                subtitle = stringResource(id = R.string.unicorn_smarthome_service_tripplaner_description),
                infoLabel = "Not available here",
            )
        }
    }
}
