/*
 * Shows a fixed-height card that pages horizontally through a list of detail items, each with an
 * image, a title and a description, and crossfades to a shimmer placeholder while loading. The
 * loading flag alone picks between the shimmer and the card; the item list is read only once
 * loading is false. One pager state drives both the pages and the dot indicator drawn over the
 * images. While a page is composed, the image for the following page is preloaded.
 */
package com.garrelor.android.features.cod.ui.screen.vehicleOffersDetail.composable

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.compose.components.ImageWithShimmerAndPlaceHolder
import com.garrelor.android.designsystem.compose.components.PreLoadOneImage
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.primaryDark
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.android.features.cod.ui.screen.discover.model.OtherDetailUiModel
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState

/**
 * Fixed card height, so a longer description cannot make the card grow.
 */
internal val cardHeight: Dp = 426.dp
/**
 * Measured from the card's top: 226dp is 27dp less than the 253dp image height, so the dots sit on
 * the lower part of the image.
 */
private val indicatorOffset: Dp = 226.dp
internal val imageHeight: Dp = 253.dp
private val indicatorSize: Dp = 10.dp
/**
 * Fixed height of the description box; text that does not fit is cut with an ellipsis.
 */
internal val descriptionHeight: Dp = 90.dp

@Composable
@OptIn(ExperimentalAnimationApi::class)
fun OtherDetailSection(
    modifier: Modifier = Modifier,
    otherDetails: List<OtherDetailUiModel>?,
    isLoading: Boolean,
    id: String = "OtherDetailSection",
) {
    // Only changes to isLoading start a transition. New otherDetails arriving while the flag stays
    // false are redrawn in place without a fade. fadeIn and fadeOut run together, giving a
    // crossfade.
    AnimatedContent(
        targetState = isLoading,
        modifier = modifier,
        transitionSpec = {
            fadeIn() with fadeOut()
        },
        contentAlignment = Alignment.Center,
    ) { loading ->
        if (loading) {
            // Shown whatever otherDetails holds, including null.
            OtherSectionShimmer()
        } else {
            // A null or empty list emits nothing for the loaded state, so the shimmer fades out to
            // an empty slot rather than an empty card.
            if (!otherDetails.isNullOrEmpty()) {
                Card(
                    modifier = Modifier.height(cardHeight).withId(id),
                    backgroundColor = Color.White,
                    elevation = 12.dp,
                ) {
                    // Remembered inside the loaded branch, so each time loading flips back to
                    // false this content is composed anew and the pager starts again at the first
                    // page. The indicator below reads the same state, so its dots follow swipes.
                    val pagerState = rememberPagerState()
                    Box(
                        Modifier.fillMaxSize()
                    ) {
                        HorizontalPager(
                            count = otherDetails.size,
                            modifier = Modifier.fillMaxSize().align(Alignment.TopCenter),
                            state = pagerState
                        ) { page ->
                            // Preload next images
                            if (page + 1 < otherDetails.size) {
                                otherDetails[page + 1].imageUrl?.let {
                                    // The key carries the index, so each following image gets its
                                    // own key, for example "preload_2".
                                    PreLoadOneImage(url = it, key = "preload_${page + 1}")
                                }
                            }

                            Column(
                                modifier = Modifier.fillMaxWidth(),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                // The content description combines the id and the page index, for
                                // example "OtherDetailSection_image_0" on the first page with the
                                // default id.
                                ImageWithShimmerAndPlaceHolder(
                                    modifier = Modifier.fillMaxWidth().height(imageHeight),
                                    url = otherDetails[page].imageUrl,
                                    contentDescription = "${id}_image_${page}",
                                )
                                // Title and Description
                                Column(
                                    modifier = Modifier.fillMaxSize().padding(
                                        horizontal = MaterialTheme.spacing.medium
                                    ),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start,
                                ) {
                                    // The spacers between image, title and description come from
                                    // the theme's spacing scale, not from the constants at the
                                    // top.
                                    Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
                                    Text(
                                        text = otherDetails[page].title,
                                        modifier = Modifier.withId("${id}_title_${page}"),
                                        style = MaterialTheme.typography.h6.copy(
                                            color = primaryDark
                                        ),
                                    )
                                    Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))
                                    // TextOverflow.Ellipsis ends text that overflows the fixed
                                    // description height with an ellipsis instead of cutting it
                                    // off abruptly.
                                    Text(
                                        text = otherDetails[page].description,
                                        modifier = Modifier.fillMaxHeight()
                                            .height(descriptionHeight)
                                            .withId("${id}_description_${page}"),
                                        style = MaterialTheme.typography.body1.copy(
                                            color = primaryDark
                                        ),
                                        overflow = TextOverflow.Ellipsis
                                    )
                                    Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
                                }
                            }
                        }
                        // Placed in the same Box after the pager, so it draws on top of the pages.
                        // White dots, inactive ones at 30% alpha, stand out against the image.
                        HorizontalPagerIndicator(
                            pagerState = pagerState,
                            modifier = Modifier.align(Alignment.TopCenter)
                                .padding(top = indicatorOffset)
                                .withId("${id}_indicators"),
                            activeColor = Color.White,
                            inactiveColor = Color.White.copy(alpha = 0.3f),
                            indicatorWidth = indicatorSize
                        )
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun PreviewOtherDetailSection() {
    Free2MoveTheme {
        // Three items, each with a null imageUrl, and isLoading false. This renders the card
        // branch with three indicator dots, and every image slot gets a null url.
        OtherDetailSection(
            otherDetails = listOf(
                OtherDetailUiModel(
                    title = "Auto di Lusso",
                    description = "Un breve spazio di marca specifico collegato ad un catalogo dedicato ma senza funzionalità di ricerca...",
                    imageUrl = null
                ),
                OtherDetailUiModel(
                    title = "SUV Sportivi",
                    description = "Un breve spazio di marca specifico collegato ad un catalogo dedicato ma senza funzionalità di ricerca...",
                    imageUrl = null
                ),
                OtherDetailUiModel(
                    title = "Auto Elettriche",
                    description = "Un breve spazio di marca specifico collegato ad un catalogo dedicato ma senza funzionalità di ricerca...",
                    imageUrl = null
                )
            ),
            isLoading = false,
        )
    }
}
