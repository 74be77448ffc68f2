/*
 * Three tick modes: none, only first and last, or all.
 */
package com.garrelor.android.designsystem.compose.components;

public enum TickMode {
    NOTHING,
    FIRST_AND_LAST,
    ALL
}
