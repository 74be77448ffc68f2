/*
 * Draws a loading placeholder shaped like a card. A full-width shimmer block of imageHeight sits
 * at the top, then a padded column holds a 20.dp title bar and a descriptionHeight bar. The card
 * height is fixed by cardHeight, so the placeholder keeps that size whatever the shimmer blocks
 * add up to. The theme spacing values set every gap.
 */
package com.garrelor.android.features.cod.ui.screen.vehicleOffersDetail.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garrelor.android.designsystem.compose.components.Shimmer
import com.garrelor.android.designsystem.compose.theme.F2MTheme
import com.garrelor.android.designsystem.compose.theme.spacing

@Composable
fun OtherSectionShimmer(modifier: Modifier = Modifier) {
    // The caller's modifier is extended rather than replaced, so any width or outer padding passed
    // in still applies alongside the fixed cardHeight.
    Card(
        modifier = modifier.height(cardHeight),
        elevation = 12.dp,
        backgroundColor = Color.White
    ) {
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Top
        ) {
            Shimmer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(imageHeight)
            )
            // Vertical padding is zero because the Spacers at the top and bottom of this column
            // supply the vertical gaps; only the sides are inset by sectionSpacing.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = MaterialTheme.spacing.sectionSpacing,
                        vertical = 0.dp
                    )
            ) {
                Spacer(modifier = Modifier.height(MaterialTheme.spacing.sectionSpacing))
                Shimmer(
                    modifier = Modifier
                        .height(20.dp)
                        .fillMaxWidth()
                )
                Spacer(modifier = Modifier.height(MaterialTheme.spacing.lineSpacing))
                Shimmer(
                    modifier = Modifier
                        .height(descriptionHeight)
                        .fillMaxWidth()
                )
                Spacer(modifier = Modifier.height(MaterialTheme.spacing.sectionSpacing))
            }
        }
    }
}

@Preview
@Composable
private fun PreviewOtherDetailSection() {
    F2MTheme {
        OtherSectionShimmer()
    }
}
