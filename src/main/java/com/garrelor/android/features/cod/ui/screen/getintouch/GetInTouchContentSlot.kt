/*
 * Shows either the get-in-touch form or a generic error box, each in its own animated section,
 * chosen by whether model.genericError is null. The class holds the model, the enabled flag, the
 * callbacks, a coroutine scope and a bottom sheet state. renderContent passes the input, submit,
 * checkbox, selection and retry callbacks straight through to showGetInTouchContent. Only the
 * index click is handled here, where it opens the modal sheet.
 */
package com.garrelor.android.features.cod.ui.screen.getintouch

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.android.features.cod.ui.screen.getintouch.model.GetInTouchUiModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import unnamed.GenericErrorBox

class GetInTouchContentSlot(
    private val model: GetInTouchUiModel,
    private val enabled: Boolean,
    private val onInput1: (String) -> Unit,
    private val onInput2: (String) -> Unit,
    private val onInput3: (String) -> Unit,
    private val onInput4: (String) -> Unit,
    private val onInput5: (String) -> Unit,
    private val onSubmit: () -> Unit,
    private val onCheckedChange: (Boolean) -> Unit,
    private val onIndexSelected: (Int) -> Unit,
    private val onRetry: () -> Unit,
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState,
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
) {
    /**
     * Must be called from a composition. The two sections test the same null check with opposite
     * results, so setting an error makes the form leave while the box enters, and clearing it does
     * the reverse. Each section fades in and expands vertically on enter, and uses
     * AnimatedVisibility's default exit.
     */
    @Composable
    fun renderContent() {
        // The form is shown only while there is no generic error
        AnimatedVisibility(
            visible = model.genericError == null,
            enter = fadeIn().plus(expandVertically())
        ) {
            // onIndexClick launches state.show() in scope because show suspends and a click lambda
            // is not a coroutine. The chosen index comes back separately through onIndexSelected.
            showGetInTouchContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MaterialTheme.spacing.horizontalPadding),
                enabled = enabled,
                model = model,
                onInput1 = onInput1,
                onInput2 = onInput2,
                onInput3 = onInput3,
                onInput4 = onInput4,
                onInput5 = onInput5,
                onSubmit = onSubmit,
                onCheckedChange = onCheckedChange,
                onIndexClick = { scope.launch { state.show() } },
                onIndexSelected = onIndexSelected,
                onRetry = onRetry,
            )
        }

        // The error box replaces the form when a generic error is set
        AnimatedVisibility(
            visible = model.genericError != null,
            enter = fadeIn().plus(expandVertically())
        ) {
            // let turns genericError into a non-null value to pass to GenericErrorBox. If this
            // block is drawn while genericError is null, for example as the box exits after the
            // error clears, it draws nothing.
            model.genericError?.let { genericError ->
                GenericErrorBox(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = MaterialTheme.spacing.horizontalPadding),
                    genericError = genericError,
                    onPrimaryClick = onPrimaryClick,
                    onSecondaryClick = onSecondaryClick
                )
            }
        }
    }
}
