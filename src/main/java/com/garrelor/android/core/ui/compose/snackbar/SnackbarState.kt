/*
 * Immutable snapshot of snackbar visibility and text, hidden by default.
 */
package com.garrelor.android.core.ui.compose.snackbar

data class SnackbarState(
    val isShown: Boolean = false,
    val message: String = ""
)
