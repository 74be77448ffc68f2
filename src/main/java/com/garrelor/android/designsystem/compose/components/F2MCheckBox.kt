/*
 * Draws a checkbox row where the whole row is the toggle, shows an error caption above it, and
 * swaps the box for a spinner while a change is pending. A tap updates the local checked value,
 * marks it as loading, then calls onCheckedChange. The caller clears the spinner through
 * resetLoading. Both the caption and the red unchecked colour read selectorWrapper.state.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.disabled
import com.garrelor.android.designsystem.compose.theme.primary
import com.garrelor.android.designsystem.utils.SelectorWrapper

@Composable
fun F2MCheckbox(
    selectorWrapper: SelectorWrapper,
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    onCheckedChange: (Boolean) -> Unit = {},
    enabled: Boolean = true,
    required: Boolean = false,
    resetLoading: Boolean = true,
    content: @Composable (() -> Unit)? = null,
    label: String = ""
) {
    // The checked parameter only sets the first value of this state; later values passed in are
    // not read, so the row keeps its own toggled value.
    val checkedState = remember { mutableStateOf(checked) }
    val loadingState = remember { mutableStateOf(LoadingState.NOTHING) }

    // With the default resetLoading = true, each recomposition clears loading, so the spinner a
    // tap sets goes away at the next recomposition. To keep it, the caller passes false until the
    // change is done, then true.
    if (resetLoading) loadingState.value = LoadingState.NOTHING

    // The caption needs both an error state and a string id. An error with a null errorId still
    // turns the unchecked box red further down.
    val errorVisible = selectorWrapper.state.isError() && selectorWrapper.errorId != null

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        AnimatedVisibility(visible = errorVisible) {
            // errorId is checked for null again here because the animated content can stay on
            // screen while it fades out.
            selectorWrapper.errorId?.let {
                Text(
                    modifier = Modifier.padding(2.dp),
                    text = stringResource(id = it),
                    color = MaterialTheme.colors.error,
                    maxLines = 1,
                    style = MaterialTheme.typography.caption,
                )
            }
        }
        // The whole row is one toggle target with the checkbox role, so taps on the content toggle
        // it as well. The handler sets the local value and loading before the callback, so the
        // caller gets the new value.
        Row(
            modifier = Modifier.toggleable(
                value = checkedState.value,
                enabled = enabled,
                role = Role.Checkbox,
                onValueChange = {
                    checkedState.value = it
                    loadingState.value = LoadingState.LOADING
                    onCheckedChange(checkedState.value)
                },
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier.size(28.dp),
                contentAlignment = Alignment.Center
            ) {
                when (loadingState.value) {
                    // onCheckedChange = null makes this Checkbox display-only, so clicks are
                    // handled only by the row.
                    LoadingState.NOTHING -> Checkbox(
                        checked = checkedState.value,
                        onCheckedChange = null,
                        colors = CheckboxDefaults.colors(
                            checkedColor = MaterialTheme.colors.primary,
                            uncheckedColor = if (selectorWrapper.state.isError()) {
                                MaterialTheme.colors.error
                            } else {
                                MaterialTheme.colors.primary
                            },
                            checkmarkColor = MaterialTheme.colors.surface,
                            disabledColor = disabled
                        ),
                        modifier = Modifier.withId("$label-CheckBox")
                    )
                    else -> CircularProgressIndicator(
                        modifier = Modifier
                            .size(20.dp)
                            .align(Alignment.Center)
                            .withId("$label-Progress"),
                        color = primary,
                        strokeWidth = 2.dp
                    )
                }
            }

            // The asterisk sits between the box and the caller's content.
            if (required) {
                Text(
                    text = "*",
                    modifier = Modifier.withId("$label-Required"),
                    style = MaterialTheme.typography.body1.copy(color = primary)
                )
            }

            content?.let {
                content.invoke()
            }
        }
    }
}

@Preview
@Composable
fun PreviewF2MCheckbox() {
    Free2MoveTheme {
        // The preview uses a default SelectorWrapper and a button as the row content.
        val selectorWrapper = SelectorWrapper()
        F2MCheckbox(
            selectorWrapper = selectorWrapper,
            content = {
                F2MButton(
                    onClick = {
                        //do nothing
                    }, text = "TEST"
                )
            }
        )
    }
}
