/*
 * Draws loading placeholders built only from the design-system Shimmer component at fixed dp
 * sizes, so they take no data and hold no state. ShimmerNewVehicle covers its whole area with one
 * shimmer block and lays a stack of smaller bars over its bottom edge. ShimmerVehicleRange puts a
 * 150dp banner above a row of two bars that share the remaining height. The private previews wrap
 * each placeholder in the design-system theme so it can be shown in the IDE.
 */
package com.garrelor.android.features.cod.ui.screen.discover.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garrelor.android.designsystem.compose.components.Shimmer
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme

@Composable
fun ShimmerNewVehicle(
    modifier: Modifier = Modifier,
) {
    // Box stacks its children, so the full-size shimmer drawn first acts as a backdrop and the
    // Column below is painted over it.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Shimmer(
            Modifier.fillMaxSize()

        )

        // The column is anchored to the bottom of the Box, inset 20dp on each side and raised 52dp
        // above the bottom edge.
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .align(Alignment.BottomCenter)
                .padding(bottom = 52.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Shimmer(
                modifier = Modifier.size(width = 125.dp, height = 20.dp)
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The tall 100dp bar and the short 41dp bar are centred vertically against each other.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Shimmer(
                    modifier = Modifier.size(width = 100.dp, height = 36.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Shimmer(
                    modifier = Modifier.size(width = 41.dp, height = 18.dp)
                )

            }
            Spacer(modifier = Modifier.height(15.dp))

            // SpaceBetween splits the width left by the four 61dp bars (244dp) into three equal
            // gaps. With 320dp available, each gap is (320 - 244) / 3, about 25dp.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Shimmer(
                    modifier = Modifier.size(width = 61.dp, height = 35.dp)
                )
                Shimmer(
                    modifier = Modifier.size(width = 61.dp, height = 35.dp)
                )
                Shimmer(
                    modifier = Modifier.size(width = 61.dp, height = 35.dp)
                )
                Shimmer(
                    modifier = Modifier.size(width = 61.dp, height = 35.dp)
                )
            }
        }
    }
}

@Composable
fun ShimmerVehicleRange(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Shimmer(
            Modifier
                .fillMaxWidth()
                .height(150.dp)
        )
        // weight(1f) gives this row the Column height left over after the 150dp banner.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 6.dp)
                .weight(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {

            // The weights 0.4, 0.3 and 0.4 sum to 1.1. Each bar gets 0.4 / 1.1 of the row width
            // (about 36%), and the spacer gets the remaining 27% as a central gap.
            Shimmer(
                Modifier
                    .fillMaxHeight()
                    .weight(0.4f)
            )
            Spacer(Modifier.weight(0.3f))
            Shimmer(
                Modifier
                    .fillMaxHeight()
                    .weight(0.4f)
            )
        }
    }
}

@Preview
@Composable
private fun PreviewNewVehiclesShimmer() {
    Free2MoveTheme {
        Column() {
            // The transparent background leaves only the shimmer visible in the preview.
            ShimmerNewVehicle(
                modifier = Modifier.background(Color.Transparent)
            )
        }
    }
}

@Preview
@Composable
private fun PreviewVehicleRangeShimmer() {
    Free2MoveTheme {
        ShimmerVehicleRange()
    }
}
