/*
 * Draws two labelled horizontal sliders: one with a two-thumb range and one with a single thumb,
 * built on F2MRangeSlider and F2MSlider. Each composable converts slider values to pixel positions
 * through toPosition and calcFraction. It measures its own labels with onSizeChanged into
 * remembered width state, then uses those widths on the next pass to centre the labels over the
 * thumbs while keeping them inside the box. All label and bound text is built by buildValueLabel,
 * which picks either locale currency formatting or plain text. The single slider also maps each
 * new value to an added price through findNearestMapValue before passing the value on to the
 * caller.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.garrelor.android.common.NullSafe
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.accentLight
import com.garrelor.android.designsystem.compose.theme.greyBase
import com.garrelor.android.designsystem.compose.theme.primaryTranslucent
import java.text.NumberFormat
import java.util.Currency
import java.util.TreeMap
import kotlin.math.abs

/**
 * Returns the map value whose key lies closest to currentValue, or null when currentValue is below
 * the smallest key or above the largest. An exact key match makes both lookups return the same
 * entry. A tie goes to the higher key: with keys 200 and 300 and currentValue 250, both distances
 * are 50, the strict less-than fails and the 300 entry wins; at 240 the 200 entry wins.
 */
internal fun findNearestMapValue(
    pMap: TreeMap<Float, Int>,
    currentValue: Float
): Int? {
    // floorEntry gives the greatest key at or below currentValue and ceilingEntry the least key at
    // or above it, so together they bracket the value.
    val less = pMap.floorEntry(currentValue)
    val more = pMap.ceilingEntry(currentValue)

    // An empty map also returns null here, because both lookups find nothing.
    if (less == null || more == null) {
        return null
    }

    return when {
        abs(currentValue - less.key) < abs(currentValue - more.key) -> {
            less.value
        }
        else -> more.value
    }
}

@Suppress("TestFunctionName")
@Composable
fun F2MHorizontalRangeSlider(
    modifier: Modifier = Modifier,
    values: ClosedFloatingPointRange<Float>,
    currency: String? = null,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
    showCurrency: Boolean = true,
    wholeNumbers: Boolean = true,
    showLabels: Boolean = true,
    showBoundsInner: Boolean = true,
    mode: TickMode = TickMode.NOTHING,
    labelPadding: Dp = 15.dp,
    thumbSize: Dp = 1.dp,
    trackHeight: Dp = 1.dp,
    thumbColor: Color = MaterialTheme.colors.primary,
    activeTrackColor: Color = MaterialTheme.colors.primary,
    inactiveTrackColor: Color = activeTrackColor.copy(alpha = 0.24f),
    activeTickColor: Color = contentColorFor(activeTrackColor).copy(alpha = 0.54f),
    inactiveTickColor: Color = activeTrackColor.copy(alpha = 0.54f),
    labelColor: Color = MaterialTheme.colors.primary,
    boundsColor: Color = MaterialTheme.colors.primary,
    testTag: String = "F2MHorizontalRangeSlider",
    onValueChange: (ClosedFloatingPointRange<Float>) -> Unit,
) {
    // Lays out the value labels over the thumbs, then the range slider, then optional min/max
    // bounds. The label span is the box width minus labelPadding on each side.
    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
        // Measured label widths start at 0, so the first pass centres zero-width labels.
        // onSizeChanged then stores the real widths, and that state change recomposes with
        // corrected offsets.
        var firstLabelWidth by remember { mutableStateOf(0) }
        var secondLabelWidth by remember { mutableStateOf(0) }

        val labelPaddingPx = with(LocalDensity.current) { labelPadding.toPx() }.toInt()
        val maxTreeWidth = constraints.maxWidth

        // Pixel distance of the start thumb from the left end of the span, over a width of
        // maxTreeWidth minus twice labelPaddingPx.
        val positionMinValue =
            values.start.toPosition(valueRange, maxTreeWidth - labelPaddingPx * 2)
        // Adding labelPaddingPx makes this the end thumb's distance from the box's left edge.
        // Example: width 1000, padding 40, range 0..1 and end 0.8 give 0.8 * 920 + 40 = 776.
        val positionMaxValue =
            values.endInclusive.toPosition(valueRange, maxTreeWidth - labelPaddingPx * 2) + labelPaddingPx

        // Start label is offset from the left edge, end label from the right edge
        var firstElementPosition = (positionMinValue + labelPaddingPx - firstLabelWidth / 2F)
            .coerceIn(0F, (maxTreeWidth - firstLabelWidth).toFloat())
        // The end label is placed with Alignment.TopEnd and a negative x offset, so its position
        // counts from the right edge. With 776 above and a 100 px label, 1000 - 776 - 50 = 174,
        // which puts its centre back at 776. Both positions are clamped so a label never leaves
        // the box.
        var secondElementPosition = (maxTreeWidth - positionMaxValue - secondLabelWidth / 2F)
            .coerceIn(0F, (maxTreeWidth - secondLabelWidth).toFloat())
        // Left edge of the end label in box coordinates, compared with the start label's right
        // edge to detect overlap.
        val secondElementStart = maxTreeWidth - secondElementPosition - secondLabelWidth
        // Example: width 1000, both values at the middle and 100 px labels put both labels at
        // 450..550. The overlap is (550 - 450) / 2 = 50, so the start label moves to 400..500 and
        // the end label to 500..600, meeting at the shared centre.
        if (firstElementPosition + firstLabelWidth > secondElementStart) {
            // Labels overlap: push each one half of the overlap apart
            val overlap = (firstElementPosition + firstLabelWidth - secondElementStart) / 2F
            firstElementPosition -= overlap
            // When both labels together are wider than the box, the upper bound is held at the
            // lower one so the range is never empty.
            firstElementPosition = firstElementPosition
                .coerceIn(0F..(maxTreeWidth - secondLabelWidth - firstLabelWidth).toFloat().coerceAtLeast(0F))
            // The end label's new left edge is clamped between the start label's width and the
            // last position where it still fits, with the upper bound held at least at the lower
            // one. It is then turned back into an offset from the right edge for the
            // TopEnd-aligned Text.
            val shiftedSecondStart = (secondElementStart + overlap)
                .coerceIn(firstLabelWidth.toFloat()..(maxTreeWidth - secondLabelWidth).toFloat().coerceAtLeast(firstLabelWidth.toFloat()))
            secondElementPosition = maxTreeWidth - shiftedSecondStart - secondLabelWidth
        }

        Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
            if (showLabels) {
                BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
                    Text(
                        text = buildValueLabel(
                            values.start,
                            currency,
                            wholeNumbers,
                            showCurrency
                        ),
                        modifier = Modifier
                            .offset { IntOffset(x = firstElementPosition.toInt(), y = 0) }
                            .onSizeChanged {
                                firstLabelWidth = it.width
                            }
                            .withId("${testTag}_current_start_value"),
                        maxLines = 1,
                        style = MaterialTheme.typography
                            .body1
                            .copy(
                                color = labelColor
                            )
                    )
                    Text(
                        text = buildValueLabel(
                            values.endInclusive,
                            currency,
                            wholeNumbers,
                            showCurrency
                        ),
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .offset { IntOffset(x = -secondElementPosition.toInt(), y = 0) }
                            .onSizeChanged {
                                secondLabelWidth = it.width
                            }
                            .withId("${testTag}_current_end_value"),
                        maxLines = 1,
                        style = MaterialTheme.typography
                            .body1
                            .copy(
                                color = labelColor
                            )
                    )
                }
            }
            // values and onValueChange pass straight through, and no copy of the range is kept
            // here, so the thumbs move only when the caller hands new values back.
            F2MRangeSlider(
                values = values,
                onValueChange = onValueChange,
                modifier = Modifier,
                valueRange = valueRange,
                steps = steps,
                colors = SliderDefaults.colors(
                    thumbColor = thumbColor,
                    activeTrackColor = activeTrackColor,
                    inactiveTrackColor = inactiveTrackColor,
                    activeTickColor = activeTickColor,
                    inactiveTickColor = inactiveTickColor
                ),
                labelPadding = labelPadding,
                thumbSize = thumbSize,
                trackHeight = trackHeight,
                mode = mode,
                testTag = testTag
            )
            // The min and max of valueRange are inset by the same labelPadding used for the label
            // span above.
            if (showBoundsInner) {
                Bounds(
                    pWholeNumbers = wholeNumbers,
                    pMinValue = valueRange.start,
                    pMaxValue = valueRange.endInclusive,
                    pCurrency = currency,
                    labelPadding = labelPadding,
                    showCurrency = showCurrency,
                    color = boundsColor,
                    tag = testTag
                )
            }
        }
    }
}

@Suppress("TestFunctionName")
@Composable
fun F2MHorizontalSimpleSlider(
    modifier: Modifier = Modifier,
    value: Float,
    currency: String? = null,
    addedPrices: Map<Float, Int>? = null,
    addedPriceCurrency: String? = null,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
    wholeNumbers: Boolean = true,
    showAddedPrice: Boolean = true,
    showCurrentValue: Boolean = true,
    showBoundsInner: Boolean = true,
    thumbSize: Dp = 15.dp,
    trackHeight: Dp = 1.dp,
    labelPadding: Dp = 1.dp,
    thumbColor: Color = MaterialTheme.colors.primary,
    activeTrackColor: Color = MaterialTheme.colors.primary,
    inactiveTrackColor: Color = activeTrackColor.copy(alpha = 0.24f),
    activeTickColor: Color = contentColorFor(activeTrackColor).copy(alpha = 0.54f),
    inactiveTickColor: Color = activeTrackColor.copy(alpha = 0.54f),
    addedPriceColor: Color = MaterialTheme.colors.primary,
    currentValueColor: Color = MaterialTheme.colors.primary,
    boundsColor: Color = MaterialTheme.colors.primary,
    mode: TickMode = TickMode.NOTHING,
    onValueChange: (Float) -> Unit,
    testTag: String = "F2MHorizontalSimpleSlider",
    onAddedPriceChanged: (Int) -> Unit,
) {
    // Sorted once on first composition; remember has no key, so this instance keeps that first
    // map.
    val sortedPrices = remember { addedPrices?.toSortedMap() }
    // Local mutable added price
    var addedPrice by remember {
        // The first added price is the entry nearest the starting value. A lookup needs the cast
        // to TreeMap to succeed; otherwise, as with null addedPrices, the price starts as null. In
        // the preview, 200 maps exactly to 60.
        mutableStateOf((sortedPrices as? TreeMap<Float, Int>)?.let {
            findNearestMapValue(
                pMap = it,
                currentValue = value
            )
        })
    }
    // Measured widths of the added-price and current-value labels, 0 until their first
    // onSizeChanged, used to centre each label on the thumb.
    var firstLabelWidth by remember { mutableStateOf(0) }
    var secondLabelWidth by remember { mutableStateOf(0) }

    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
        val thumbSizePx = with(LocalDensity.current) { thumbSize.toPx() }.toInt()

        // Thumb centre in pixels, on a track inset by one thumbSize at each side. Example: width
        // 1000, a 40 px thumb, range 100..1000 and value 200 give (100 / 900) * 920 + 40 ≈ 142.2.
        val position = value.toPosition(valueRange, constraints.maxWidth - thumbSizePx * 2) + thumbSizePx
        // Left padding that centres each label on the thumb, clamped to stay inside the box; an 80
        // px label at 142.2 gets 102.2.
        val addedPriceOffset = (position - firstLabelWidth / 2F)
            .coerceIn(0F, (constraints.maxWidth - firstLabelWidth).toFloat())
        val currentValueOffset = (position - secondLabelWidth / 2F)
            .coerceIn(0F, (constraints.maxWidth - secondLabelWidth).toFloat())
        Column(modifier = Modifier.fillMaxWidth()) {
            if (showAddedPrice) {
                // addedPrice is null when there is no map, when the value lies outside the map's
                // keys, or when the cast fails. In that case the label shows 0 in the added-price
                // currency.
                Text(
                    text = "+ ${
                        buildValueLabel(
                            addedPrice?.toFloat() ?: 0f,
                            addedPriceCurrency,
                            wholeNumbers,
                            showCurrency = true
                        )
                    }",
                    modifier = Modifier
                        .padding(start = with(LocalDensity.current) { addedPriceOffset.toDp() })
                        .wrapContentWidth()
                        .onSizeChanged {
                            firstLabelWidth = it.width
                        }
                        .withId("${testTag}_added_price"),
                    maxLines = 1,
                    style = MaterialTheme.typography
                        .body1
                        .copy(
                            color = addedPriceColor
                        )
                )
                Spacer(modifier = Modifier.height(3.dp))
            }

            if (showCurrentValue) {
                // The current value is shown without currency formatting. With currency "EUR" and
                // wholeNumbers set, 199.7 reads "199 EUR" because toInt truncates.
                Text(
                    text = buildValueLabel(
                        value,
                        currency,
                        wholeNumbers,
                        showCurrency = false
                    ),
                    modifier = Modifier
                        .padding(start = with(LocalDensity.current) { currentValueOffset.toDp() })
                        .wrapContentWidth()
                        .onSizeChanged {
                            secondLabelWidth = it.width
                        }
                        .withId("${testTag}_current_value"),
                    maxLines = 1,
                    style = MaterialTheme.typography
                        .body1
                        .copy(
                            color = currentValueColor
                        )
                )
                Spacer(modifier = Modifier.height(3.dp))
            }

            F2MSlider(
                value = value,
                onValueChange = { newValue ->
                    val nearestPrice = (sortedPrices as? TreeMap<Float, Int>)?.let {
                        findNearestMapValue(
                            pMap = it,
                            currentValue = newValue
                        )
                    }
                    addedPrice = nearestPrice
                    nearestPrice?.let { onAddedPriceChanged(it) }
                    onValueChange(newValue)
                },
                modifier = Modifier,
                valueRange = valueRange,
                steps = steps,
                colors = SliderDefaults.colors(
                    thumbColor = thumbColor,
                    activeTrackColor = activeTrackColor,
                    inactiveTrackColor = inactiveTrackColor,
                    activeTickColor = activeTickColor,
                    inactiveTickColor = inactiveTickColor
                ),
                mode = mode,
                thumbSize = thumbSize,
                trackHeight = trackHeight,
                labelPadding = labelPadding,
                testTag = testTag
            )

            // Bounds here are inset by thumbSize, the same inset used for the thumb position
            // above, and are shown without currency formatting.
            if (showBoundsInner) {
                Bounds(
                    pWholeNumbers = wholeNumbers,
                    pMinValue = valueRange.start,
                    pMaxValue = valueRange.endInclusive,
                    pCurrency = currency,
                    labelPadding = thumbSize,
                    showCurrency = false,
                    color = boundsColor,
                    tag = testTag
                )
            }
        }
    }
}

// region private functions
@Composable
private fun Bounds(
    modifier: Modifier = Modifier,
    pWholeNumbers: Boolean,
    pMinValue: Float,
    pMaxValue: Float,
    pCurrency: String? = null,
    labelPadding: Dp = 0.dp,
    showCurrency: Boolean,
    color: Color = MaterialTheme.colors.primary,
    tag: String = "Bounds"
) {
    // The weighted Spacer takes whatever width is left, pushing the max label to the row's end
    // while the min label stays at the start. Each label is inset by labelPadding from its own
    // edge.
    Row(
        modifier = modifier
    ) {
        Text(
            text = buildValueLabel(
                pMinValue,
                pCurrency,
                pWholeNumbers,
                showCurrency
            ),
            modifier = Modifier
                .padding(start = labelPadding)
                .withId("${tag}_min_value"),
            maxLines = 1,
            style = MaterialTheme.typography
                .body1
                .copy(
                    color = color
                )
        )
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = buildValueLabel(
                pMaxValue,
                pCurrency,
                pWholeNumbers,
                showCurrency
            ),
            modifier = Modifier
                .padding(end = labelPadding)
                .withId("${tag}_max_value"),
            maxLines = 1,
            style = MaterialTheme.typography
                .body1
                .copy(
                    color = color
                )
        )
    }
}

/**
 * Maps pos onto 0..1 within start..end. A zero-width range gives 0 instead of dividing by zero,
 * and the result is clamped so out-of-range positions stay on the track. Example: 550 in 100..1000
 * gives 0.5.
 */
private fun calcFraction(start: Float, end: Float, pos: Float) =
    (if (end - start == 0F) 0F else (pos - start) / (end - start)).coerceIn(0F, 1F)

/**
 * Scales the value's fraction of valueRange by width pixels. The value is clamped to the range
 * first, so 1200 in 100..1000 maps to the full width.
 */
private fun Float.toPosition(valueRange: ClosedFloatingPointRange<Float>, width: Int): Float {
    val coercedValue = coerceIn(valueRange.start, valueRange.endInclusive)
    return width * calcFraction(valueRange.start, valueRange.endInclusive, coercedValue)
}

private fun formatCurrencyValue(
    number: Float,
    pCurrency: String,
    wholeNumber: Boolean = false
): String {
    // Uses the default locale's currency format and lets fraction digits drop to zero. Setting
    // wholeNumber also caps them at zero, so the formatter rounds to an integer rather than
    // truncating.
    val format = NumberFormat.getCurrencyInstance().apply {
        minimumFractionDigits = 0
        if (wholeNumber) maximumFractionDigits = 0
    }
    return formatCurrencySafely(number, pCurrency, format)
}

private fun formatCurrencySafely(
    number: Float,
    currency: String,
    pFormat: NumberFormat
): String {
    // Sets the currency from its code, then formats. Currency.getInstance throws for an unknown
    // code, and this happens inside the block given to NullSafe.getOrDefault along with an
    // empty-string default.
    return NullSafe.getOrDefault(
        {
            pFormat.currency = Currency.getInstance(currency)
            pFormat.format(number)
        },
        ""
    )!!
}

private fun buildValueLabel(
    input: Float,
    currency: String? = null,
    wholeNumbers: Boolean,
    showCurrency: Boolean
): String {
    // Currency formatting is used only when showCurrency is true and a code is given. Otherwise
    // the number is written plainly, truncated by toInt when wholeNumbers is set, then a space and
    // the code, or a bare space when the code is null. Example: 150.6f with "EUR", whole numbers
    // and showCurrency false gives "150 EUR".
    return when {
        showCurrency && currency != null ->
            formatCurrencyValue(
                number = input,
                pCurrency = currency,
                wholeNumber = wholeNumbers
            )
        else -> "${if (wholeNumbers) input.toInt() else input} ${currency ?: ""}"
    }
}
// endregion

// region Previews
@Preview
@Composable
fun PreviewF2MHorizontalRangeSlider() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(greyBase)
    ) {
        // The preview state starts at the whole valueRange, so both thumbs begin at the track
        // ends; onValueChange writes back to this state so the thumbs move.
        var currentValues by remember { mutableStateOf(150f..700f) }
        F2MHorizontalRangeSlider(
            values = currentValues,
            currency = "EUR",
            valueRange = 150f..700f,
            showBoundsInner = true,
            mode = TickMode.FIRST_AND_LAST,
            trackHeight = 3.dp,
            thumbColor = accentLight,
            activeTrackColor = accentLight,
            inactiveTrackColor = Color.White,
            activeTickColor = accentLight,
            inactiveTickColor = Color.White,
            labelColor = Color.White,
            boundsColor = Color.White,
            onValueChange = { currentValues = it }
        )
    }
}

@Preview
@Composable
fun PreviewF2MHorizontalSimpleSliderWithAbovePriceAndValue() {
    Free2MoveTheme {
        var currentValue by remember { mutableStateOf(200f) }

        // Sample price table keyed by slider value. The starting value 200 is an exact key, so the
        // added price starts at 60, while 250 would pick 70 because ties go to the higher key.
        val addedPriceList = TreeMap<Float, Int>().apply {
            putAll(
                mapOf(
                    100f to 50,
                    200f to 60,
                    300f to 70,
                    500f to 80,
                    900f to 100,
                    1000f to 120
                )
            )
        }
        // onAddedPriceChanged is empty here; the shown added price comes from the slider's own
        // remembered state.
        F2MHorizontalSimpleSlider(
            value = currentValue,
            currency = "EUR",
            addedPrices = addedPriceList,
            addedPriceCurrency = "EUR",
            valueRange = 100f..1000f,
            thumbColor = accentLight,
            activeTrackColor = accentLight,
            inactiveTrackColor = primaryTranslucent,
            activeTickColor = accentLight,
            inactiveTickColor = accentLight,
            onValueChange = {
                currentValue = it
            },
            onAddedPriceChanged = {
            }
        )
    }
}
//endregion
