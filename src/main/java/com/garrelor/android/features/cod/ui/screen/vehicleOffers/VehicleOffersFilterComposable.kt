/*
 * Draws a filter panel for vehicle offers that holds no state of its own: every value it shows
 * comes in as a parameter, and every user action goes out through a callback. Inside a translucent
 * background box, a vertically scrolling column shows a title row with a reset button, a price
 * range slider, and, when categories exist, a wrapping row of category toggle buttons. A
 * two-button bottom bar sits at the bottom of the same box, drawn over the column. The caller must
 * update `filteredPrice`, `filteredCategory` and `vehicleCount` after each callback, or the
 * slider, the toggles and the result button will keep showing the old values.
 */
package com.garrelor.android.features.cod.ui.screen.vehicleOffers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.compose.components.BottomBarClassic
import com.garrelor.android.designsystem.compose.components.BottomBarType
import com.garrelor.android.designsystem.compose.components.ButtonCircleFilterIconWithText
import com.garrelor.android.designsystem.compose.components.BoxWithFree2MoveBackground
import com.garrelor.android.designsystem.compose.components.F2MHorizontalRangeSlider
import com.garrelor.android.designsystem.compose.components.TickMode
import com.garrelor.android.designsystem.compose.components.hollowButton
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.primary
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.android.features.cod.R
import com.garrelor.android.features.cod.ui.screen.vehicleOffers.model.CategoryUiModel
import com.garrelor.android.features.cod.ui.screen.vehicleOffers.model.PriceFilterUiModel
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.SizeMode
import java.util.Locale

/**
 * Shows the filter panel from the given values. `vehicleCount` sets both the result button's label
 * and whether that button is enabled: 0 gives the singular label with the button disabled, 1 gives
 * the singular label enabled, and 3 gives the plural label enabled.
 */
@Composable
fun VehicleOffersFilterComposable(
    modifier: Modifier = Modifier,
    filteredPrice: PriceFilterUiModel,
    filteredCategory: Map<CategoryUiModel, Boolean>,
    vehicleCount: Int,
    onShowFilterResultClicked: () -> Unit,
    onResetFilterClicked: () -> Unit,
    onCancelFilterClicked: () -> Unit,
    onFilterPriceChanged: (newValue: ClosedFloatingPointRange<Float>) -> Unit,
    onCategoryClicked: (category: CategoryUiModel, isChecked: Boolean) -> Unit
) {

    // The 0.85f alpha lets the content behind show through. The empty `semantics(mergeDescendants
    // = false)` node leaves each child as its own semantics node, so the tags set by `withId` and
    // `testTag` stay separately addressable.
    BoxWithFree2MoveBackground(
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = false) {},
        alpha = 0.85f
    ) {

        // `padding` comes after `verticalScroll` in the chain, so the horizontal inset belongs to
        // the scrolled content rather than to the scroll viewport.
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = MaterialTheme.spacing.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))

            // `SpaceBetween` pushes the title to the left edge and the reset button to the right
            // edge.
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Text(
                    text = stringResource(id = R.string.unicorn_cod_offers_filter_title),
                    modifier = Modifier
                        .withId("Filter"),
                    color = Color.White,
                    style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold)
                )

                // Only forwards the click; putting the price and category values back to their
                // defaults is left to the caller.
                hollowButton(
                    text = stringResource(id = R.string.unicorn_cod_offers_filter_reset),
                    modifier = Modifier.withId("Reset"),
                    backgroundColor = Color.White,
                    onClick = onResetFilterClicked
                )
            }

            Spacer(modifier = Modifier.height(MaterialTheme.spacing.large))

            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Text(
                    text = stringResource(id = R.string.unicorn_cod_offers_filter_price_range_slider),
                    modifier = Modifier
                        .withId("filter_range_title"),
                    color = Color.White,
                    style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.Bold)
                )

                // This extra-large gap above the slider leaves room for the labels the slider
                // draws above its track.
                Spacer(modifier = Modifier.height(MaterialTheme.spacing.xLarge))

                // startValueRange is the currently chosen min..max, and rangeForSlider is the full
                // bounds from minPrice to maxPrice. Changes are reported only through
                // onValueChangeFinished, so the caller does not hear every drag step. Dp.value
                // yields the raw float, so tickSize is 15f and sliderSteps is 3f, not
                // density-scaled pixels.
                F2MHorizontalRangeSlider(
                    modifier = Modifier.fillMaxSize(),
                    values = filteredPrice.currentFilterMinPrice.toFloat()..filteredPrice.currentFilterMaxPrice.toFloat(),
                    currency = filteredPrice.currency,
                    valueRange = filteredPrice.minPrice.toFloat()..filteredPrice.maxPrice.toFloat(),
                    mode = TickMode.FIRST_AND_LAST,
                    activeTrackColor = primary,
                    inactiveTrackColor = primary,
                    thumbColor = Color.White,
                    inactiveTickColor = primary,
                    activeTickColor = Color.White,
                    boundsColor = Color.White,
                    labelColor = Color.White,
                    testTag = "offers_price_range",
                    onValueChange = onFilterPriceChanged
                )

                // An empty category map hides the whole category section, title included, and
                // leaves only the price slider.
                if (filteredCategory.isNotEmpty()) {

                    Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))

                    Text(
                        text = stringResource(id = R.string.search_rent_filter_vehicle_title),
                        modifier = Modifier
                            .withId("filter_category_title"),
                        color = Color.White,
                        style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.Bold)
                    )

                    Spacer(modifier = Modifier.height(MaterialTheme.spacing.xSmall))

                    // `SizeMode.Expand` makes each line span the full width, and items wrap onto
                    // new lines when they do not fit. Items sit with no horizontal gap and
                    // `xSmall` between lines.
                    FlowRow(
                        modifier = Modifier.fillMaxSize(),
                        mainAxisSize = SizeMode.Expand,
                        mainAxisSpacing = 0.dp,
                        crossAxisSpacing = MaterialTheme.spacing.xSmall
                    ) {

                        // `toList()` keeps the map's iteration order, so index-based tags follow
                        // that order; the third entry, for example, gets `offers_category_2`. Each
                        // button is shifted 15dp left. Its selected state comes only from the map,
                        // and a tap reports the category together with the requested new value, so
                        // the toggle changes only once the caller sends back an updated map.
                        filteredCategory.toList().forEachIndexed { index, (category, isChecked) ->

                            ButtonCircleFilterIconWithText(
                                modifier = Modifier
                                    .offset(x = (-15).dp),
                                selected = isChecked,
                                iconRes = category.iconResId,
                                enabled = true,
                                text = "${stringResource(id = category.categoryNameResId)}",
                                buttonTag = "offers_category_$index",
                                iconTag = "offers_category_icon_$index",
                                textTag = "offers_category_text_$index",
                                onSelected = { newValueChecked ->
                                    onCategoryClicked(category, newValueChecked)
                                }
                            )
                        }
                    }
                }
            }

        }

        val cancelText = stringResource(id = R.string.unicorn_cod_offers_filter_cancel_button)

        // Only a count above 1 picks the plural string; both 0 and 1 use the singular one.
        val pluralVehicles =
            if (vehicleCount > 1) {
                stringResource(R.string.unicorn_cod_offers_filter_vehicles_button)
            } else {
                stringResource(R.string.unicorn_cod_offers_filter_vehicle_button)
            }

        // The count is passed in as a string, so the resource's placeholder receives text rather
        // than a number. Formatting follows the device's default locale.
        val resultText =
            String.format(Locale.getDefault(), pluralVehicles, vehicleCount.toString())

        // Aligned to the bottom of the box, so the bar overlays the lower part of the scrolling
        // column instead of following it. The right button calls `onShowFilterResultClicked` and
        // is enabled only when `vehicleCount` is greater than 0.
        BottomBarClassic(
            modifier = Modifier.align(Alignment.BottomCenter),
            leftButtonText = cancelText,
            leftButtonClicked = onCancelFilterClicked,
            leftButtonTestTag = "Cancel",
            rightButtonText = resultText,
            rightButtonClicked = onShowFilterResultClicked,
            rightButtonTestTag = "Vehicles_Result",
            rightEnabled = vehicleCount > 0,
            type = BottomBarType.TwoButtons4060
        )
    }
}

/**
 * The preview opens the theme with an empty content block, so it draws nothing from the filter
 * composable.
 */
@Preview
@Composable
private fun FilterPreview() {

    Free2MoveTheme {
    }
}
