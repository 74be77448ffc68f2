/*
 * Shows a short snackbar through the scaffold state's host from a new coroutine in the given
 * scope.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.material.SnackbarDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("UnusedPrivateMember")
private fun launchSnackbar(scope: CoroutineScope, scaffoldState: F2MScaffoldWithSwipeState, message: String) {
    // showSnackbar suspends until the snackbar is gone, so launching it means the caller returns
    // at once.
    scope.launch {
        scaffoldState.snackbarHostState.showSnackbar(
            message,
            duration = SnackbarDuration.Short
        )
    }
}
