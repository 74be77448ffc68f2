/*
 * Holds four stored composable lambdas, each drawing one spinner variant with fixed sample data.
 * They show a spinner with a drop-down list of rows, an editable amount field whose validation has
 * failed, a full-width spinner without a drop-down, and a spinner over three items. The lambdas
 * share no state, and every callback they pass is empty.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

@Suppress("FunctionName", "PrivatePropertyName", "InjectDispatcher")
object `ComposableSingletons$SpinnerKt` {
    /**
     * The span runs from character 0 up to, but not including, 6. That covers all six characters
     * of Item 2, so the whole selected text takes the span colour.
     */
    val `lambda-1`: @Composable () -> Unit = {
        SpinnerWithSimpleLabelDropDown(
            label = "Select your item",
            selectedItems = AnnotatedString(
                text = "Item 2",
                spanStyles = listOf(
                    AnnotatedString.Range<SpanStyle>(
                        SpanStyle(
                            color = Color(4293390898)
                        ), 0, 6
                    )
                )
            ),
            items = {
                item(
                    key = "Item 1",
                    contentType = "Item 1"
                ) {
                    // Each row uses its own text as key and content type, so the two keys differ.
                    // fillParentMaxWidth sizes the row to the width of the list that hosts it.
                    spinnerItem(value = AnnotatedString("Item 1"), supportingText = "0.45", modifier = Modifier.fillParentMaxWidth(), onClick = {
                    })
                }
                item(
                    key = "Item 2",
                    contentType = "Item 2"
                ) {
                    spinnerItem(value = AnnotatedString("Item 2"), supportingText = "0.45", modifier = Modifier.fillParentMaxWidth(), onClick = {
                    })
                }
            }
        )
    }

    /**
     * Shows edit mode holding the text 3, with a failing validation state that carries a message
     * and no icon.
     */
    val `lambda-2`: @Composable () -> Unit = {
        SpinnerWithSimpleLabelEditMode(
            label = "Amount",
            placeholder = "Label",
            text = "3",
            subtitle = "-5%/month",
            onChangeText = {},
            validationState = ValidationState(isValid = false, message = "message", icon = null)
        )
    }

    val `lambda-3`: @Composable () -> Unit = {
        SpinnerWithoutDropDown(
            modifier = Modifier.fillMaxWidth(),
            label = "Select your item",
            value = AnnotatedString("0.32"),
            subtitle = "-5%/month",
            onClick = {}
        )
    }

    /**
     * The index is remembered across recompositions and starts at 0, so the first of the three
     * items is passed as selected.
     */
    val `lambda-4`: @Composable () -> Unit = {
        val selectedIndex = remember { mutableStateOf(0) }
        Spinner(
            items = listOf(
                AnnotatedString("Item 1"), AnnotatedString("Item 2"), AnnotatedString("Item 3")
            ),
            selectedIndex = selectedIndex.value,
            label = "Select your item",
            onItemSelected = {}
        )
    }
}
