/*
 * Renders the rental insurance screen from a view model's flows: main insurance offers with select
 * or unselect buttons, then optional add-ons with quantity controls, above a bottom bar showing
 * the total price and a book button. RentInsuranceComposable collects four flows and passes each
 * item to MainInsuranceComposable or OptionInsuranceComposable, which send user actions back to
 * the view model through method references. A card is highlighted when its item's quantity is
 * above zero. Each main card sets its own spinner on click and clears it when the caller's shared
 * flag turns true. ExpandableContent and DetailsInformation show an insurance's detail lines
 * behind a tap-to-expand header.
 */
package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.compose.components.BottomBarCustom
import com.garrelor.android.designsystem.compose.components.F2MButtonDefaults
import com.garrelor.android.designsystem.compose.components.F2MScaffoldWithSwipeTitle
import com.garrelor.android.designsystem.compose.components.LoadingState
import com.garrelor.android.designsystem.compose.components.Option
import com.garrelor.android.designsystem.compose.components.TypeFabAlignment
import com.garrelor.android.designsystem.compose.components.AnnotatedClickableText
import com.garrelor.android.designsystem.compose.components.backFab
import com.garrelor.android.designsystem.compose.components.defaultButton
import com.garrelor.android.designsystem.compose.components.hollowButton
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.primary
import com.garrelor.android.designsystem.compose.theme.primaryDark
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.app.R
import com.pelriria.android.core.data.model.InsuranceOption
import com.pelriria.android.rent.ui.rent.RPRSummaryViewModel

/**
 * Screen entry point that reads all of its data from the view model and reports only
 * navigation-level events (information, back, book) to the caller. Each `collectAsState` turns a
 * flow into Compose state, so any new emission recomposes the parts that read it.
 */
@Composable
fun RentInsuranceComposable(
    modifier: Modifier = Modifier,
    viewModel: RPRSummaryViewModel,
    onInformationClick: (slug: String?) -> Unit,
    onFabClick: () -> Unit,
    onBookClick: () -> Unit,
) {
    // Offers come from a property while the other three flows come from getter calls. Both are
    // collected the same way.
    val offers by viewModel.offerInsurancesFlow.collectAsState()
    val options by viewModel.getInsurancesFlow().collectAsState()
    val totalPrice by viewModel.getTotalPriceFlow().collectAsState()
    // This one flag drives two places with opposite meanings. The bottom bar receives its
    // negation, and each main card receives it as `selected`, which clears the card's spinner when
    // true. So the bar shows loading exactly while the cards may still show theirs.
    val isLoading by viewModel.getLoadingFlow().collectAsState()
    // The scaffold owns the title, the back FAB and the bottom bar, and places the scrolling
    // column below as its content. The bar's leading slot shows the total price next to the book
    // button.
    F2MScaffoldWithSwipeTitle(
        modifier = modifier,
        title = stringResource(id = R.string.unicorn_rent_vehicle_insurance_page_title),
        fabAlignment = TypeFabAlignment.Normal,
        swipeFraction = 0.7f,
        bottomBar = {
            BottomBarCustom(
                modifier = Modifier.withId("bottom_bar"),
                buttonText = stringResource(id = R.string.search_travel_detail_action_book),
                isLoading = !isLoading,
                onButtonClicked = { onBookClick() },
                leadingContent = {
                    RentTotalPriceComposable(
                        totalPrice = totalPrice,
                        pricePerDayLabel = viewModel.pricePerDayLabel,
                    )
                }
            )
        },
        fab = { backFab(onClick = { onFabClick() }) }
    ) {
        // The whole card list scrolls as one column. The scroll position is remembered across
        // recompositions.
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            Spacer(modifier = Modifier.height(20.dp))
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MaterialTheme.spacing.extraLarge)
            ) {
                // Offers are drawn first and options second, all inside the same card. An empty
                // offer list draws no offer block at all.
                Column {
                    // Offers
                    offers.forEachIndexed { index, currentOffer ->
                        InsuranceTitleComposable(
                            modifier = Modifier.padding(MaterialTheme.spacing.large),
                            title = stringResource(id = R.string.unicorn_rent_insurance_main_title),
                            subtitle = stringResource(id = R.string.unicorn_rent_insurance_main_subtitle),
                        )

                        // Selection is routed to `toggleInsurance`, while options go through
                        // `changeOptionQuantity` instead.
                        MainInsuranceComposable(
                            modifier = Modifier
                                .padding(horizontal = MaterialTheme.spacing.large)
                                .fillMaxWidth(),
                            insurance = currentOffer,
                            price = viewModel.getInsurancePriceLabel(currentOffer),
                            selected = isLoading,
                            selectInsuranceClick = viewModel::toggleInsurance,
                            onInformationClick = onInformationClick,
                            contentDesc = index.toString()
                        )

                        // This spacer is added after every offer, including the last. With two
                        // offers, the card holds two title blocks and two 40dp gaps.
                        Spacer(modifier = Modifier.height(40.dp))
                    }

                    // Options
                    if (options.isNotEmpty()) {
                        // The add-more header appears only when at least one option exists, so an
                        // empty options list leaves no orphan title.
                        InsuranceTitleComposable(
                            modifier = Modifier.padding(MaterialTheme.spacing.large),
                            title = stringResource(id = R.string.unicorn_rent_insurance_add_more),
                            subtitle = stringResource(id = R.string.unicorn_rent_insurance_you_can_add_options),
                        )

                        // Each option row gets a test id built from its index, for example
                        // "options_0" for the first. The caller marks a row as selected when its
                        // quantity, with null read as 0, is at least 1.
                        options.forEachIndexed { index, currentOption ->
                            OptionInsuranceComposable(
                                modifier = Modifier
                                    .padding(horizontal = MaterialTheme.spacing.large)
                                    .fillMaxWidth()
                                    .withId("options_$index"),
                                viewModel = viewModel,
                                insurance = currentOption,
                                selected = (currentOption.quantity ?: 0) >= 1,
                                onQuantityChanged = viewModel::changeOptionQuantity,
                                onInformationClick = onInformationClick,
                                contentDesc = index.toString()
                            )
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(140.dp))
        }
    }
}

/**
 * Draws a heading and a subheading in the dark primary colour, with small spacing between them and
 * large spacing below.
 */
@Composable
fun InsuranceTitleComposable(modifier: Modifier, title: String, subtitle: String) {
    Column(modifier) {
        Text(title, style = MaterialTheme.typography.h6.copy(color = primaryDark))
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))
        Text(
            subtitle, style = MaterialTheme.typography.body1.copy(
                color = primaryDark
            )
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.large))
    }
}

/**
 * One selectable insurance card showing name, price, details or information text, a select or
 * unselect button, and an attachment link. `contentDesc` is the caller's index. Because the braces
 * sit outside the template, the ids come out as literals such as "name_{0}" for index 0.
 */
@Composable
fun MainInsuranceComposable(
    modifier: Modifier = Modifier,
    insurance: InsuranceOption,
    price: String,
    selected: Boolean,
    selectInsuranceClick: (InsuranceOption, Boolean) -> Unit,
    onInformationClick: (String) -> Unit,
    contentDesc: String
) {
    // Local spinner state, remembered across recompositions and starting idle. A click sets it to
    // LOADING, and only the reset below returns it to NOTHING.
    val loading = remember { mutableStateOf(LoadingState.NOTHING) }

    if (selected) {
        // The spinner is tied to the caller's flag: whenever `selected` is true, this resets the
        // local state to NOTHING. The spinner therefore stays only while the caller passes false,
        // which RentInsuranceComposable does while `loadingFlow` is false (a change is on its way).
        loading.value = LoadingState.NOTHING
    }
    // Selection shown on the card comes from the insurance's own quantity, with null read as 0,
    // not from the `selected` parameter. That parameter only controls the spinner reset.
    val isSelected = (insurance.quantity ?: 0) > 0
    // The tint is primary for a chosen insurance and dark primary otherwise, both at 10% alpha.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(5.dp),
        backgroundColor = (if (isSelected) primary else primaryDark).copy(
            alpha = 0.1f
        ),
        elevation = 0.dp,
    ) {
        Column(modifier = Modifier.padding(MaterialTheme.spacing.large)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The name takes the remaining width, so a long name wraps instead of pushing the
                // price off the row. A null name shows as empty text.
                Text(
                    insurance.name ?: "",
                    modifier = Modifier
                        .weight(1.0f)
                        .withId("name_{$contentDesc}"),
                    style = MaterialTheme.typography.subtitle1.copy(
                        color = primaryDark, fontWeight = FontWeight.Bold
                    )
                )
                // The price label is limited to one line so that it keeps its place at the right
                // of the row.
                Text(
                    price,
                    modifier = Modifier.withId("price_{$contentDesc}"),
                    style = MaterialTheme.typography.subtitle1.copy(color = primary),
                    maxLines = 1
                )
            }
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
            // Insurances with detail lines get the expandable section. Those with null or empty
            // details fall back to the plain information text.
            if (!insurance.details.isNullOrEmpty()) {
                // The collapsed header and the expanded header are drawn with the same subtitle
                // text but different icons (arrow down versus chevron up). ExpandableContent shows
                // only one of the two at a time.
                ExpandableContent(
                    modifier = Modifier,
                    content = {
                        // Title
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                text = stringResource(id = R.string.unicorn_rent_insurance_more_information_subtitle),
                                modifier = Modifier
                                    .weight(1f, false)
                                    .withId("information_subtitle_{$contentDesc}"),
                                style = MaterialTheme.typography.subtitle1.copy(color = primaryDark)
                            )
                            Spacer(modifier = Modifier.width(MaterialTheme.spacing.medium))
                            Icon(
                                painterResource(id = R.drawable.ic_arrow_down),
                                contentDescription = "dowpdown",
                                modifier = Modifier
                                    .withId("information_icon_{$contentDesc}")
                            )
                        }

                    },
                    expandableContent = {
                        val list = insurance.details.orEmpty()

                        // Title
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .withId("information_subtitle_{$contentDesc}"),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                text = stringResource(id = R.string.unicorn_rent_insurance_more_information_subtitle),
                                modifier = Modifier.weight(1f, false),
                                style = MaterialTheme.typography.subtitle1.copy(color = primaryDark)
                            )
                            Spacer(modifier = Modifier.width(MaterialTheme.spacing.medium))
                            Icon(
                                painterResource(id = R.drawable.ic_chevron_up),
                                contentDescription = "check",
                                modifier = Modifier.withId("information_icon_{$contentDesc}")
                            )
                        }

                        // Details
                        DetailsInformation(
                            modifier = Modifier
                                .fillMaxWidth()
                                .withId("information_details_{$contentDesc}"),
                            list
                        )
                    }
                )
            } else {
                // A null information string is rendered as empty text rather than omitted.
                TextInformation(
                    modifier = Modifier.withId("information_{$contentDesc}"),
                    insurance.information,
                )
            }
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.large))

            // Body
            Box(
                modifier = Modifier
                    .height(F2MButtonDefaults.heightLarge)
                    .align(Alignment.CenterHorizontally)
            ) {
                // Any state other than NOTHING shows a progress indicator sized to the button
                // height, so the card keeps its height while a change is pending.
                when (loading.value) {
                    LoadingState.NOTHING -> {
                        // A chosen insurance shows a filled unselect button, and an unchosen one
                        // shows a hollow select button.
                        if (isSelected) {

                            // Both buttons set LOADING before calling back with `!isSelected`, so
                            // the flag passed is the opposite of the current state. For example,
                            // with quantity 0, isSelected is false, and the click sends
                            // (insurance, true).
                            defaultButton(
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .withId("button_unselect_{$contentDesc}"),
                                text = stringResource(id = R.string.unicorn_rent_insurance_unselect_cta),
                                isExpanded = true,
                                onClick = {
                                    loading.value = LoadingState.LOADING
                                    selectInsuranceClick(insurance, !isSelected)
                                }
                            )
                        } else {
                            hollowButton(
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .withId("button_select_{$contentDesc}"),
                                text = stringResource(id = R.string.unicorn_rent_insurance_select_cta),
                                onClick = {
                                    loading.value = LoadingState.LOADING
                                    selectInsuranceClick(insurance, !isSelected)
                                }
                            )
                        }
                    }
                    else -> {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .size(F2MButtonDefaults.heightLarge)
                                .align(Alignment.Center)
                                .withId("progress_button_{$contentDesc}"),
                            color = primary
                        )
                    }

                }
            }
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
            // The highlighted range starts at 0 and ends at the length of the highlighted string,
            // so the highlight is placed as a prefix of the attachment sentence. The click reaches
            // `onInformationClick` only when the insurance has an attachment with a non-null slug.
            AnnotatedClickableText(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .withId("attachment_{$contentDesc}"),
                text = stringResource(R.string.unicorn_rent_insurance_attachment),
                range = IntRange(
                    0,
                    stringResource(R.string.unicorn_rent_insurance_attachment_highlighted).length
                ),
                style = MaterialTheme.typography.caption.copy(color = primaryDark),
                color = primary,
                clickEnabled = true,
                onClick = {
                    insurance.attachment?.slug?.let { onInformationClick(it) }
                }
            )
        }
    }
}

/**
 * Preview that renders only the title block inside the app theme.
 */
@Composable
@Preview
fun MainOptionComposablePreview() {
    Free2MoveTheme {
        InsuranceTitleComposable(
            modifier = Modifier,
            title = "Title",
            subtitle = "Subtitle"
        )
    }
}

/**
 * One add-on option row. Quantity changes are sent to `onQuantityChanged` together with the option
 * they belong to.
 */
@Composable
fun OptionInsuranceComposable(
    modifier: Modifier = Modifier,
    viewModel: RPRSummaryViewModel,
    insurance: InsuranceOption,
    selected: Boolean,
    onQuantityChanged: (insurance: InsuranceOption, quantity: Int) -> Unit,
    onInformationClick: (String) -> Unit,
    contentDesc: String
) {
    // The highlight follows the same rule as the main card: a quantity above zero, with null read
    // as 0, uses primary.
    val cardColor = if ((insurance.quantity ?: 0) > 0) primary else primaryDark
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(5.dp),
        backgroundColor = cardColor.copy(alpha = 0.1f),
        elevation = 0.dp,
    ) {
        // The row type is the maximum quantity: a check box for at most one, a quantity
        // selector above that.
        Option(
            modifier = Modifier.padding(MaterialTheme.spacing.medium),
            text = insurance.name ?: "",
            tag = contentDesc,
            subText = viewModel.getInsurancePriceLabel(insurance),
            selectedValue = if (selected) 1 else 0,
            quantity = insurance.quantity ?: 0,
            onValueChange = { quantity -> onQuantityChanged(insurance, quantity) },
            info = insurance.information,
            infoValue = insurance.attachment?.slug,
            type = insurance.maxQuantity ?: 1,
            onInfoClick = { _, _, slug -> onInformationClick(slug) },
        )
    }
}

/**
 * Lists detail strings, each preceded by a check icon, with dividers only between entries.
 */
@Composable
private fun DetailsInformation(modifier: Modifier, list: List<String>) {
    Column(
        modifier = modifier
    ) {
        list.forEachIndexed { index, item ->
            Column {
                Row {
                    Icon(
                        painterResource(id = R.drawable.ic_field_check),
                        contentDescription = "check",
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(end = MaterialTheme.spacing.medium),
                        tint = primary
                    )
                    Text(
                        text = item,
                        modifier = Modifier.align(Alignment.CenterVertically),
                        style = MaterialTheme.typography.body1.copy(
                            color = primaryDark
                        )
                    )
                }
                // The divider and its surrounding spacing are skipped after the last entry. Three
                // items give two dividers, and one item gives none.
                if (index < list.size - 1) {
                    Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
                    Divider(color = primaryDark.copy(alpha = 0.1f), thickness = 1.dp)
                    Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
                }
            }
        }
    }
}

/**
 * Tap-to-toggle container. Any click on the column flips between the header and the expanded
 * block.
 */
@Composable
fun ExpandableContent(
    modifier: Modifier,
    content: @Composable () -> Unit,
    expandableContent: @Composable () -> Unit,
) {
    // `rememberSaveable` keeps the expanded state across configuration changes, not just across
    // recompositions. Every card starts collapsed.
    var isExpanded by rememberSaveable {
        mutableStateOf(false)
    }
    // The interaction source is remembered so that `clickable` keeps the same instance on each
    // recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            // No ripple on click
            indication = null
        ) {
            isExpanded = !isExpanded
        }
    ) {
        // The header is drawn only while collapsed. The expanded block carries its own header and
        // is swapped in for it.
        if (!isExpanded) {
            content()
        }
        // The expanded block animates in and out, while the header appears and disappears without
        // animation.
        AnimatedVisibility(visible = isExpanded) {
            expandableContent()
        }
    }
}

/**
 * Plain body text in the dark primary colour. A null text is shown as an empty string.
 */
@Composable
private fun TextInformation(modifier: Modifier, text: String?) {
    Text(
        text = text ?: "",
        modifier = modifier,
        style = MaterialTheme.typography.body1.copy(
            color = primaryDark
        )
    )
}
