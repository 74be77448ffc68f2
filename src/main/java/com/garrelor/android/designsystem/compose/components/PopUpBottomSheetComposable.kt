/*
 * Renders a full-screen popup that shows a title and description above a bottom group holding an
 * optional action button and a close button. An outer column pushes content to the bottom, and an
 * upper column takes all leftover height so the text is centered in the free space while the
 * controls stay pinned to the bottom. Test tags for the title, description and button are built
 * from the testTag prefix. For example, the default prefix gives
 * "PopUpBottomSheetComposable_title". Two previews render the popup with and without the action
 * button.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.spacing

/**
 * Popup Bottom Sheet.
 *
 * @param title Title.
 * @param description Description.
 * @param testTag Prefix of the test tags of the title, description and button.
 * @param buttonText Optional button text.
 * @param buttonClick Optional button click listener.
 * @param onCloseClick Close click listener.
 */
@Composable
fun PopUpBottomSheetComposable(
    title: String,
    description: String,
    testTag: String = "PopUpBottomSheetComposable",
    buttonText: String? = null,
    buttonClick: (() -> Unit)? = null,
    onCloseClick: () -> Unit,
) {
    // All content sits inside a full-screen background wrapper, which is given an alpha of 0.85f.
    BoxWithFree2MoveBackground(modifier = Modifier.fillMaxSize(), alpha = 0.85f) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Bottom
        ) {
            // weight(1f) makes this column absorb every pixel the bottom column does not use, so
            // Arrangement.Center centers the text in that gap. Without it the column would shrink
            // to its content and the outer Arrangement.Bottom would stack the text directly on the
            // buttons.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = MaterialTheme.spacing.contentPadding),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // Title and description force black text on top of the theme typography, so they
                // ignore any theme text color.
                Text(
                    modifier = Modifier.withId("${testTag}_title"),
                    text = title,
                    style = MaterialTheme.typography.h5.copy(
                        color = Color.Black,
                        fontWeight = FontWeight.Bold,
                    )
                )
                Spacer(
                    modifier = Modifier.height(MaterialTheme.spacing.textSpacing)
                )
                Text(
                    modifier = Modifier.withId("${testTag}_description"),
                    text = description,
                    style = MaterialTheme.typography.body1.copy(
                        color = Color.Black,
                    )
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MaterialTheme.spacing.buttonsPadding),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The button is shown only when buttonText is non-null. If buttonText is set but
                // buttonClick is null, the button still renders and its click does nothing,
                // because the listener is invoked through ?.
                buttonText?.let {
                    defaultButton(
                        modifier = Modifier.fillMaxWidth(),
                        testTag = "${testTag}_button",
                        text = it,
                        onClick = {
                            buttonClick?.invoke()
                        }
                    )
                }
                // This spacer is always added, so the close button keeps the same gap below
                // whatever is above it, whether or not the action button is present.
                Spacer(
                    modifier = Modifier.height(MaterialTheme.spacing.contentPadding)
                )
                // The bottom padding is applied before navigationBarsPadding. The content-padding
                // gap is therefore added on top of the system navigation bar inset.
                closeFab(
                    modifier = Modifier
                        .padding(bottom = MaterialTheme.spacing.contentPadding)
                        .navigationBarsPadding(),
                    onClick = onCloseClick
                )
            }
        }
    }
}

/**
 * Preview of the popup with the action button shown.
 */
@Preview
@Composable
private fun PreviewPopUpBottomSheetStandardComposable() {
    Free2MoveTheme {
        PopUpBottomSheetComposable(
            title = "This is a title",
            description = "This is a description",
            buttonText = "Contact us",
            buttonClick = {
            },
            onCloseClick = {
            }
        )
    }
}

/**
 * Preview without buttonText, so only the close button appears in the bottom group.
 */
@Preview
@Composable
private fun PreviewPopUpBottomSheetNoButtonComposable() {
    Free2MoveTheme {
        PopUpBottomSheetComposable(
            title = "This is a title",
            description = "This is a description",
            onCloseClick = {
            }
        )
    }
}
