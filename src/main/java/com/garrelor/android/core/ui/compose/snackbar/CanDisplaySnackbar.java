package com.garrelor.android.core.ui.compose.snackbar;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

/**
 * Representing a component that can display snackbar.
 * It has to create the right view to host a [SnackbarState] and a way to [showSnackbar] or [dismissSnackbar].
 */
public interface CanDisplaySnackbar {

    /**
     * A state flow component can use to display to the user.
     */
    @NotNull
    StateFlow<SnackbarState> getSnackbarFlow();

    // region SNACKBAR

    /**
     * Implementation of the mutable flow where the concrete component stores the information about the snackbar.
     */
    @NotNull
    MutableStateFlow<SnackbarState> getMutableSnackbarFlow();

    /**
     * Display [message] to the user.
     */
    void showSnackbar(@NotNull String message);

    /**
     * Dismiss the snackbar.
     */
    void dismissSnackbar();

    /**
     * The default snackbar state to inject in [snackbarFlow]
     */
    @NotNull
    SnackbarState getSnackbar();
    // endregion
}
