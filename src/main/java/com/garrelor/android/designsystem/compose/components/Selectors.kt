/*
 * Provides selection controls for Compose: multi-select button rows over a list of labels, over a
 * label-to-flag map and over an integer range, plus a minus/count/plus stepper and a themed radio
 * button. None of the controls store the selection themselves. Each one renders from the selection
 * it is given, and on a tap it builds a new copy with one change and passes it to the caller's
 * callback, so the caller must store that copy and recompose for the change to appear. The stepper
 * keeps one remembered flag, set on each tap, which together with isLoading decides whether a
 * spinner replaces the count. Previews at the end render each control with sample data.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.advertiseBlue
import com.garrelor.android.designsystem.compose.theme.advertiseDarkBlue
import com.garrelor.android.designsystem.compose.theme.spacing
import com.google.accompanist.flowlayout.FlowRow

/**
 * Selection is by position in values, so two equal labels are still two separate, independently
 * selectable items.
 */
@Composable
fun SelectorButton(
    modifier: Modifier = Modifier,
    values: List<String>,
    currentValueSelected: Set<Int>,
    tag: String = "SelectorButtonList",
    valueTag: String = "SelectorButtonListValue",
    enabled: Boolean = false,
    onValueIndexSelected: (Set<Int>) -> Unit
) {
    // FlowRow wraps the buttons onto further lines when they do not fit, with small spacing both
    // between buttons and between lines.
    FlowRow(
        modifier = modifier.withId(tag),
        mainAxisSpacing = MaterialTheme.spacing.small,
        crossAxisSpacing = MaterialTheme.spacing.small
    ) {
        // Each callback captures the currentValueSelected of this composition and copies it, so
        // the caller's set is never mutated, and a second tap before recomposition starts again
        // from that same older set.
        values.forEachIndexed { index, value ->
            SelectableTextButton(
                selected = currentValueSelected.contains(index),
                text = value,
                enabled = enabled,
                tag = valueTag,
                onSelectedChange = { selected ->
                    val newSelection = currentValueSelected.toMutableSet()
                    if (selected) {
                        newSelection.add(index)
                    } else {
                        // Removing an index that is absent leaves the copy unchanged, yet the
                        // callback still fires with it.
                        newSelection.remove(index)
                    }
                    onValueIndexSelected(newSelection)
                }
            )
        }
    }
}

/**
 * Keys are the button labels and values their selected flags; buttons appear in the map's
 * iteration order.
 */
@Composable
fun SelectorButtonSimpleStringList(
    modifier: Modifier = Modifier,
    values: Map<String, Boolean>,
    tag: String = "SelectorButtonList",
    valueTag: String = "SelectorButtonListValue",
    enabled: Boolean = false,
    onValueIndexSelected: (Map<String, Boolean>) -> Unit
) {
    FlowRow(
        modifier = modifier.withId(tag),
        mainAxisSpacing = MaterialTheme.spacing.small,
        crossAxisSpacing = MaterialTheme.spacing.small
    ) {
        for (entry in values) {
            SelectableTextButton(
                selected = entry.value,
                text = entry.key,
                enabled = enabled,
                tag = valueTag,
                onSelectedChange = {
                    // Toggles the entry whatever the reported state
                    val newValues = values.toMutableMap()
                    if (newValues.containsKey(entry.key)) {
                        // The !! cannot fail because containsKey was checked and the map's values
                        // are non-null; for example {"A" to true} becomes {"A" to false} after a
                        // tap on A.
                        newValues[entry.key] = !newValues[entry.key]!!
                    }
                    onValueIndexSelected(newValues)
                }
            )
        }
    }
}

/**
 * The range is inclusive, so from = 1 and to = 3 shows 1, 2 and 3, while from greater than to
 * shows nothing; the selection holds the numbers themselves, not positions.
 */
@Composable
fun SelectorNumberList(
    modifier: Modifier = Modifier,
    from: Int,
    to: Int,
    currentValueSelected: Set<Int>,
    tag: String = "SelectorNbPlaces",
    valueTag: String = "SelectorNbPlacesOneValue",
    enabled: Boolean = false,
    highlightLast: Boolean = false,
    onValueSelected: (Set<Int>) -> Unit
) {
    FlowRow(
        modifier = modifier.withId(tag),
        mainAxisSpacing = MaterialTheme.spacing.small,
        crossAxisSpacing = MaterialTheme.spacing.small
    ) {
        for (value in from..to) {
            // Each button receives a per-value tag such as "SelectorNbPlacesOneValue_2", and only
            // the button for to is highlighted, and only when highlightLast is set.
            SelectableNumberButton(
                Modifier.withId(valueTag),
                value,
                currentValueSelected.contains(value),
                enabled,
                "${valueTag}_$value",
                highlightLast && value == to
            ) { selected ->
                val newSelection = currentValueSelected.toMutableSet()
                if (selected) {
                    newSelection.add(value)
                } else {
                    newSelection.remove(value)
                }
                onValueSelected(newSelection)
            }
        }
    }
}

/**
 * The quantity comes from the caller; taps report a proposed new value through onValueChanged and
 * never change the shown number directly.
 */
@Composable
fun F2MMoreOrLess(
    modifier: Modifier = Modifier,
    quantity: Int,
    maxValue: Int = Int.MAX_VALUE,
    minValue: Int = 0,
    quantityColor: Color = advertiseBlue,
    quantityTextStyle: TextStyle = MaterialTheme.typography.body1,
    withLoading: Boolean = true,
    isLoading: Boolean = false,
    resetLoading: Boolean = false,
    buttonColor: Color = quantityColor,
    signColor: Color = Color.Unspecified,
    buttonTextStyle: TextStyle = MaterialTheme.typography.button,
    tag: String = "F2MMoreOrLess",
    onValueChanged: (newQuantity: Int) -> Unit
) {
    // The flag survives recomposition and starts at NOTHING; a tap on either button moves it to
    // LOADING.
    val loadingState = remember {
        mutableStateOf(LoadingState.NOTHING)
    }
    // While resetLoading stays true, every composition writes NOTHING again, so a tap during that
    // time has no lasting effect on the spinner.
    if (resetLoading) {
        loadingState.value = LoadingState.NOTHING
    }
    // The row has a fixed width and SpaceBetween pushes the two buttons to its edges, leaving the
    // count centred between them.
    Row(
        modifier = modifier
            .width(selectorWidth),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Less button
        MoreLessButton(
            style = ButtonStyle.Less,
            color = buttonColor,
            enabled = withLoading,
            textStyle = buttonTextStyle,
            signColor = signColor,
            tag = "${tag}_left"
        ) {
            // With withLoading false the callback still fires, with the unchanged quantity and no
            // loading flag set. Otherwise the value is clamped by an equality test: with minValue
            // 0, quantity 3 gives 2 and quantity 0 stays 0.
            val newQuantity = when {
                withLoading -> {
                    loadingState.value = LoadingState.LOADING

                    when (quantity) {
                        minValue -> minValue
                        else -> quantity - 1
                    }
                }
                else -> quantity
            }

            // The callback fires even when the value did not change, for example at the minimum.
            onValueChanged.invoke(newQuantity)
        }
        when {
            // The spinner needs both the caller's isLoading and a tap since the last reset;
            // isLoading alone still shows the number.
            isLoading && loadingState.value != LoadingState.NOTHING -> {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(20.dp)
                        .align(Alignment.CenterVertically),
                    color = advertiseBlue,
                    strokeWidth = 2.dp
                )
            }
            else -> {
                Text(
                    text = quantity.toString(),
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .withId("${tag}_current_quantity"),
                    style = quantityTextStyle
                        .copy(
                            color = quantityColor,
                            fontWeight = FontWeight.Bold
                        )
                )
            }
        }
        // More button
        MoreLessButton(
            style = ButtonStyle.More,
            color = buttonColor,
            enabled = withLoading,
            textStyle = buttonTextStyle,
            signColor = signColor,
            tag = "${tag}_right"

        ) {
            // The equality test against maxValue also keeps the default Int.MAX_VALUE from
            // overflowing to a negative value on +1.
            val newQuantity = when {
                withLoading -> {
                    loadingState.value = LoadingState.LOADING

                    when (quantity) {
                        maxValue -> maxValue
                        else -> quantity + 1
                    }
                }
                else -> quantity
            }

            onValueChanged.invoke(newQuantity)
        }
    }
}

/**
 * Selected and unselected states share the same blue, so only the filled dot tells them apart; the
 * disabled state uses the dark blue.
 */
@Composable
fun F2MRadioButton(
    modifier: Modifier = Modifier,
    selected: Boolean,
    enabled: Boolean = true,
    tag: String = "F2MRadioButton",
    onClick: (() -> Unit)?,
) = RadioButton(
    selected = selected,
    onClick = onClick,
    modifier = modifier.withId(tag),
    enabled = enabled,
    colors = RadioButtonDefaults.colors(
        selectedColor = advertiseBlue,
        unselectedColor = advertiseBlue,
        disabledColor = advertiseDarkBlue
    )
)

/////////////////////////////////////////////////////////////////////////////
// Internal

@Composable
private fun MoreLessButton(
    modifier: Modifier = Modifier,
    style: ButtonStyle,
    color: Color = advertiseBlue,
    enabled: Boolean = true,
    textStyle: TextStyle = MaterialTheme.typography.button,
    signColor: Color = Color.Unspecified,
    tag: String = "MoreLessButton",
    onClick: () -> Unit
) {
    // enabled changes only the background, which drops to 10% alpha when false; onClick is wired
    // either way, so taps still reach the caller.
    FloatingActionButton(
        onClick = onClick,
        modifier = modifier
            .size(fabSize)
            .withId("${tag}_fab"),
        backgroundColor = when (enabled) {
            true -> color
            false -> color.copy(0.1f)
        }
    ) {
        Text(
            modifier = Modifier
                .padding(0.dp)
                .withId("${tag}_sign"),
            text = when (style) {
                ButtonStyle.More -> "+"
                // Uses the Unicode minus sign rather than a hyphen, so it has the same width as
                // the plus.
                ButtonStyle.Less -> "\u2212"
            },
            textAlign = TextAlign.Center,
            style = textStyle.copy(color = signColor)
        )
    }
}

/**
 * Two 30dp buttons inside the 107dp row leave 47dp for the count or the spinner.
 */
private val fabSize = 30.dp
private val selectorWidth = 107.dp

// ANCHOR Preview

@Preview
@Composable
fun PreviewQuantityNumberSelector() = Free2MoveTheme {
    // Shows 1 to 3 with 1 selected and 3 highlighted; the empty callback means taps change
    // nothing.
    SelectorNumberList(
        from = 1,
        to = 3,
        currentValueSelected = setOf(1),
        enabled = true,
        highlightLast = true,
    ) {
    }
}

@Preview
@Composable
fun PreviewQuantityMoreLess() = Free2MoveTheme {
    // The quantity is kept in state so taps visibly step it. Because isLoading stays false here,
    // the spinner never appears.
    var quantity by remember { mutableStateOf(0) }

    F2MMoreOrLess(
        modifier = Modifier.background(Color.White),
        quantity = quantity,
        quantityColor = advertiseBlue
    ) {
        quantity = it
    }
}

@Preview
@Composable
fun PreviewSelectorText() = Free2MoveTheme {
    // Index 1 is selected, so "value 2" starts highlighted.
    SelectorButton(
        modifier = Modifier.padding(16.dp).wrapContentWidth(),
        values = listOf("value 1", "value 2", "value 3"),
        currentValueSelected = setOf(1),
        enabled = true,
    ) {
    }
}


@Preview
@Composable
fun PreviewRadioButton() = Free2MoveTheme {
    // Shows a selected radio button; the empty onClick leaves it selected after taps.
    F2MRadioButton(selected = true) {

    }
}
