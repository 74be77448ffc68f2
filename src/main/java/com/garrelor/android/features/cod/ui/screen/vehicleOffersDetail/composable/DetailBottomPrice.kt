/*
 * Renders a vehicle offer's price footer: a large price, then one grey row reading commitment, a
 * dash, and mileage per duration unit. Each child's test tag is testTag plus a suffix, so UI tests
 * find the parts by one shared prefix.
 */
package com.garrelor.android.features.cod.ui.screen.vehicleOffersDetail.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.garrelor.android.designsystem.compose.components.CarPrice
import com.garrelor.android.designsystem.compose.components.DisplayFrom
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.surfaceGrey
import com.garrelor.android.features.cod.R

/**
 * All values arrive as ready-made strings, so no formatting happens here. String?.plus calls
 * toString on its receiver, so a null testTag gives tags such as null_price instead of dropping
 * them.
 */
@Composable
fun DetailBottomPrice(
    modifier: Modifier = Modifier,
    priceWithCurrency: String,
    commitment: String,
    mileage: String,
    testTag: String? = "DetailBottomPrice",
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Price at 30 sp with its unit at 14 sp, without a from label or border; with the default
        // testTag its tag is DetailBottomPrice_price.
        CarPrice(
            price = priceWithCurrency,
            priceSize = 30.sp,
            unitSize = 14.sp,
            from = DisplayFrom.None,
            showBorder = false,
            priceTag = testTag.plus("_price")
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = commitment,
                modifier = Modifier.withId(testTag.plus("_commitment")),
                style = MaterialTheme.typography.body1.copy(color = surfaceGrey),
            )
            androidx.compose.material.Text(
                text = " - ",
                style = MaterialTheme.typography.body1.copy(color = surfaceGrey),
            )
            // With mileage 5000 km this shows 5000 km/ followed by the duration unit string. Only
            // this text is capped at one ellipsized line, so a long mileage is cut short instead
            // of wrapping the row.
            Text(
                text = mileage.plus("/").plus(stringResource(R.string.duration_unit_m_1)),
                modifier = Modifier.withId(testTag.plus("_mileage")),
                style = MaterialTheme.typography.body1.copy(color = surfaceGrey),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }

}

@Preview
@Composable
private fun PreviewDetailBottomPrice() {
    Free2MoveTheme {
        DetailBottomPrice(
            priceWithCurrency = "10 000Â£",
            commitment = "12 months",
            mileage = "5000 km",
        )
    }
}
