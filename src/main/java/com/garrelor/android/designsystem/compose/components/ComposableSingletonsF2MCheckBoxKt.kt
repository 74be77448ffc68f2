/*
 * Composable lambdas for a checkbox preview. checkBoxPreviewContent stacks two F2MCheckbox calls
 * in a Column, with a 5 dp spacer between them. The first uses a default SelectorWrapper and the
 * plain checkBoxLabel text. The second uses a SelectorWrapper carrying GenericErrorState.Empty and
 * R.string.error_required, with newsOptInText as content. Both labels read from fixed text or
 * string resources, so the preview holds no state.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.R
import com.garrelor.android.designsystem.compose.theme.TextColor
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.android.designsystem.utils.GenericErrorState
import com.garrelor.android.designsystem.utils.SelectorWrapper

object ComposableSingletonsF2MCheckBoxKt {

    // Label of the first checkbox in the preview
    val checkBoxLabel: @Composable () -> Unit = {
        Text("Accept the terms")
    }

    // GDPR communication opt-in label
    val newsOptInText: @Composable () -> Unit = {
        Text(
            stringResource(R.string.unicorn_gdpr_communication_optin_global),
            Modifier
                .padding(start = MaterialTheme.spacing.textStartPadding)
                .withId("news-text"),
            color = TextColor,
            style = MaterialTheme.typography.body1
        )
    }

    // A plain checkbox and one showing a required-field error
    val checkBoxPreviewContent: @Composable () -> Unit = {
        Column {
            // A SelectorWrapper built with no arguments keeps all of its defaults, and the label
            // lambda is passed in as content.
            F2MCheckbox(
                SelectorWrapper(),
                Modifier,
                content = checkBoxLabel,
                label = "terms"
            )
            Spacer(Modifier.height(5.dp))
            // Both checkboxes pass the same label "terms"; only the wrapper state and the content
            // lambda differ.
            F2MCheckbox(
                SelectorWrapper(
                    state = GenericErrorState.Empty,
                    errorId = R.string.error_required
                ),
                Modifier,
                content = newsOptInText,
                label = "terms"
            )
        }
    }
}
