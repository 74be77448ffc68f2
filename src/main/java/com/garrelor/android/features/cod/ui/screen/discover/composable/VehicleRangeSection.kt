/*
 * Renders a titled card with a horizontally swipeable row of vehicle offers, a loading shimmer
 * while the list is null, and a dot indicator below. VehicleRangeSection creates one pager state
 * and passes it to both the HorizontalPager and the HorizontalPagerIndicator, so swiping the pages
 * also moves the active dot. Each page is drawn by VehicleRangeElement: first the image with a
 * "from" caption over its bottom-right corner, then a row with the brand and model on the left and
 * the monthly price on the right. Tapping a page passes that page's offer to onVehicleClicked.
 */
package com.garrelor.android.features.cod.ui.screen.discover.composable

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.garrelor.android.designsystem.compose.components.CardWithTitle
import com.garrelor.android.designsystem.compose.components.CarPrice
import com.garrelor.android.designsystem.compose.components.DisplayFrom
import com.garrelor.android.designsystem.compose.components.ImageWithShimmerAndPlaceHolder
import com.garrelor.android.designsystem.compose.components.Shimmer
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.primaryDark
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.android.features.cod.R
import com.garrelor.android.features.cod.ui.screen.discover.model.VehicleOfferUiModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState

/**
 * Passes null vehicles, so the preview shows only the loading shimmer.
 */
@Preview
@Composable
private fun PreviewVehicleRange() = Free2MoveTheme {
    VehicleRangeSection(
        vehicles = null,
        onVehicleClicked = {}
    )
}

/**
 * A null list means still loading; an empty list counts as loaded and produces a pager with zero
 * pages.
 */
@OptIn(ExperimentalPagerApi::class, ExperimentalAnimationApi::class)
@Composable
fun VehicleRangeSection(
    modifier: Modifier = Modifier,
    vehicles: List<VehicleOfferUiModel>?,
    onVehicleClicked: (VehicleOfferUiModel) -> Unit,
) {
    // Created outside AnimatedContent and remembered at this level, so the pager and the indicator
    // share one state and the current page is kept across recompositions.
    val pagerState = rememberPagerState()
    // All paddings are zero so the pager can run to the card's edges; the shimmer adds its own
    // horizontal padding.
    CardWithTitle(
        modifier = modifier,
        title = stringResource(R.string.unicorn_cod_home_awiderangeofvehicles_title),
        id = "pager_title_wide_range_vehicles",
        startPadding = 0.dp,
        endPadding = 0.dp,
        verticalPadding = 0.dp,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The target state is only a Boolean, so the fade runs when vehicles switches between
            // null and non-null; a new non-null list replaces the pages without a fade.
            AnimatedContent(
                targetState = vehicles != null,
                modifier = Modifier.semantics(mergeDescendants = true) {},
                transitionSpec = { fadeIn() with fadeOut() },
                contentAlignment = Alignment.Center,
            ) { isLoaded ->
                when {
                    // Loading state: a full-width shimmer 176dp tall.
                    isLoaded.not() ->
                        Shimmer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    horizontal = MaterialTheme.spacing.small
                                )
                                .height(176.dp)
                        )

                    // vehicles is checked again because the lambda reads the outer nullable
                    // parameter. If vehicles becomes null, the outgoing content (isLoaded true)
                    // matches neither branch and is empty while it fades out.
                    vehicles != null -> HorizontalPager(
                        count = vehicles.size,
                        modifier = Modifier.withId("vehicle_range_pager"),
                        state = pagerState,
                        contentPadding = PaddingValues(
                            end = 64.dp
                        ),
                    ) { currentPage ->
                        VehicleRangeElement(
                            modifier = Modifier.clickable(
                                onClick = {
                                    onVehicleClicked(vehicles[currentPage])
                                }
                            ),
                            tag = "$currentPage",
                            vehicle = vehicles[currentPage],
                        )
                    }

                }
            }
            Spacer(Modifier.height(MaterialTheme.spacing.default))

            Box(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                contentAlignment = Alignment.TopStart
            ) {
                // Inactive dots use the same colour as the active dot at 30% alpha. The dot count
                // follows the shared pagerState, not the vehicles list directly.
                HorizontalPagerIndicator(
                    pagerState = pagerState,
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .withId("vehicle_range_indicators"),
                    activeColor = primaryDark,
                    inactiveColor = primaryDark
                        .copy(alpha = 0.3f),
                    indicatorWidth = 10.dp,
                )
            }
        }
    }
}

/**
 * tag is appended to every id and to the image description inside the element; if the caller
 * passes no tag, it is "VehicleRangeElement".
 */
@Composable
private fun VehicleRangeElement(
    modifier: Modifier = Modifier,
    tag: String = "VehicleRangeElement",
    vehicle: VehicleOfferUiModel,
) {
    // The caller's modifier, which holds the click handler, comes before the fixed 240dp width, so
    // the whole column is the tap target.
    Column(
        modifier = modifier
            .width(240.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Image and "Starting from text"
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .height(150.dp)
                .semantics(mergeDescendants = true) {},
        ) {
            // References used to position the image and the "from" caption inside the 150dp box.
            val (
                image, fromPrice
            ) = createRefs()

            // Linked to all four parent edges with fillToConstraints, so the image fills the whole
            // 150dp box.
            ImageWithShimmerAndPlaceHolder(
                url = vehicle.imageUrl,
                modifier = Modifier
                    .constrainAs(image) {
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                contentDescription = "vehicle_range_image_$tag",
            )
            // Declared after the image, so it is drawn on top of it, 8dp from the right edge and
            // 2dp from the bottom.
            Text(
                stringResource(R.string.unicorn_cod_home_awiderangeofvehicles_fromprice),
                modifier = Modifier
                    .constrainAs(fromPrice) {
                        end.linkTo(parent.end, margin = 8.dp)
                        bottom.linkTo(parent.bottom, margin = 2.dp)
                    }
                    .withId("vehicle_range_from_$tag"),
                style = MaterialTheme.typography.caption.copy(color = MaterialTheme.colors.onSurface),
            )

        }
        //Car name & price
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 2.dp)
                .semantics(mergeDescendants = true) {},
        ) {
            val (
                brandModel, price
            ) = createRefs()
            // Brand and model are joined with one space. preferredWrapContent lets the text shrink
            // up to the price's start, and bias 0 keeps it at the left. A long name is therefore
            // cut with an ellipsis on one line instead of running under the price.
            Text(
                vehicle.brand + " " + vehicle.model,
                modifier = Modifier
                    .constrainAs(brandModel) {
                        width = Dimension.preferredWrapContent

                        // Linking to both the top and the bottom of the parent centres the name
                        // vertically against the price.
                        linkTo(parent.top, parent.bottom)
                        linkTo(
                            start = parent.start,
                            end = price.start,
                            startMargin = 4.dp,
                            endMargin = 8.dp,
                            bias = 0f
                        )
                    }
                    .withId("vehicle_range_brand_model_$tag"),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.body1,
            )
            // Pinned to the top right with a 4dp margin. A null monthly price becomes an empty
            // string through orEmpty. DisplayFrom.None is passed, and in this element the "from"
            // wording appears only in the caption over the image.
            CarPrice(
                modifier = Modifier
                    .constrainAs(price) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end, margin = 4.dp)
                    }
                    .withId("vehicle_range_price_$tag"),
                price = vehicle.monthlyPriceWithCurrency.orEmpty(),
                priceSize = 14.sp,
                from = DisplayFrom.None,
                priceTag = "vehicle_range_price_$tag",
            )
        }

    }
}
