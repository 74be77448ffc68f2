/*
 * Renders one option row whose layout depends on type: 1 gives a toggleable checkbox row, 0 or
 * lower a plain text row, and above 1 a quantity selector capped at type. A remembered loading
 * state ties the parts together. Toggling the row reports the new value and marks the row LOADING.
 * The spinner then replaces the checkbox only while the caller also passes isLoading. Passing
 * resetLoading clears the mark. An optional info icon forwards the row text, info and infoValue to
 * onInfoClick, and a preview composes the main variants.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.R
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.Neutral
import com.garrelor.android.designsystem.compose.theme.primary
import com.garrelor.android.designsystem.compose.theme.primaryDark
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.android.designsystem.compose.theme.surfaceGrey

/**
 * Values of an option row: selection states for selectedValue (1 is checked, below 1 greys the
 * sub text) and row types for type (1 is a checkbox row, 0 a plain row with the info icon).
 */
enum class Values(val value: Int) {
    /**
     * Option compares only these Int values, so UNSELECTED and INFO, and SELECTED and PRICE, are
     * interchangeable when passed in.
     */
    UNSELECTED(0),
    SELECTED(1),
    /**
     * Worked case: with value 2, selectedValue == 1 is false so the checkbox shows unchecked, but
     * 2 is not below 1 so the sub text is drawn in primary.
     */
    OPTIONAL_SELECTED(2),
    INFO(0),
    PRICE(1),
}

/**
 * selectedValue and type are plain Ints rather than Values. type picks the layout and, above 1, is
 * also the selector's maximum. Callbacks receive 1 or 0 from the checkbox row and the selector's
 * own value from the quantity row.
 */
@Composable
fun Option(
    modifier: Modifier = Modifier,
    text: String = "",
    tag: String = "",
    subText: String? = null,
    selectedValue: Int = 1,
    onValueChange: (Int) -> Unit = {},
    enabled: Boolean = true,
    info: String? = null,
    infoValue: String? = null,
    type: Int = 1,
    quantity: Int = 0,
    isLoading: Boolean = false,
    resetLoading: Boolean = false,
    onInfoClick: ((String?, String?, String) -> Unit)? = null
) {
    // The state is remembered per call site, so it survives recompositions. Only the row toggle
    // moves it off NOTHING.
    val loadingState = remember { mutableStateOf(LoadingState.NOTHING) }
    // The state is written during composition, so while the caller keeps resetLoading true it is
    // forced back to NOTHING on every recomposition. The spinner then stays hidden even if
    // isLoading is true.
    if (resetLoading) {
        loadingState.value = LoadingState.NOTHING
    }
    Free2MoveTheme {
        Row(
            modifier = modifier
                .then(
                    if (type == 1) {
                        // The whole row is the click target. A tap passes the negation of the
                        // current value. For example, selectedValue 2 counts as false, so a tap
                        // reports 1. The callback runs before the state becomes LOADING.
                        Modifier.toggleable(
                            value = selectedValue == 1,
                            enabled = enabled,
                            role = Role.Checkbox,
                            onValueChange = {
                                onValueChange(if (it) 1 else 0)
                                loadingState.value = LoadingState.LOADING
                            }
                        )
                    } else {
                        // Rows of other types get no toggle, so tapping them does nothing and only
                        // the info icon or selector reacts.
                        Modifier
                    }
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            if (type == 1) {
                // The fixed 28dp slot keeps the text from shifting when the 20dp spinner replaces
                // the checkbox.
                Box(
                    modifier = Modifier.size(28.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Both conditions are required. If isLoading is true but this row was never
                    // tapped, the checkbox stays visible, which keeps other rows from spinning on
                    // a shared flag.
                    if (isLoading && (loadingState.value != LoadingState.NOTHING)) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .size(20.dp)
                                .align(Alignment.Center),
                            color = primary,
                            strokeWidth = 2.dp
                        )
                    } else {
                        // With onCheckedChange null the checkbox only displays the value, so the
                        // row toggle stays the single handler of clicks.
                        Checkbox(
                            colors = CheckboxDefaults.colors(
                                checkedColor = MaterialTheme.colors.primary,
                                uncheckedColor = MaterialTheme.colors.primary,
                                checkmarkColor = MaterialTheme.colors.onSurface,
                                disabledColor = primaryDark
                            ),
                            checked = selectedValue == 1, onCheckedChange = null,
                            modifier = Modifier.testTag("$tag-CheckBox").align(Alignment.Center)
                        )
                    }
                }
            }

            // The weight makes the text column take the remaining width, pushing the info icon or
            // selector to the end of the row.
            Column(
                modifier = Modifier
                    .padding(start = MaterialTheme.spacing.small)
                    .weight(1f),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = text,
                    modifier = Modifier.testTag("$tag-text"),
                    style = MaterialTheme.typography.body1
                )
                if (subText != null) {
                    // Colour follows the selection: 0 or any negative value gives surfaceGrey,
                    // while 1 and 2 give primary.
                    Text(
                        text = subText,
                        style = MaterialTheme.typography.body1.copy(color = if (selectedValue < 1) surfaceGrey else primary)
                    )
                }
            }
            // This branch covers the checkbox row and the plain row. Either shows the info icon
            // only when info is non-null.
            if (type <= 1) {
                if (info != null) {
                    // if there is some info to be displayed, then inflate the info icon
                    val indication = ripple(false, 24.dp)
                    // The interaction source lives inside the info check, so it is recreated if
                    // info goes from null to non-null.
                    val interactionSource = remember { MutableInteractionSource() }
                    Icon(
                        painter = painterResource(id = R.drawable.ic_info_18dp),
                        contentDescription = "$tag-information",
                        tint = surfaceGrey,
                        modifier = Modifier
                            .size(24.dp)
                            .align(Alignment.CenterVertically)
                            .clickable(interactionSource = interactionSource, indication = indication) {
                                // A missing infoValue is passed as an empty string, while text and
                                // info are passed as given.
                                onInfoClick?.invoke(text, info, infoValue ?: "")
                            }
                            .testTag("$tag-information")
                    )
                }
            } else {
                // disabled options ignore changes coming from the quantity selector
                val onSelectorChange: (Int) -> Unit = if (enabled) onValueChange else ({})
                // The selector is enabled only while the local loading state is NOTHING. Only the
                // checkbox toggle sets that state to LOADING, and resetLoading clears it.
                // type is the highest quantity the selector offers.
                F2MMoreOrLess(
                    maxValue = type,
                    quantity = quantity,
                    quantityColor = if (selectedValue == 0) Neutral else primary,
                    withLoading = loadingState.value == LoadingState.NOTHING,
                    isLoading = isLoading,
                    resetLoading = resetLoading,
                    buttonColor = primary,
                    tag = "$tag-moreLess",
                    onValueChanged = onSelectorChange
                )
            }
        }
    }
}

/**
 * Shows the option variants stacked with 10dp spacing on the theme background.
 */
@Composable
@Preview
fun PreviewOption() {
    Free2MoveTheme {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.background)
        ) {
            Column(
                modifier = Modifier.padding(10.dp),
                verticalArrangement = Arrangement.spacedBy(space = 10.dp)
            ) {
                // All defaults: selectedValue 1 and type 1 give a checked checkbox row with no sub
                // text.
                Option(
                    text = "Options"
                )

                Option(
                    text = "Options",
                    selectedValue = Values.UNSELECTED.value,
                )

                // Disabled, so the toggle ignores taps while the checkbox still renders unchecked.
                Option(
                    text = "Options",
                    selectedValue = Values.UNSELECTED.value,
                    enabled = false
                )

                Option(
                    text = "Options",
                    subText = "Sub Option",
                    selectedValue = Values.UNSELECTED.value
                )

                // The value depends on the system theme: dark gives 2, an unchecked box with
                // primary sub text, and light gives 0, with grey sub text.
                Option(
                    text = "Options",
                    subText = "Sub Option",
                    selectedValue = if (isSystemInDarkTheme())Values.OPTIONAL_SELECTED.value else Values.UNSELECTED.value
                )

                Option(
                    text = "Options",
                    subText = "Sub Option",
                    selectedValue = Values.SELECTED.value
                )

                Option(
                    text = "Options",
                    subText = "Sub Option",
                    selectedValue = Values.SELECTED.value,
                    info = "The message that will be displayed"
                )

                // PRICE is 1, the same as the default type, so this renders as an ordinary checked
                // checkbox row.
                Option(
                    text = "Options",
                    subText = "Price Options",
                    selectedValue = 1,
                    type = Values.PRICE.value
                )

                Option(
                    text = "Options",
                    selectedValue = 1,
                    type = Values.PRICE.value
                )

                // Type 3 switches to the quantity selector with a maximum of 3, starting at
                // quantity 1, with primary quantity colour.
                Option(
                    text = "Options",
                    subText = "Quantity Options",
                    selectedValue = 1,
                    type = 3,
                    quantity = 1
                )

                // selectedValue 0 makes the selector show its quantity in Neutral, with a maximum
                // of 6.
                Option(
                    text = "Options",
                    selectedValue = 0,
                    type = 6,
                    quantity = 0
                )

                // The default type is kept, so this is an unchecked checkbox row whose sub text is
                // still primary.
                Option(
                    text = "Options",
                    subText = "Info Options",
                    selectedValue = Values.OPTIONAL_SELECTED.value
                )

                // INFO is 0, giving a plain row with no checkbox; since info is null, no icon is
                // drawn either.
                Option(
                    text = "Options",
                    selectedValue = Values.OPTIONAL_SELECTED.value,
                    type = Values.INFO.value
                )
            }
        }
    }
}
