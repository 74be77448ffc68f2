/*
 * A two-value flag: either loading, or nothing, with no further state.
 */
package com.garrelor.android.designsystem.compose.components;

public enum LoadingState {
    LOADING,
    NOTHING
}
