/*
 * Shows a modal bottom sheet that holds a single terms checkbox with a linked label, above a
 * reserve button that stays disabled until the terms are ticked. The caller owns the sheet state
 * and the Terms object. Toggling the row writes the new value into that Terms object and reports
 * it through onTermsChanged. Tapping the label opens the terms attachment as a web page. The
 * button hides the sheet and calls onProceed. The layout's own content is empty, so this
 * composable draws nothing besides the sheet.
 */
package com.pelriria.android.app.ui.payment

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.compose.components.BottomBarCustom
import com.garrelor.android.designsystem.compose.components.HyperLinkText
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.primaryDark
import com.garrelor.android.designsystem.compose.theme.spacing
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.home.adapter.getStringResource
import com.pelriria.android.core.data.model.Terms
import com.pelriria.android.core.ui.Intents
import com.pelriria.android.core.ui.MediaHelper
import kotlinx.coroutines.launch

/**
 * The reserve button reads terms?.checked when this composable runs, so the button's enabled state
 * follows the parent's recomposition after onTermsChanged.
 */
@ExperimentalMaterialApi
@Composable
fun TermsBottomSheet(
    state: ModalBottomSheetState,
    terms: Terms?,
    onTermsChanged: (Terms) -> Unit,
    onProceed: () -> Unit,
) {
    // This scope is needed because state.hide() is a suspend call made from a click handler.
    // onProceed runs without waiting for it.
    val scope = rememberCoroutineScope()
    // The context is read here, in composable scope, because the link's onClick lambda cannot read
    // LocalContext itself.
    val context: Context = LocalContext.current
    // Takes the theme's large shape and squares off only the bottom corners, so only the top edge
    // of the sheet is rounded.
    val shape = MaterialTheme.shapes.large.copy(
        bottomEnd = CornerSize(0),
        bottomStart = CornerSize(0)
    )
    // Every gap and padding inside the sheet comes from these theme spacing values.
    val spacing = MaterialTheme.spacing

    // The sheet's visibility depends only on the state passed in, so the caller must show the
    // sheet; this composable only hides it.
    ModalBottomSheetLayout(
        sheetState = state,
        sheetShape = shape,
        sheetBackgroundColor = Color.White,
        sheetContent = {
            // Top
            Spacer(modifier = Modifier.height(spacing.sectionTop))

            // Content
            Column(
                modifier = Modifier.padding(
                    horizontal = spacing.horizontalPadding
                ),
                verticalArrangement = Arrangement.spacedBy(spacing.itemSpacing),
                horizontalAlignment = Alignment.Start,
            ) {
                // A null terms draws an empty column, and the button stays disabled because
                // null?.checked == true is false.
                terms?.apply {
                    // The whole row is the toggle target and uses Role.Checkbox for accessibility.
                    // A toggle first assigns the value to checked on the caller's own Terms
                    // instance, then passes that same instance to onTermsChanged.
                    Row(
                        modifier = Modifier.toggleable(
                            value = checked,
                            role = Role.Checkbox,
                            onValueChange = {
                                this.checked = it
                                onTermsChanged(this)
                            }
                        ),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The fixed 28dp box centres the checkbox so the row keeps the same height
                        // as other rows.
                        Box(
                            modifier = Modifier.size(28.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            // With onCheckedChange set to null, the checkbox only shows the value,
                            // and every tap goes through the row's toggleable modifier.
                            Checkbox(
                                checked = checked,
                                onCheckedChange = null,
                                modifier = Modifier.withId("terms-CheckBox"),
                                colors = CheckboxDefaults.colors(
                                    checkedColor = MaterialTheme.colors.primary,
                                    uncheckedColor = MaterialTheme.colors.primary,
                                    checkmarkColor = MaterialTheme.colors.onPrimary,
                                    disabledColor = primaryDark,
                                )
                            )
                        }

                        // A null label becomes an empty string. The click does nothing when the
                        // terms have no attachment.
                        HyperLinkText(
                            fullText = stringResource(R.string.unicorn_carsharing_sharenow_terms_and_conditions_hyperlink),
                            styledText = label ?: "",
                            testTag = "terms-text",
                            onClick = {
                                this@apply.attachment?.also {
                                    // The page URL is built from the attachment's slug, and the
                                    // page title comes from the terms-and-conditions string
                                    // resource.
                                    Intents.openWebPage(
                                        context,
                                        getStringResource(R.string.title_terms_and_conditions, context),
                                        MediaHelper.buildMediaUrlNoCache(it.slug, true)
                                    )
                                }
                            },
                        )
                    }
                }
            }

            // Bottom
            Spacer(modifier = Modifier.height(spacing.sectionBottom))

            BottomBarCustom(
                modifier = Modifier.fillMaxWidth(),
                buttonText = stringResource(R.string.unicorn_carsharing_ride_button_reserve),
                onButtonClicked = {
                    scope.launch { state.hide() }
                    onProceed()
                },
                testTag = "validate",
                isEnabled = terms?.checked == true,
                hasShadow = false
            )
        },
        content = {}
    )
}

/**
 * The preview uses a Hidden sheet state, checked terms so the button is enabled, and no
 * attachment, so tapping the link does nothing.
 */
@OptIn(ExperimentalMaterialApi::class)
@Preview
@Composable
private fun PreviewOptionBottomSheet() {
    // The theme wrapper supplies the MaterialTheme colours and shapes that the sheet reads.
    Free2MoveTheme {
        // Both callbacks are empty, so toggling in the preview changes only the Terms object built
        // here.
        TermsBottomSheet(
            state = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden),
            terms = Terms(
                checked = true,
                label = "Terms and conditions",
                required = true,
                code = "",
                attachment = null,
            ),
            onTermsChanged = {},
            onProceed = {},
        )
    }
}
