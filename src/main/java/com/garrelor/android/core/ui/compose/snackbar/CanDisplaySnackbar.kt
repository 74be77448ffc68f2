/*
 * Declares what a snackbar host exposes: a read-only StateFlow of SnackbarState beside its mutable
 * flow, a current snapshot, and show and dismiss calls.
 */
package com.garrelor.android.core.ui.compose.snackbar

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface CanDisplaySnackbar {

    val snackbarFlow: StateFlow<SnackbarState>

    // region SNACKBAR

    val mutableSnackbarFlow: MutableStateFlow<SnackbarState>

    fun showSnackbar(message: String)

    fun dismissSnackbar()

    val snackbar: SnackbarState
    // endregion
}
