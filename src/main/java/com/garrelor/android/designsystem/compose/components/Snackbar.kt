/*
 * Draws whatever message the given SnackbarHostState is currently showing, using Material's
 * SnackbarHost, as a full-width snackbar padded by 16dp with body2 text. DefaultSnackbar shows
 * only the message. DefaultSnackbarWithButton adds a text button when the shown data has an action
 * label. F2MSnackBar is DefaultSnackbar with fixed colours. Callers post messages through the
 * shared host state, and these composables only render the current one.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun DefaultSnackbar(
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    contentColor: Color,
    backgroundColor: Color,
) {
    // The host spans the full width and centres its snackbar vertically in any extra height it is
    // given. The lambda receives the data of the snackbar being shown.
    SnackbarHost(
        hostState = snackbarHostState,
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(Alignment.CenterVertically)
    ) { data ->
        Snackbar(
            modifier = Modifier.padding(16.dp),
            backgroundColor = backgroundColor,
            contentColor = contentColor
        ) {
            Text(
                text = data.message,
                style = MaterialTheme.typography.body2
            )
        }
    }
}

@Composable
fun DefaultSnackbarWithButton(
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    contentColor: Color,
    backgroundColor: Color,
    action: () -> Unit = {}
) {
    // Without an action label the action slot stays empty, so this looks like DefaultSnackbar. A
    // click runs the caller's action, which does nothing by default.
    SnackbarHost(
        hostState = snackbarHostState,
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(Alignment.CenterVertically)
    ) { data ->
        Snackbar(
            modifier = Modifier.padding(16.dp),
            action = {
                data.actionLabel?.let { label ->
                    TextButton(onClick = action) {
                        // The label uses the theme's primary colour instead of contentColor, so it
                        // stands apart from the message text.
                        Text(
                            text = label,
                            color = MaterialTheme.colors.primary,
                            style = MaterialTheme.typography.body2
                        )
                    }
                }
            },
            backgroundColor = backgroundColor,
            contentColor = contentColor
        ) {
            Text(
                text = data.message,
                style = MaterialTheme.typography.body2
            )
        }
    }
}

@Composable
fun F2MSnackBar(
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier
) {
    // Black text on a white background.
    DefaultSnackbar(
        snackbarHostState = snackbarHostState,
        modifier = modifier,
        contentColor = Color.Black,
        backgroundColor = Color.White
    )
}
