/*
 * Renders a monthly car price label in a vertical column: an optional "from" caption, then one
 * annotated text that joins the price and a lowercased per-month unit. The `from` setting chooses
 * whether the caption is a separate Text above (OnTop), a leading span inside the price text
 * (Inside), or omitted when it is neither. Every piece shares the one `color`. `showBorder` picks
 * between TextWithRoundedBorder, whose corner radius reuses `spacing`, and a plain Text tagged
 * with `priceTag`.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garrelor.android.designsystem.R
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.fontFamily

/**
 * Car price component
 * @param modifier modifier of the component
 * @param price price to display, string formatted with all numbers
 * @param color color of the text
 * @param priceSize size of the price value
 * @param unitSize size of the unit value
 * @param fromSize size of the from value
 * @param spacing spacing between internal components
 * @param from display position
 * @param showBorder show border around
 * @param fromTag test tag for from value
 * @param priceTag test tag for price value
 */
@Composable
fun CarPrice(
    modifier: Modifier = Modifier,
    price: String,
    color: Color = MaterialTheme.colors.onSurface,
    priceSize: TextUnit = 18.sp,
    unitSize: TextUnit = 12.sp,
    fromSize: TextUnit = 11.sp,
    spacing: Dp = 4.dp,
    from: DisplayFrom = DisplayFrom.OnTop,
    showBorder: Boolean = true,
    fromTag: String = "CarPriceFrom",
    priceTag: String = "CarPrice",
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // In the OnTop case the caption is its own Text, so it takes the body1 style and carries
        // `fromTag`; in the Inside case it becomes part of the price string and has no separate
        // tag.
        if (from == DisplayFrom.OnTop) {
            Text(
                text = stringResource(id = R.string.unicorn_cod_home_awiderangeofvehicles_fromprice),
                modifier = Modifier
                    .padding(
                        end = 5.dp,
                    )
                    .withId(fromTag),
                style = MaterialTheme.typography.body1.copy(
                    color = color,
                    fontSize = fromSize,
                ),
            )
        }
        // Spans are appended in order, so the text reads as optional caption, then price, then
        // unit; for example, price "299" with no caption gives "299/" followed by the lowercased
        // month string.
        val builder = AnnotatedString.Builder()
        if (from == DisplayFrom.Inside) {
            builder.withStyle(
                SpanStyle(
                    color = color,
                    fontSize = fromSize,
                    fontFamily = fontFamily,
                ),
                {
                    append(stringResource(id = R.string.unicorn_cod_home_awiderangeofvehicles_fromprice))
                    // The space keeps the caption apart from the price, since both sit in one
                    // text.
                    append(" ")
                },
            )
        }
        builder.withStyle(
            SpanStyle(
                color = color,
                fontSize = priceSize,
                fontFamily = fontFamily,
            ),
            {
                append(price)
            },
        )
        builder.withStyle(
            SpanStyle(
                color = color,
                fontSize = unitSize,
                fontFamily = fontFamily,
            ),
            {
                // The slash is prepended and the month string lowercased so that it reads as a
                // unit suffix after the price.
                append("/" + stringResource(id = R.string.unicorn_cod_home_newvehicles_pricemonth).lowercase())
            },
        )
        val string = builder.toAnnotatedString()
        // `spacing` only affects the bordered variant, where it sets the corner radius; the border
        // takes the same color as the text.
        if (showBorder) {
            TextWithRoundedBorder(
                text = string,
                testTag = priceTag,
                cornerRadius = spacing,
                borderColor = color,
            )
        } else {
            // This Text sets no style of its own, so color, sizes and font come only from the
            // spans built above.
            Text(
                text = string,
                modifier = Modifier.withId(priceTag),
            )
        }
    }
}

@Preview
@Composable
fun PreviewPrices() {
    // The theme wrapper lets MaterialTheme defaults, such as the onSurface text color, resolve in
    // the preview.
    Free2MoveTheme {
        ComposableSingletonsCarPrice.`lambda-1`()
    }
}
