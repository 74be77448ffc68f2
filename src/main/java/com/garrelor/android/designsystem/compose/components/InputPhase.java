/*
 * Package-private enum with three input phases: focused, or unfocused and either empty or not.
 */
package com.garrelor.android.designsystem.compose.components;

enum InputPhase {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty
}
