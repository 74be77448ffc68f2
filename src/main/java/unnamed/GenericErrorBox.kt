/*
 * Shows an error panel whose message and button label come from the given GenericUiError's string
 * resources, and routes the button press by error kind. A server error logs a back-home analytics
 * event and calls goToHomeClicked; every other error logs a reload event and calls onRefresh.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.designsystem.compose.components.ErrorBox
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.features.cod.ui.errors.GenericUiError

@Composable
fun GenericErrorBox(
    modifier: Modifier = Modifier,
    error: GenericUiError, goToHomeClicked: () -> Unit, onRefresh: () -> Unit,
) {
    ErrorBox(modifier, stringResource(error.messageRes), stringResource(error.buttonTextRes), {
        // ServerError is the only case that leaves the screen, and any other subtype falls into
        // the reload branch.
        when (error) {
            is GenericUiError.ServerError -> {
                OldAnalytics.trackEvent("cod_error_back_home")
                goToHomeClicked()
            }
            else -> {
                OldAnalytics.trackEvent("cod_error_reload")
                onRefresh()
            }
        }

    })
}

/**
 * The preview renders the network-error case.
 */
@Preview
@Composable
private fun PreviewGenericErrorBox() {
    Free2MoveTheme {
        GenericErrorBox(
            modifier = Modifier.fillMaxWidth(),
            error = GenericUiError.NetworkError,
            goToHomeClicked = {},
            onRefresh = {}
        )
    }
}
