/*
 * Shows a fixed-height card with a horizontal carousel of vehicle offers, a shimmer while the list
 * is null, and a fade into the pager once a list arrives. Each page draws a background image with
 * the offer's price, name and range tag over it. When an offer has a special photo, the image is
 * cropped, a dark gradient sits behind the text, and the text, tag and indicator colours switch to
 * white. The pager and its indicator share one hoisted state, so the indicator colours follow the
 * vehicle on the current page.
 */
package com.garrelor.android.features.cod.ui.screen.discover.composable

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garrelor.android.designsystem.compose.components.CarPrice
import com.garrelor.android.designsystem.compose.components.DisplayFrom
import com.garrelor.android.designsystem.compose.components.ImageWithShimmerAndPlaceHolder
import com.garrelor.android.designsystem.compose.components.PreLoadOneImage
import com.garrelor.android.designsystem.compose.components.TagStyle
import com.garrelor.android.designsystem.compose.components.FullCard
import com.garrelor.android.designsystem.compose.components.Tag
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.primaryAlt
import com.garrelor.android.designsystem.compose.theme.primaryDark
import com.garrelor.android.features.cod.ui.screen.discover.model.VehicleOfferUiModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import com.pelriria.android.core.common.pxToDp

/**
 * A null vehicles list means the data is still loading. An empty list gives a pager with zero
 * pages. onVehicleClicked receives the model of the page that was tapped.
 */
@OptIn(ExperimentalPagerApi::class, ExperimentalAnimationApi::class)
@Composable
fun NewVehicleSection(
    modifier: Modifier = Modifier,
    vehicles: List<VehicleOfferUiModel>?,
    onVehicleClicked: (VehicleOfferUiModel) -> Unit,
) {
    // The pager state is hoisted above FullCard so the pager in content and the indicator in
    // footer share one state. It also keeps the current page when AnimatedContent swaps the
    // shimmer for the pager. The footer reads the page through getOrNull, so a null or empty list
    // gives the primaryDark indicator colours.
    val pagerState = rememberPagerState()
    // semantics(true) merges the card's descendants into one accessibility node. The same call on
    // the inner layouts merges each of them in turn.
    FullCard(
        modifier = modifier
            .fillMaxWidth()
            .height(450.dp)
            .semantics(true) {},
        topLeft = {},
        content = {
            AnimatedContent(
                targetState = vehicles != null,
                modifier = Modifier.semantics(true) {},
                transitionSpec = {
                    fadeIn() with fadeOut()
                },
                contentAlignment = Alignment.Center,
            ) { vehiclesLoaded ->
                if (!vehiclesLoaded) {
                    // AnimatedContent keys only on whether vehicles is non-null, so it fades
                    // between this shimmer and the pager once. A change from one list to another
                    // recomposes the pager without a fade.
                    ShimmerNewVehicle(modifier = Modifier.fillMaxSize())
                } else {
                    // The let guards the outgoing content. During a fade back to null,
                    // AnimatedContent can still compose the "loaded" branch while vehicles is
                    // already null, and the let then skips the pager.
                    vehicles?.let {
                        // The page count equals the list size, so each page index is also the
                        // index into vehicles.
                        HorizontalPager(
                            count = vehicles.size,
                            modifier = Modifier.withId("new_vehicle_pager"),
                            state = pagerState
                        ) { page ->
                            // Add pre-load image
                            if (page + 1 < vehicles.size) {
                                // This warms the next page's image while the current page is
                                // rendered. With 5 vehicles, pages 0 to 3 preload indices 1 to 4.
                                vehicles[page + 1].imageUrl?.also {
                                    // The key carries the target index, so each preloaded image
                                    // gets its own entry.
                                    PreLoadOneImage(url = it, key = "preload_${page + 1}")
                                }
                            }
                            // The page index becomes the name suffix for test tags and content
                            // descriptions. For example, page 2 gives "new_vehicle_detail_2" and
                            // "new_vehicle_background_image_2".
                            NewVehicleElement(
                                modifier = Modifier.clickable { onVehicleClicked(vehicles[page]) },
                                name = page.toString(),
                                model = vehicles[page],
                            )
                        }
                    }
                }
            }
        },
        bottomContent = {
            val vehicle = vehicles?.getOrNull(pagerState.currentPage)
            val color = animateColorAsState(targetValue = (vehicle?.specialPhotoUrl)?.let { Color.White } ?: primaryDark)
            val disabledColor = animateColorAsState(
                targetValue = (vehicle?.specialPhotoUrl)?.let { Color.White.copy(alpha = .3f) } ?: primaryDark.copy(
                    alpha = .3f
                ),
            )
            HorizontalPagerIndicator(
                pagerState = pagerState,
                modifier = Modifier.withId("new_vehicle_indicators"),
                activeColor = color.value,
                inactiveColor = disabledColor.value,
                indicatorWidth = 10.dp,
            )
        },
    )
}

/**
 * Stacks three layers in one box: the full-size image, an optional bottom gradient, and the detail
 * text aligned to the bottom.
 */
@Composable
private fun NewVehicleElement(
    modifier: Modifier = Modifier,
    name: String = "NewVehicleElement",
    model: VehicleOfferUiModel
) {
    BoxWithConstraints(modifier
        .fillMaxSize()
        .semantics(true) {}) {
        // This width is in pixels, taken from the incoming constraints. It is used only to size
        // the gradient.
        val screenWidth = constraints.maxWidth
        // The special photo wins when present. Otherwise imageUrl is used, and it may be null.
        val url = model.specialPhotoUrl ?: model.imageUrl
        // Fit keeps a standard vehicle image whole inside the box. Crop lets a special photo fill
        // the box edge to edge.
        val fitMode = if (model.specialPhotoUrl == null) {
            ContentScale.Fit
        } else {
            ContentScale.Crop
        }
        ImageWithShimmerAndPlaceHolder(
            modifier = Modifier.fillMaxSize(),
            url = url,
            contentScale = fitMode,
            contentDescription = "new_vehicle_background_image_$name"
        )

        // The gradient is drawn only over special photos, where the text turns white and needs the
        // darker background behind it.
        if (model.specialPhotoUrl != null) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color.Transparent,
                                Color.Black.copy(alpha = .5f)
                            )
                        )
                    )
            ) {
                // The spacer sets the gradient's height to half of pxToDp's result for the box
                // width. For example, if pxToDp returns 360, the gradient is 180.dp tall.
                Spacer(modifier = Modifier.height((screenWidth.pxToDp(LocalContext.current) / 2).dp))
            }
        }
        // Modifier order matters here. The horizontal padding is applied first, then the bottom
        // alignment, and then a 52dp bottom padding lifts the text block off the box's lower edge.
        NewVehicleDetail(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .align(Alignment.BottomCenter)
                .padding(bottom = 52.dp)
                .withId("new_vehicle_detail_$name"),
            model = model,
            name = name,
            textColor = if (model.specialPhotoUrl != null) {
                // White text on a special photo matches the gradient beneath it.
                Color.White
            } else {
                primaryAlt
            },
            priceColor = if (model.specialPhotoUrl != null) {
                Color.White
            } else {
                // Without a special photo, the price uses the theme's primary colour and the name
                // uses primaryAlt.
                MaterialTheme.colors.primary
            })
    }
}

/**
 * Lays out the price on top and, below it, one row with the brand and model plus an optional range
 * tag.
 */
@Composable
private fun NewVehicleDetail(
    modifier: Modifier = Modifier,
    model: VehicleOfferUiModel,
    name: String = "NewVehicleDetail",
    textColor: Color = Color.White,
    priceColor: Color = MaterialTheme.colors.primary
) {
    Column(
        modifier = modifier
            .semantics(true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A missing monthly price is passed on as an empty string rather than skipping CarPrice.
        CarPrice(
            priceSize = 18.sp,
            fromSize = 11.sp,
            from = DisplayFrom.Inside,
            price = model.monthlyPriceWithCurrency ?: "",
            color = priceColor,
            priceTag = "price_new_vehicle_text_$name"
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f, fill = false) lets the name take at most the space left after the spacer
            // and tag, without stretching when it is short. Combined with maxLines = 1 and Visible
            // overflow, a long name stays on a single line.
            Text(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .withId("new_vehicle_brand_model_$name"),
                style = MaterialTheme.typography.h4.copy(
                    color = textColor,
                    fontWeight = FontWeight.ExtraBold,
                ),
                text = "${model.brand} ${model.model}",
                overflow = TextOverflow.Visible,
                maxLines = 1
            )
            Spacer(modifier = Modifier.width(8.dp))

            // rangeType is a string resource id, so no tag is drawn when it is null.
            model.rangeType?.also { rangeRes ->
                if (textColor == Color.White) {
                    Tag(
                        style = TagStyle.VEHICLE_CATEGORY_WHITE,
                        text = stringResource(id = rangeRes),
                        testTag = "new_vehicle_range_$name",
                        textTestTag = "new_vehicle_range_text_$name"
                    )
                } else {
                    Tag(
                        style = TagStyle.VEHICLE_CATEGORY,
                        text = stringResource(id = rangeRes),
                        testTag = "new_vehicle_range_$name",
                        textTestTag = "new_vehicle_range_text_$name"
                    )
                }
            }
        }
    }
}

/**
 * Renders two body2 lines in the same colour, one above the other with a 4dp gap.
 */
@Composable
private fun TopBottomTexts(
    modifier: Modifier = Modifier,
    topText: String,
    bottomText: String,
    color: Color
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = topText,
            style = MaterialTheme.typography.body2.copy(
                color = color,
            )
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = bottomText,
            style = MaterialTheme.typography.body2.copy(
                color = color,
            )
        )
    }
}

@Preview
@Composable
private fun PreviewNewVehicles() {
    Free2MoveTheme {
        // With a null list, the preview shows only the shimmer state inside the card.
        NewVehicleSection(vehicles = null) {}
    }
}
