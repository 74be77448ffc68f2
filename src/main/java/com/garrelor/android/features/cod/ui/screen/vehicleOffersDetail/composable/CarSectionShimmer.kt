/*
 * Draws a loading placeholder for a car section: two shimmer bars in a padded column, with an
 * empty white elevated card laid behind them by ConstraintLayout. The card's vertical bounds are
 * tied to the column's, so the card grows with the column's content. A preview shows the
 * placeholder inside the app theme on the background colour.
 */
package com.garrelor.android.features.cod.ui.screen.vehicleOffersDetail.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.garrelor.android.designsystem.compose.components.Shimmer
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.spacing

@Composable
fun CarSectionShimmer(modifier: Modifier = Modifier) {

    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // Both references are needed because the card is placed from the column's edges, not from
        // the parent's.
        val (card, column) = createRefs()

        // The card is declared before the column, so it is drawn underneath it; its empty content
        // means only the white surface and shadow show.
        Card(
            modifier = Modifier.constrainAs(card) {
                width = Dimension.fillToConstraints
                linkTo(parent.start, parent.end)

                // the card starts halfway down the first shimmer and ends with the column
                height = Dimension.fillToConstraints
                // The card's top sits sectionHeight / 2 below the column's top and its bottom
                // meets the column's bottom, so its height is the column height minus that margin.
                linkTo(column.top, column.bottom, topMargin = sectionHeight / 2)
            },
            backgroundColor = Color.White,
            elevation = 12.dp,
        ) {

        }

        Column(
            modifier = Modifier.constrainAs(column) {
                width = Dimension.fillToConstraints
                linkTo(parent.start, parent.end)
                // Only the top is pinned, so the column's height comes from its content, and that
                // height in turn sets the card's.
                top.linkTo(parent.top)
            }.padding(horizontal = MaterialTheme.spacing.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The first bar is centred at 70% of the column's inner width, for example 210dp of
            // 300dp.
            Shimmer(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .height(sectionHeight)
                    .fillMaxWidth(fraction = 0.7f))
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
            Shimmer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp))
            // This spacer is inside the column, so the card extends below the second shimmer.
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.large))
        }
    }
}

@Preview
@Composable
private fun PreviewMainDetailSection() =
    Free2MoveTheme {
        Column(
            modifier = Modifier
                .background(color = MaterialTheme.colors.background)
                .fillMaxWidth()
                .padding(MaterialTheme.spacing.medium)
        ) {
            CarSectionShimmer()
        }
    }
