/*
 * Builds the full-screen pricing detail view for a car-sharing vehicle: a scrolling column with a
 * title, the vehicle image and name, one expandable box per pricing category, and an optional
 * legal note, with a close button in a fixed bottom bar laid over it. Each category's rows show a
 * title and, in the right column, a price, a penalty label or a tax rate. A category whose
 * description matches the deposit constant can also show a deposit message at its top and a
 * deposit-amount row at its end. A running counter gives each row a distinct test id.
 */
package com.pelriria.android.app.ui.carsharing.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garrelor.android.designsystem.compose.components.BoxState
import com.garrelor.android.designsystem.compose.components.BoxWithFree2MoveBackground
import com.garrelor.android.designsystem.compose.components.closeFab
import com.garrelor.android.designsystem.compose.components.ExpandableBox
import com.garrelor.android.designsystem.compose.components.GradientDirection
import com.garrelor.android.designsystem.compose.components.ImageWithShimmerAndPlaceHolder
import com.garrelor.android.designsystem.compose.components.gradientBackgroundDirection
import com.garrelor.android.designsystem.compose.components.toAnnotatedString
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.spacing
import com.pelriria.android.app.R
import com.pelriria.android.core.common.getFormattedHtml
import com.pelriria.android.core.data.model.Price

/**
 * Shared by the overlaid bottom bar and the trailing spacer in the scrolling column, so the column
 * can scroll its last content above the bar.
 */
private val bottomBarHeight = 120.dp

/**
 * Category boxes follow the iteration order of priceGrid, and the map keys become the box titles.
 * depositPrice is treated as absent when it is empty, and legalDescription when it is null.
 */
@Composable
fun PriceDetailScreen(
    vehicleUrl: String,
    vehicleName: String,
    priceGrid: Map<String, PriceFragment.PricingListItem>,
    showDepositMessage: Boolean = false,
    depositPrice: String,
    legalDescription: String? = null,
    onClose: () -> Unit
) {
    // The scrolling column and the bottom bar are siblings here, so the bar, aligned to the bottom
    // centre, is drawn over the column rather than after it.
    BoxWithFree2MoveBackground(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // Horizontal padding and system-bar insets are applied before verticalScroll, so they
        // frame the scroll viewport instead of scrolling away with the content.
        Column(
            modifier = Modifier
                .padding(horizontal = MaterialTheme.spacing.medium)
                .systemBarsPadding()
                .verticalScroll(rememberScrollState())
        ) {
            Spacer(
                modifier = Modifier
                    .height(MaterialTheme.spacing.large)
            )

            Text(
                text = stringResource(id = R.string.unicorn_carsharing_pricing_title),
                modifier = Modifier
                    .withId("title"),
                color = Color.White,
                style = MaterialTheme.typography.h4.copy(fontWeight = FontWeight.Normal)
            )

            Spacer(
                modifier = Modifier
                    .height(MaterialTheme.spacing.extraLarge)
            )

            // Capped at 200dp wide and centred; ContentScale.Fit keeps the whole vehicle visible
            // inside that box.
            ImageWithShimmerAndPlaceHolder(
                url = vehicleUrl,
                placeholderRes = R.drawable.fallbackimage_car,
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .sizeIn(maxWidth = 200.dp)
                    .withId("vehicle_image")
            )

            Spacer(
                modifier = Modifier
                    .height(MaterialTheme.spacing.small)
            )

            Text(text = vehicleName, modifier = Modifier
                .withId("vehicle_name")
                .fillMaxWidth(),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.subtitle1)

            Spacer(
                modifier = Modifier
                    .height(MaterialTheme.spacing.extraLarge)
            )

            // Running counter shared by all rows, used to build unique test ids
            var index = 0

            priceGrid.forEach { (category, item) ->
                ExpandableBox(
                    title = category,
                    contentDescription = item.description,
                    state = if (priceGrid.size == 1) BoxState.Expanded else BoxState.Collapsed,
                    modifier = Modifier
                        .withId("main_price_title_${index}")
                ) {
                    Column {
                        // The message needs both the caller's flag and a category whose
                        // description equals the deposit constant. A half-opacity divider
                        // separates it from the rows below.
                        if(showDepositMessage && item.description == PriceFragment.DEPOSIT_DESCRIPTION) {
                            Text(
                                text = LocalContext.current.getFormattedHtml(R.string.unicorn_carsharing_payment24h_pricing_page_label).toAnnotatedString(),
                                modifier = Modifier
                                    .padding(top = MaterialTheme.spacing.large, bottom = MaterialTheme.spacing.small)
                                    .withId("deposit_message"),
                                style = MaterialTheme.typography.caption.copy(color = Color.White)
                            )

                            Spacer(modifier = Modifier
                                .fillMaxWidth()
                                .requiredHeight(0.5.dp)
                                .background(Color.White.copy(alpha = 0.5f)))
                        }
                        // i is this row's position within its own category and decides the divider
                        // below. The shared index only feeds the test ids.
                        item.items.forEachIndexed { i, priceItem ->
                            index ++
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = MaterialTheme.spacing.small)
                                ,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // With weights 1 and 0.35, the title gets about 1/1.35 ≈ 74% of
                                // the row width after the price column is measured. The 16dp end
                                // padding keeps the two texts apart.
                                Text(text = priceItem.title,
                                    modifier = Modifier
                                        .weight(1f)
                                        .padding(end = 16.dp)
                                        .withId("price_title_${index}"),
                                    style = MaterialTheme.typography.caption.copy(color = Color.White))

                                // The let block returns Unit, not null, so the elvis branch runs
                                // only when price itself is null. The right column therefore
                                // shows, in order of preference, the price, then the penalty
                                // label, then the tax rate.
                                priceItem.price?.let {price ->
                                    Text(
                                        text = buildAnnotatedString {
                                            // The "+" goes in front of the printed price. The time
                                            // unit, when present, is appended after it in a
                                            // smaller, normal-weight span while the rest stays
                                            // extra bold.
                                            if(priceItem.addPlusIndicator)
                                                append("+")
                                            append(Price.print(price))
                                            priceItem.timeUnit?.let {
                                                withStyle(
                                                    style = SpanStyle(fontWeight = FontWeight.Normal, fontSize = 11.sp)
                                                ) {
                                                    append(it)
                                                }
                                            }
                                        },
                                        modifier = Modifier
                                            .weight(.35f)
                                            .withId("price_${index}"),
                                        overflow = TextOverflow.Visible,
                                        softWrap = false,
                                        maxLines = 1,
                                        style = MaterialTheme.typography.subtitle2.copy(color = Color.White, fontWeight = FontWeight.ExtraBold)
                                    )
                                } ?: if (priceItem.isPenalty) {
                                    Text(
                                        text = stringResource(id = R.string.unicorn_carsharing_pricing_details_screen_penalties_custom_price),
                                        modifier = Modifier.weight(.35f).withId("penalty_$index"),
                                        overflow = TextOverflow.Visible,
                                        softWrap = false,
                                        maxLines = 1,
                                        style = MaterialTheme.typography.subtitle2.copy(color = Color.White, fontWeight = FontWeight.ExtraBold)
                                    )
                                }
                                else {
                                    // If tax is null, nothing is placed in the right column and
                                    // the title keeps the row to itself. If tax exists but has no
                                    // rate, an empty Text still takes the 0.35 slot.
                                    priceItem.tax?.let {
                                        val tax = if (priceItem.tax.rate != null) {
                                            "${priceItem.tax.rate}%"
                                        } else ""
                                        Text(
                                            text = tax,
                                            modifier = Modifier.weight(.35f).withId("tax_$index"),
                                            overflow = TextOverflow.Visible,
                                            softWrap = false,
                                            maxLines = 1,
                                            style = MaterialTheme.typography.subtitle2.copy(color = Color.White, fontWeight = FontWeight.ExtraBold)
                                        )
                                    }
                                }

                            }
                            // && binds tighter than ||, so a divider follows every row except the
                            // last. In the deposit category with a non-empty depositPrice, the
                            // last row also gets one because the deposit row comes after it.
                            // Example: three rows get dividers after rows 0 and 1 normally, and
                            // after rows 0, 1 and 2 in that deposit case.
                            if (i != item.items.lastIndex || item.description == PriceFragment.DEPOSIT_DESCRIPTION && depositPrice.isNotEmpty()) {
                                Spacer(modifier = Modifier
                                    .fillMaxWidth()
                                    .requiredHeight(0.5.dp)
                                    .background(Color.White.copy(alpha = 0.5f)))
                            }
                        }

                        // This condition matches the tail of the divider check above, so the extra
                        // divider appears only when this row follows it.
                        if(item.description == PriceFragment.DEPOSIT_DESCRIPTION && depositPrice.isNotEmpty()) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = MaterialTheme.spacing.small)
                                ,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Uses the same 1 to 0.35 weight split as the price rows, so the
                                // deposit amount lines up with the price column above.
                                Text(text = stringResource(id = R.string.unicorn_carsharing_deposit_information_pricing_details_label),
                                    modifier = Modifier
                                        .weight(1f)
                                        .withId("deposit_uncollected_message"),
                                    style = MaterialTheme.typography.caption.copy(color = Color.White)
                                )

                                Text(
                                    text = depositPrice,
                                    modifier = Modifier
                                        .weight(.35f)
                                        .withId("deposit_price"),
                                    overflow = TextOverflow.Visible,
                                    softWrap = false,
                                    maxLines = 1,
                                    style = MaterialTheme.typography.subtitle2.copy(color = Color.White, fontWeight = FontWeight.ExtraBold)
                                )
                            }
                        }
                    }
                }
                // Placed after every box, including the last, so the legal note or bottom spacer
                // keeps the same gap.
                Spacer(
                    modifier = Modifier
                        .height(MaterialTheme.spacing.small)
                )
            }

            // Only a null value hides the note. An empty string still draws the translucent
            // rounded box.
            if(legalDescription != null) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White.copy(alpha = 0.1f), RoundedCornerShape(10.dp))
                ) {
                    Text(text = legalDescription, modifier = Modifier
                        .withId("legal_description")
                        .padding(MaterialTheme.spacing.regular),
                        style = MaterialTheme.typography.caption.copy(color = Color.White))
                }
            }
            // Without this, the last box or legal note would stay under the overlaid bar even when
            // scrolled to the end.
            Spacer(
                modifier = Modifier
                    .height(bottomBarHeight)
            )
        }
        // The bar has a fixed height and takes its own system-bar padding, so it sits above the
        // navigation inset. Its gradient runs top to bottom between the two listed colours behind
        // the close button.
        Box(
            modifier = Modifier
                .systemBarsPadding()
                .fillMaxWidth()
                .requiredHeight(bottomBarHeight)
                .align(Alignment.BottomCenter)
                .gradientBackgroundDirection(
                    listOf(Color(0x2D6BD2), Color(0xFF3268D2)), GradientDirection.TopToBottom
                )
        ) {
            // Closing is left entirely to the caller through onClose. This screen keeps no state
            // of its own.
            closeFab(
                modifier = Modifier.align(Alignment.Center),
                onClick = { onClose() }
            )
        }
    }
}

/**
 * The empty map draws no category boxes, so the preview shows only the header, the image area, the
 * legal note and the bar. The deposit flag has no effect here because no category exists to match.
 */
@Preview
@Composable
fun PriceDetailScreenPreview() {
    Free2MoveTheme {
        PriceDetailScreen("", "", mapOf(), depositPrice = "", legalDescription = "content", showDepositMessage = true) {
        }
    }
}
