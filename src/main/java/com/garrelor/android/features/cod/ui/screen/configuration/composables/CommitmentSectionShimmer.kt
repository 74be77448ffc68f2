/*
 * Draws a loading placeholder for the commitment and mileage section as one elevated white card. A
 * column stacks two labelled groups, each a title followed by a row of two shimmer blocks, with a
 * divider between them. Every horizontal inset uses MaterialTheme.spacing.contentPadding, so the
 * labels, the shimmer rows and the divider all start at the same left edge.
 */
package com.garrelor.android.features.cod.ui.screen.configuration.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.compose.components.Shimmer
import com.garrelor.android.designsystem.compose.components.largeWidth
import com.garrelor.android.designsystem.compose.components.smallWidth
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.primaryDark
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.android.designsystem.compose.theme.surfaceGrey

/**
 * The modifier is applied only to the outer card, so callers control its size and placement while
 * the inner layout stays fixed.
 */
@Composable
fun CommitmentSectionShimmer(modifier: Modifier = Modifier) {
    Card(
        modifier = modifier,
        backgroundColor = Color.White,
        elevation = 12.dp
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The first label takes both start and top padding because it sits at the top edge of
            // the card. The second label takes only start padding, since the spacer above it
            // supplies the vertical gap.
            Text(
                text = "Commitment",
                modifier = Modifier.padding(
                    start = MaterialTheme.spacing.contentPadding,
                    top = MaterialTheme.spacing.contentPadding
                ),
                style = MaterialTheme.typography.body1.copy(color = primaryDark)
            )

            Spacer(modifier = Modifier.height(MaterialTheme.spacing.sectionSpacing))

            // Rows have no padding of their own, so a leading spacer of contentPadding width
            // indents the shimmers to line up with the label text.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Spacer(modifier = Modifier.width(MaterialTheme.spacing.contentPadding))

                Shimmer(modifier = Modifier.size(width = largeWidth, height = smallWidth))

                // itemSpacing separates the two placeholder blocks, each largeWidth wide and
                // smallWidth high.
                Spacer(modifier = Modifier.width(MaterialTheme.spacing.itemSpacing))

                Shimmer(modifier = Modifier.size(width = largeWidth, height = smallWidth))
            }

            Spacer(modifier = Modifier.height(MaterialTheme.spacing.sectionSpacing))

            // The divider is inset by contentPadding on both sides, so it stops short of the card
            // edges. It is drawn in surfaceGrey at 80 percent opacity.
            Divider(
                modifier = Modifier
                    .padding(horizontal = MaterialTheme.spacing.contentPadding),
                color = surfaceGrey.copy(alpha = 0.8F)
            )

            Spacer(modifier = Modifier.height(MaterialTheme.spacing.sectionSpacing))

            Text(
                text = "Mileage included",
                modifier = Modifier
                    .padding(start = MaterialTheme.spacing.contentPadding),
                style = MaterialTheme.typography.body1.copy(color = primaryDark)
            )

            // This gap uses smallSpacing, while the first group uses sectionSpacing, so the two
            // title-to-row gaps can differ.
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.smallSpacing))

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Spacer(modifier = Modifier.width(MaterialTheme.spacing.contentPadding))

                Shimmer(modifier = Modifier.size(width = largeWidth, height = smallWidth))

                Spacer(modifier = Modifier.width(MaterialTheme.spacing.itemSpacing))

                Shimmer(modifier = Modifier.size(width = largeWidth, height = smallWidth))
            }

            // The closing spacer acts as bottom padding and reuses contentPadding, matching the
            // top padding on the first label.
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.contentPadding))
        }
    }
}

/**
 * The preview places the placeholder inside Free2MoveTheme and a Column, the same way the
 * assurance placeholder is previewed.
 */
@Preview
@Composable
private fun PreviewCommitmentSectionShimmer() {
    Free2MoveTheme {
        Column {
            CommitmentSectionShimmer()
        }
    }
}
