/*
 * Bridges a view model's snackbar state to a Compose scaffold when the view model implements
 * CanDisplaySnackbar and a scaffold state is present. The view model's state flow is collected
 * through lifecycleAwareState, a shown state launches the host's showSnackbar, and a Dismissed
 * result calls dismissSnackbar to reset isShown. The two overloads differ only in scaffold state
 * type.
 */
package com.garrelor.android.core.ui.compose.snackbar

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.garrelor.android.core.ui.compose.lifecycleAwareState
import com.garrelor.android.designsystem.compose.components.F2MScaffoldWithSwipeState

@Composable
fun HandleSnackbarIfSupported(
    lifecycleOwner: LifecycleOwner,
    viewModel: ViewModel,
    scaffoldState: ScaffoldState?,
) {
    // View models that do not implement CanDisplaySnackbar show no snackbar, nor does a missing
    // scaffold state.
    if (viewModel is CanDisplaySnackbar && scaffoldState != null) {
        val snackbarUiState by lifecycleAwareState(
            lifecycleOwner,
            viewModel.snackbarFlow,
            viewModel.snackbar
        )
        if (snackbarUiState.isShown) {
            // Keyed only on the host state, so a new message while isShown stays true does not
            // restart the effect; once isShown turns false, the effect leaves composition and is
            // cancelled.
            LaunchedEffect(scaffoldState.snackbarHostState) {
                when (
                    scaffoldState.snackbarHostState.showSnackbar(
                        snackbarUiState.message
                    )
                ) {
                    SnackbarResult.ActionPerformed -> {}
                    SnackbarResult.Dismissed -> {
                        // Setting isShown to false removes the effect, so a later showSnackbar
                        // call re-enters this branch and launches it again.
                        viewModel.dismissSnackbar()
                    }
                }
            }
        }
    }
}

@Composable
fun HandleSnackbarIfSupported(
    lifecycleOwner: LifecycleOwner,
    viewModel: ViewModel,
    scaffoldState: F2MScaffoldWithSwipeState?,
) {
    if (viewModel is CanDisplaySnackbar && scaffoldState != null) {
        val snackbarUiState by lifecycleAwareState(
            lifecycleOwner,
            viewModel.snackbarFlow,
            viewModel.snackbar
        )
        if (snackbarUiState.isShown) {
            LaunchedEffect(scaffoldState.snackbarHostState) {
                when (
                    scaffoldState.snackbarHostState.showSnackbar(
                        snackbarUiState.message
                    )
                ) {
                    SnackbarResult.ActionPerformed -> {
                    }
                    SnackbarResult.Dismissed -> {
                        viewModel.dismissSnackbar()
                    }
                }
            }
        }
    }
}
