/*
 * Three constants, None, Inside and OnTop, with no fields or methods.
 */
package com.garrelor.android.designsystem.compose.components;

public enum DisplayFrom {
    None,
    Inside,
    OnTop
}
