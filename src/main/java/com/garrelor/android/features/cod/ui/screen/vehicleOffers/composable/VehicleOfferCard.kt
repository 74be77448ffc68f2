/*
 * Renders one tappable offer card from a VehicleOfferUiModel. The top row holds an image and the
 * monthly price, followed by a one-line brand and model title, a row of optional range, mileage
 * and commitment items, and a row with an optional delivery flag. Each nullable field on the model
 * is drawn only when it is non-null, and the layout code stays the same when one is missing. Every
 * element gets a test tag or content description built from the id parameter, so cards shown
 * together need different ids to be told apart in tests.
 */
package com.garrelor.android.features.cod.ui.screen.vehicleOffers.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.compose.components.CarPrice
import com.garrelor.android.designsystem.compose.components.CarProperty
import com.garrelor.android.designsystem.compose.components.ImageWithShimmerAndPlaceHolder
import com.garrelor.android.designsystem.compose.components.TagStyle
import com.garrelor.android.designsystem.compose.components.Tag
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.android.features.cod.R
import com.garrelor.android.features.cod.ui.screen.discover.model.VehicleOfferUiModel
import com.garrelor.android.features.cod.ui.screen.vehicleOffers.model.PreviewMock

/**
 * This height applies to the offer image, not the card, so the card still grows with its text and
 * tag rows.
 */
val cardHeight = 100.dp

/**
 * A tap hands back the same item that was passed in, leaving the caller to decide what it means.
 * The id changes only test tags and the image description, never what is shown.
 */
@Composable
fun VehicleOfferCard(
    modifier: Modifier = Modifier,
    id: String = "VehicleOffer",
    item: VehicleOfferUiModel,
    onItemClicked: (VehicleOfferUiModel) -> Unit,
) {
    // The caller's modifier comes before clickable, so any padding the caller adds sits outside
    // the tappable area.
    Card(
        modifier = modifier
            .clickable { onItemClicked(item) }
            .fillMaxWidth(),
        backgroundColor = Color.White,
        elevation = 12.dp,
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(MaterialTheme.spacing.medium),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.large),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The image takes half the row width. The weighted Spacer below is measured after
                // the price, so it fills whatever width is left and pushes the price to the end.
                ImageWithShimmerAndPlaceHolder(
                    modifier = Modifier
                        .fillMaxWidth(0.5F)
                        .height(cardHeight),
                    url = item.imageUrl,
                    contentDescription = "vehicle_offer_image_$id",
                )
                // Pushes the price to the end of the row
                Spacer(modifier = Modifier.weight(1F))
                // A null price becomes an empty string, so CarPrice is still drawn rather than
                // left out.
                CarPrice(
                    modifier = Modifier.padding(top = MaterialTheme.spacing.small),
                    price = item.monthlyPriceWithCurrency ?: "",
                    fromTag = "vehicle_offer_from_$id",
                    priceTag = "vehicle_offer_price_$id"
                )
            }
            // maxLines = 1 keeps a long brand and model on one line, so the rows below never shift
            // down.
            Text(
                text = "${item.brand} ${item.model}",
                modifier = Modifier.withId("vehicle_range_brand_model_$id"),
                style = MaterialTheme.typography.subtitle1,
                textAlign = TextAlign.Start,
                maxLines = 1,
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // rangeType holds a string resource id that is resolved here. A null value drops
                // the tag, and spacedBy only puts gaps between items that are actually drawn.
                item.rangeType?.let {
                    Tag(
                        text = stringResource(it),
                        style = TagStyle.VEHICLE_CATEGORY,
                        testTag = "vehicle_offer_range_$id",
                        textTestTag = "vehicle_offer_range_text_$id"
                    )
                }

                // Mileage and commitment are already display text and are shown with different
                // icons. Each one is left out when it is null.
                item.mileage?.let {
                    CarProperty(
                        icon = R.drawable.ic_option_performance,
                        text = it,
                        iconTag = "vehicle_offer_mileage_icon_$id",
                        textTag = "vehicle_offer_mileage_text_$id"
                    )
                }

                item.commitment?.let {
                    CarProperty(
                        icon = R.drawable.ic_option_calendar,
                        text = it,
                        iconTag = "vehicle_offer_commitment_icon_$id",
                        textTag = "vehicle_offer_commitment_text_$id"
                    )
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.large),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                item.instantDelivery?.let {
                    // A value of 0 shows the instant-delivery flag, while any other value is
                    // formatted into the available-within label, so 3 fills that label with 3. A
                    // null value shows no flag, which leaves this row empty.
                    val flagText =  if (it == 0)
                        stringResource(id = R.string.unicorn_cod_instant_delivery_flag_offers)
                    else
                        stringResource(id = R.string.unicorn_cod_available_within_label, it)

                    Tag(
                        text = flagText,
                        style = TagStyle.ADVANTAGE,
                        testTag = "vehicle_offer_instant_delivery_$id",
                        textTestTag = "vehicle_offer_instant_delivery_$id"
                    )
                }
            }
        }
    }
}

/**
 * The preview uses the default id and a click handler that does nothing.
 */
@Preview
@Composable
fun PreviewVehicleOffer() {
    Free2MoveTheme {
        VehicleOfferCard(item = PreviewMock.instance.vehicleOffer) { }
    }
}
