/*
 * Renders the vehicle rent options screen: a scrollable card listing options grouped into sections
 * by type, a back fab, and a bottom bar with the total price and a book button.
 * RentOptionComposable reads the options map, total price and loading flag from
 * RPRSummaryViewModel as Compose state, so any new value on those flows redraws the screen. Each
 * section is drawn by OptionListComposable, which turns every option into a design-system Option
 * row. Quantity changes go back through viewModel.changeOptionQuantity. Info taps pass the
 * option's attachment slug to the caller.
 */
package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.garrelor.android.designsystem.compose.components.BottomBarCustom
import com.garrelor.android.designsystem.compose.components.F2MScaffoldWithSwipeTitle
import com.garrelor.android.designsystem.compose.components.Option
import com.garrelor.android.designsystem.compose.components.TypeFabAlignment
import com.garrelor.android.designsystem.compose.components.backFab
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.primaryDark
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.app.R
import com.pelriria.android.core.data.model.Option as OptionModel
import com.pelriria.android.rent.ui.rent.RPRSummaryViewModel
import com.pelriria.android.rent.ui.rent.RentOptionActivity

//region List Option

@Composable
fun OptionListComposable(
    modifier: Modifier,
    title: String,
    options: List<OptionModel>,
    enabled: Boolean,
    onInformationClick: (slug: String) -> Unit,
    onQuantityChanged: (OptionModel, Int) -> Unit,
    viewModel: RPRSummaryViewModel
) {
    // Draws one section: the title above one row per option, in list order, with no divider inside
    // the section.
    Column(
        modifier = modifier
    ) {
        // The title string comes from the caller; RentOptionComposable picks it from the section's
        // type key.
        Text(
            text = title,
            style = MaterialTheme.typography.subtitle1.copy(color = primaryDark)
        )
        Spacer(Modifier.height(MaterialTheme.spacing.titleBottom))
        // The index only builds the row tag, and the braces in the template are literal, so the
        // third row (index 2) is tagged "option_insurance_{2}".
        options.forEachIndexed { index, option ->
            val label = option.name ?: ""

            // Missing values fall back to a quantity of 0 and a maximum of 1. The row type is the
            // maximum: a check box for at most one, a quantity selector above that.
            Option(
                modifier = Modifier,
                text = label,
                tag = "option_insurance_{$index}",
                subText = viewModel.getOptionPriceText(option),
                selectedValue = if ((option.quantity ?: 0) > 0) 1 else 0,
                quantity = option.quantity ?: 0,
                type = option.maxQuantity ?: 1,
                enabled = enabled,
                infoValue = option.attachment?.slug,
                info = option.information,
                onValueChange = fun(quantity: Int) {
                    // Each row's lambda captures its own option, so a changed quantity is reported
                    // together with the option it belongs to. The info callback keeps only its
                    // third argument and forwards it as the slug.
                    onQuantityChanged(option, quantity)
                },
                onInfoClick = { t, d, s ->
                    onInformationClick(s)
                }
            )
        }
    }
}

//endregion

@Composable
fun RentOptionComposable(
    modifier: Modifier = Modifier,
    viewModel: RPRSummaryViewModel,
    onInformationClick: (slug: String) -> Unit,
    onFabClick: () -> Unit,
    onBookClick: () -> Unit
) {

    // collectAsState keeps the latest emission of each flow, and each new value recomposes the
    // parts of the screen that read it.
    val optionsByType by viewModel.getOptionsByTypeFlow().collectAsState()
    val totalPrice by viewModel.getTotalPriceFlow().collectAsState()
    val loading by viewModel.getLoadingFlow().collectAsState()

    // Resolved here so the same title is handed to the scaffold on every recomposition.
    val pageTitle = stringResource(R.string.unicorn_rent_vehicle_option_page_title)

    // Fab
    val fabArrangement = TypeFabAlignment.Normal
    // The fab only forwards clicks to onFabClick; the screen does no navigation itself.
    val renderActionButton: (@Composable () -> Unit) = {
        backFab(
            onClick = onFabClick
        )
    }

    //region Content

    val renderOptionSections: (@Composable () -> Unit) = {
        var hasShownPrevious = false
        RentOptionActivity.getOptionKeys().forEach { optionType ->

            val options = optionsByType[optionType]
            // Sections follow the order of RentOptionActivity.getOptionKeys(), not the map's order. A
            // type with no entry or an empty list draws nothing and leaves hasShownPrevious
            // unchanged.
            if ((options?.isNotEmpty() == true)) {
                // The divider goes only between two drawn sections, never above the first. For
                // example, with keys equipment, mileage and options, and mileage empty, equipment
                // is drawn without a divider and options is drawn after one.
                if (hasShownPrevious) {
                    Spacer(Modifier.height(MaterialTheme.spacing.sectionPadding))
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp),
                        color = primaryDark.copy(alpha = 0.2f)
                    )
                    Spacer(Modifier.height(MaterialTheme.spacing.sectionPadding))
                }

                // Any key other than "equipment" or "mileage" gets the generic options title.
                val title = when (optionType) {
                    "equipment" -> stringResource(id = R.string.cart_rent_options_equipment)
                    "mileage" -> stringResource(id = R.string.cart_rent_options_mileage)
                    else -> stringResource(id = R.string.cart_rent_options_options)
                }

                // The map is read again here, and the non-null assertion relies on the non-empty
                // check above. toList passes a List built from that entry.
                OptionListComposable(
                    modifier = Modifier,
                    title = title,
                    options = optionsByType[optionType]!!.toList(),
                    enabled = loading,
                    onInformationClick = onInformationClick,
                    onQuantityChanged = { o: OptionModel, i: Int ->
                        viewModel.changeOptionQuantity(o, i)
                    },
                    viewModel = viewModel
                )
                // This is set only after a section is actually drawn, so empty types never cause a
                // divider.
                hasShownPrevious = true
            }
        }
    }

    // The whole content scrolls as one column. The tall spacer after the card leaves room so the
    // fab does not cover the last options.
    val renderScrollContent: @Composable (() -> Unit) = {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState())
        ) {
            // The card is inset by the screen's horizontal spacing, and its inner column adds the
            // section padding on top of that.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MaterialTheme.spacing.screenHorizontal)
            ) {
                Column(
                    modifier = Modifier
                        .padding(horizontal = MaterialTheme.spacing.sectionPadding)
                        .padding(
                            top = MaterialTheme.spacing.contentTop,
                            bottom = MaterialTheme.spacing.sectionPadding
                        )
                ) {
                    // Sections are drawn inside the card in the order given by
                    // RentOptionActivity.getOptionKeys().
                    renderOptionSections()
                }
            }

            // Fab Spacer
            Spacer(Modifier.height(140.dp))
        }
    }

    //endregion

    //region Bottom Bar

    val renderBottomBar: @Composable (() -> Unit) = {
        // Button
        val bottomModifier = Modifier
            .withId("bottom_bar")

        val buttonText = stringResource(id = R.string.search_travel_detail_action_book)
        val isButtonLoading = !loading

        val renderDetailWidgets: @Composable (() -> Unit) = {
            RentTotalPriceComposable(totalPrice, viewModel.pricePerDayLabel)
        }

        BottomBarCustom(
            modifier = bottomModifier,
            buttonText = buttonText,
            isLoading = isButtonLoading,
            onButtonClicked = onBookClick,
            leadingContent = renderDetailWidgets
        )
    }

    //endregion

    F2MScaffoldWithSwipeTitle(
        modifier = modifier,
        fab = renderActionButton,
        canScroll = true,
        swipeFraction = 0.7f,
        fabAlignment = fabArrangement,
        content = renderScrollContent,
        bottomBar = renderBottomBar,
        title = pageTitle
    )
}
