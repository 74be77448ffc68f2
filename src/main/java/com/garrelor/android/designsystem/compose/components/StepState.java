package com.garrelor.android.designsystem.compose.components;

/**
 * A state of a step.
 */
public enum StepState {
    /**
     * Declared in order None, Current, Completed; ordinal() follows that order.
     */
    None,
    Current,
    Completed
}
