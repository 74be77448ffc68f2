/*
 * Shows a modal bottom sheet where the user sets a quantity for each payment option, then confirms
 * or cancels. The sheet state opens expanded and reports a swipe or tap to Hidden through
 * onDismiss. Each option row writes the new quantity into its Option object and passes that object
 * to onCheckboxClick. The confirm and cancel buttons start hiding the sheet and call onProceed or
 * onCancel straight away. The parent's Boolean show only drives reopening the sheet.
 */
package com.pelriria.android.app.ui.payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.garrelor.android.designsystem.compose.components.BottomBarCustom
import com.garrelor.android.designsystem.compose.components.F2MAutoResize
import com.garrelor.android.designsystem.compose.components.Option
import com.garrelor.android.designsystem.compose.components.defaultButton
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.spacing
import com.pelriria.android.app.R
import com.pelriria.android.core.data.model.Option
import com.pelriria.android.core.data.model.mapper.toDomain
import com.pelriria.android.core.domain.model.Price

import kotlinx.coroutines.launch

/**
 * The options list is displayed and changed in place, so the caller sees quantity edits on the
 * same Option instances it passed in.
 */
@Composable
fun OptionsBottomSheet(
    options: List<Option>,
    callToActionClick: ((title: String?, information: String?, attachmentSlug: String) -> Unit)? = null,
    onCheckboxClick: (Option) -> Unit,
    onDismiss: () -> Unit,
    onCancel: () -> Unit,
    onProceed: () -> Unit,
    show: Boolean
) {
    // confirmValueChange always returns true, so every state change is accepted, and a target of
    // Hidden also triggers onDismiss.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded,
        confirmValueChange = {
            if ( it == ModalBottomSheetValue.Hidden){
                onDismiss()
            }

            true
        }
    )

    // This scope is bound to this composition, and show() and hide() are suspend calls, so they
    // are launched here from effects and click handlers.
    val scope = rememberCoroutineScope()

    // Reopen the sheet whenever show changes
    LaunchedEffect(show){
        // The effect restarts each time show changes value, including the first composition, and
        // it calls sheetState.show() whatever that value is.
        scope.launch {
            sheetState.show()
        }
    }

    // Only the top corners keep the theme's medium rounding, and the bottom corners are set to
    // zero so the sheet meets the screen edge squarely.
    val shape = MaterialTheme.shapes.medium.copy(bottomEnd = CornerSize(0), bottomStart = CornerSize(0))
    ModalBottomSheetLayout(
        sheetContent = {
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.large))
            Text(
                stringResource(R.string.unicorn_carsharing_payment_option_title),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h6
            )
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.large))
            LazyColumn(
                modifier = Modifier.padding(horizontal = MaterialTheme.spacing.medium),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small)
            ){
                // A null name or code is shown as an empty string, and a null quantity is treated
                // as 0 for both the selected value and the quantity.
                items(options) { option ->
                    Option(modifier = Modifier.fillMaxWidth(),
                        text = option.name.orEmpty(),
                        tag = option.code.orEmpty(),
                        subText = Price.formatPrice(option.price?.toDomain()),
                        selectedValue = option.quantity ?: 0,
                        quantity = option.quantity ?: 0,
                        onValueChange = { quantity ->
                            option.quantity = quantity
                            onCheckboxClick(option)
                        },
                        info = option.information,
                        infoValue = option.attachment?.slug,
                        onInfoClick = callToActionClick,
                    )
                }
            }
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.extraLarge))
            BottomBarCustom(
                modifier = Modifier.padding(horizontal = MaterialTheme.spacing.extraLarge),
                buttonText = stringResource(id = R.string.unicorn_carsharing_payment_option_ok),
                onButtonClicked = {
                    scope.launch {
                        // The confirm button is enabled only when at least one option has a
                        // quantity of exactly 1, so quantities [0, 2] leave it disabled. hide()
                        // runs in a coroutine, so onProceed fires without waiting for the closing
                        // animation.
                        sheetState.hide()
                    }
                    onProceed.invoke()
                },
                testTag = "validate",
                resize = F2MAutoResize.Fixed,
                isEnabled = options.any { it.quantity == 1 },
                isLoading = false
            ) {


                // The secondary cancel button is placed inside the bottom bar's content slot,
                // under the confirm button.
                defaultButton(
                    text = stringResource(id = R.string.unicorn_carsharing_payment_option_ko),
                    modifier = Modifier.fillMaxWidth(),
                    testTag = "cancel",
                    resize = F2MAutoResize.Fixed,

                    onClick = {
                    scope.launch {
                        // As with confirm, onCancel is invoked immediately while the hide
                        // animation is still in progress.
                        sheetState.hide()
                    }
                    onCancel.invoke()
                })

            }
        },
        sheetState = sheetState,
        sheetShape = shape,
        sheetBackgroundColor = Color.White,
    ) {

    }


}

/**
 * The preview draws only the app theme with no sheet inside it.
 */
@Preview
@Composable
private fun PreviewOptionBottomSheet(){
    Free2MoveTheme {


    }
}
