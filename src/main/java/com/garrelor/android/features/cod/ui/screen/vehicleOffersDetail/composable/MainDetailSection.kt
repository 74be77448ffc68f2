/*
 * Shows the main block of a vehicle offer detail screen, cross-fading between a shimmer
 * placeholder while loading and a card with the offer's image and optional description once
 * loaded. The caller drives the switch through isLoading. item must be passed even while loading,
 * though only the loaded branch reads it.
 */
package com.garrelor.android.features.cod.ui.screen.vehicleOffersDetail.composable

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import com.garrelor.android.features.cod.ui.screen.vehicleOffers.model.PreviewMock
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.compose.components.CardWithImageOffset
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.primaryDark
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.android.features.cod.ui.screen.discover.model.VehicleOfferUiModel

/**
 * Fixed section height of 180 dp, visible across the module.
 */
internal val sectionHeight = 180.dp

@Composable
@OptIn(ExperimentalAnimationApi::class)
fun MainDetailSection(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    item: VehicleOfferUiModel
) {
    // Keyed on isLoading, so each change of the flag runs one transition in which the new content
    // fades in while the old fades out, both centred in the shared bounds.
    AnimatedContent(
        modifier = modifier,
        targetState = isLoading,
        transitionSpec = {
            fadeIn() with fadeOut()
        },
        contentAlignment = Alignment.Center

    ) { isLoadingState ->
        if (isLoadingState) {
            // The branch reads the lambda's isLoadingState, not the outer isLoading, so content
            // fading out during a transition keeps rendering the state it was created for.
            CarSectionShimmer()
        } else {
            // Bottom padding of the theme's medium spacing separates the card from what follows.
            CardWithImageOffset(
                modifier = Modifier.padding(bottom = MaterialTheme.spacing.medium),
                imageUrl = item.imageUrl,
                imageDescription = "vehicle_detail_main_photo"
            ) {
                // A null description leaves the card showing only its image, with no placeholder
                // text.
                item.description?.let {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .withId("vehicle_detail_description"),
                        text = it,
                        style = MaterialTheme.typography.body1.copy(color = primaryDark),
                        textAlign = TextAlign.Start,
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun PreviewMainDetailSection() {
    Free2MoveTheme {
        MainDetailSection(
            modifier = Modifier,
            isLoading = false,
            item = PreviewMock.instance.vehicleOffer
        )
    }
}
