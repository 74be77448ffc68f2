/*
 * Builds the carsharing vehicle information page as one vertical column: a heading, optional
 * feature rows around an always-present pricing row, then a second heading with three fixed area
 * and parking rows. Each row comes from the design system's information helper, given a title, an
 * icon resource and an InformationData holding the body text. The caller supplies nullable feature
 * flags, the price text and two click callbacks. The composable keeps no state, so the rows shown
 * follow from those arguments on each recomposition.
 */
package com.pelriria.android.app.ui.carsharing.details

import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.garrelor.android.designsystem.compose.components.InformationData
import com.garrelor.android.designsystem.compose.components.information
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.primaryAlt
import com.pelriria.android.app.R

/**
 * A row appears only when its flag is exactly true, so both null and false hide it. Row order
 * comes from the call order below, not from parameter order: baby seat, fast lane, pricing, 24h
 * billing, then autolock.
 */
@Composable
fun CarsharingInformations(
    modifier: Modifier = Modifier,
    hasBabySeat: Boolean? = false,
    hasFastLaneBan: Boolean? = false,
    hasAutolock: Boolean? = false,
    onPricingClick: () -> Unit,
    price: CharSequence?,
    onServiceAreaClick: () -> Unit,
    has24hBilling: Boolean? = false
) {
    Column(
        modifier = modifier
    ) {
        // Only this heading is tagged with withId; the rows carry fixed, non-localized
        // contentDescription strings such as "babySeat" or "price", which stay the same in every
        // locale.
        Text(
            modifier = Modifier.withId("vehicleInformation"),
            text = stringResource(R.string.unicorn_carsharing_information_page_title),
            style = MaterialTheme.typography.body1.copy(
                color = primaryAlt
            )
        )
        if (hasBabySeat == true) {
            information(
                contentDescription = "babySeat",
                information = InformationData(
                    text = stringResource(R.string.unicorn_carsharing_familyoption_popin_text),
                    contentDescription = "babySeat"
                ),
                title = stringResource(R.string.unicorn_carsharing_familyoption_popin_title),
                iconRes = R.drawable.carsharing_ic_information_babyseat
            )
        }
        if (hasFastLaneBan == true) {
            information(
                contentDescription = "fastLane",
                information = InformationData(
                    text = stringResource(R.string.unicorn_carsharing_information_page_fast_lanes_ban_subtitle),
                    contentDescription = "fastLane"
                ),
                title = stringResource(R.string.unicorn_carsharing_information_page_fast_lanes_ban_title),
                iconRes = R.drawable.carsharing_ic_information_fastlanban
            )
        }
        // A null price still produces the pricing row, only with empty text: null gives "" and "12
        // / h" gives "12 / h". Unlike the flagged rows, this row is never hidden.
        val priceText = price?.toString() ?: ""
        val pricingButtonText = stringResource(R.string.unicorn_carsharing_information_page_pricing_detail_button)
        // This row and the service area row are the only ones given a label and an action. The
        // lambda just forwards to onPricingClick, so what a click does is left to the caller.
        information(
            contentDescription = "price",
            information = InformationData(
                text = priceText,
                contentDescription = "price",
                label = pricingButtonText,
                action = { onPricingClick() }
            ),
            title = stringResource(R.string.unicorn_carsharing_information_page_pricing_detail_title),
            iconRes = R.drawable.carsharing_ic_information_pricing
        )
        // Although it is the last parameter, this row sits between pricing and autolock in the
        // layout. Callers that omit has24hBilling, such as the preview, never show it.
        if (has24hBilling == true) {
            information(
                contentDescription = "24HBilling",
                information = InformationData(
                    text = stringResource(R.string.unicorn_carsharing_payment24h_information_page_label),
                    contentDescription = "24HBilling"
                ),
                title = stringResource(R.string.unicorn_carsharing_payment24h_information_page_title),
                iconRes = R.drawable.carsharing_ic_information_daily_billing
            )
        }
        if (hasAutolock == true) {
            information(
                contentDescription = "autolock",
                information = InformationData(
                    text = stringResource(R.string.unicorn_carsharing_information_page_autolock_text),
                    contentDescription = "autolock"
                ),
                title = stringResource(R.string.unicorn_carsharing_information_page_autolock_title),
                iconRes = R.drawable.carsharing_ic_information_autolock
            )
        }
        // This opens the area and parking section, and the three rows after it are unconditional.
        Text(
            text = stringResource(R.string.unicorn_carsharing_information_page_area_parking_section_title),
            style = MaterialTheme.typography.body1.copy(
                color = primaryAlt
            )
        )
        // The action forwards to onServiceAreaClick, the second caller-supplied callback. The
        // restricted area and parking rows below have no label or action.
        information(
            contentDescription = "serviceArea",
            information = InformationData(
                text = stringResource(R.string.unicorn_carsharing_information_page_service_area_text),
                contentDescription = "serviceArea",
                label = stringResource(R.string.unicorn_carsharing_information_page_service_area_button),
                action = { onServiceAreaClick() }
            ),
            title = stringResource(R.string.unicorn_carsharing_information_page_service_area_title),
            iconRes = R.drawable.carsharing_ic_information_activityarea
        )
        information(
            contentDescription = "restrictedArea",
            information = InformationData(
                text = stringResource(R.string.unicorn_carsharing_information_page_restricted_area_text),
                contentDescription = "restrictedArea"
            ),
            title = stringResource(R.string.unicorn_carsharing_information_page_restricted_area_title),
            iconRes = R.drawable.carsharing_ic_information_restrictedarea
        )
        information(
            contentDescription = "parking",
            information = InformationData(
                text = stringResource(R.string.unicorn_carsharing_information_page_parking_text),
                contentDescription = "parking"
            ),
            title = stringResource(R.string.unicorn_carsharing_information_page_parking_title),
            iconRes = R.drawable.carsharing_ic_information_parking
        )
    }
}

/**
 * The preview sets three flags to true but leaves has24hBilling at its false default, so it shows
 * every row except 24h billing.
 */
@Preview
@Composable
fun PreviewCarsharingInformations() {
    Free2MoveTheme {
        CarsharingInformations(
            hasBabySeat = true,
            hasFastLaneBan = true,
            hasAutolock = true,
            onPricingClick = {},
            price = "10â‚¬ / min",
            onServiceAreaClick = {}
        )
    }
}
